package zendetia;

import java.awt.EventQueue;

public class ZendeTia {
    public static double[] rAC=new double[32]; //Right Ascension Coordinates
    public static double[] dAC=new double[32]; //Declination Coordinates
    public static double timeModifier=1.0;
    /**
     * Index 0 is empty so a hover that matches no star clears the label. Indices 1 to 20 are the
     * ids that Drawer.nameSetter assigns.
     */
    static String[] Name={"","Sirius","Canopus","Arcturus","Ruchbah",
        "Vega","Capella","Rigel","Hardar","Betelgeuse","Achernar","Hadar","Altair",
        "Acrux","Aldebaran","Spica","Antares","Pollux","Formalhaut","Deneb","Polaris"};
    private static SkyView skyView;
    private static StartPage startPage;
    public static boolean startF; //set by the start page
    public static String dateF="Spring";
    public static String direcV="N";
    public static StarThread t;
    public static String rDV;
    public static String oName=""; //oName (Object's Name) is the mouse hover name in the sky display

    /**
     * Stores the start-page choices first, then builds the sky window and starts its repaint
     * thread on the event dispatch thread.
     */
    public static void startUp(boolean start, String date){
        startF=start; //indicate the fact that the start button pressed off
        dateF=date;//indicate the beginning of the season of choice
        EventQueue.invokeLater(new Runnable() {
           @Override
           public void run() {
              skyView = new SkyView(); //begin drawing the sky display
              t =new StarThread(skyView);//begin calculating new trajectory of stars
              t.start();//begin moving stars
              skyView.setVisible(true);//make the skyview interface visible
           }
        });
    } 
    /**
     * @param args the command line arguments
     */
    public static void main(String[] args) {//the main method
        EventQueue.invokeLater(new Runnable() {
           @Override
           public void run() {
              startPage = new StartPage();
              startPage.setVisible(true);
           }
        });
    }
    
    /**
     * A finished Thread cannot be started again, so resuming after a pause builds a fresh
     * StarThread on the same SkyView instead of reusing t.
     */
    public static void restart(){//restarts the star thread after a pause
        t = new StarThread(skyView);//begin calcuation of trajectory of stars
        t.start();//begin moving stars
    }
}
