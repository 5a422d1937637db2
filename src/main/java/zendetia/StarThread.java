package zendetia;

/*threads go looping and every 20 milliseconds will call the dUpdater Method*/
public class StarThread extends Thread{

    private SkyView mainFrame; //the SkyView frame being updated
    /**
     * Interrupting ends the sleep with InterruptedException and run returns, so the thread is
     * finished for good.
     */
    public void Paused(){
        this.interrupt();
    }
    public StarThread(SkyView view){
        mainFrame=view;
    }
    
    double timeScale=ZendeTia.timeModifier;
    double rightAscension[]=ZendeTia.rAC;
   
    private void StarUpdate(){
        mainFrame.dUpdater();//Updates the mainFrame Viewpoint whenever the method is called
    }
    @Override
    public void run() {
        try{
            while(true){
                // The 20 ms sleep gives the roughly 50 ticks per second that the clock step in
                // tMod assumes.
                Thread.sleep(20);//allows pause with sleep 
                mainFrame.tMod();
                this.StarUpdate();//repaints the sky through the SkyView
            }
        }catch(InterruptedException ex) {
           return;
        }  
    } 
}
