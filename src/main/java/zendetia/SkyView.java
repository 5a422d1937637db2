/*
 * Builds the main sky window and keeps its controls in step with the shared static fields of
 * ZendeTia. A Drawer panel fills the frame, and the direction labels, time-rate slider, pause
 * label and clock label sit on top of it through the panel's own GroupLayout. Clicking a direction
 * label sets ZendeTia.direcV and moving the slider sets ZendeTia.timeModifier; Drawer reads both
 * the next time it paints. A StarThread calls tMod and then dUpdater on each pass of its loop, so
 * the clock advances and a repaint is requested once per tick. Pausing interrupts that thread, and
 * resuming asks ZendeTia to start a new one.
 */
package zendetia;

import java.awt.Point;

/**The main sky window: hosts the Drawer panel and responds to GUI manipulations
*/
public class SkyView extends javax.swing.JFrame {

    /**
     * Creates new form SkyView
     */
    public SkyView() {
        // All components, including the Drawer panel, exist only after this call, so tMod and
        // dUpdater must not run before the constructor returns.
        initComponents();
    }
    Point point;
     
    /**
     * Only asks Swing to repaint; Drawer.paint does the actual star movement.
     */
    public void dUpdater(){//Called by StarThread...updates the display drawing (star location)
        // Each paint that actually happens adds timeRate*0.000001 to Drawer.angle, so star motion
        // is counted per paint, while the clock is counted per tMod call.
        starDrawer.repaint();//Repaints the Displayed Sky Map with the current coordinate points
    }
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    public static boolean pauseF=false;
/**
 * Creates every component first, then sets its properties and listeners, then builds the two
 * layouts, and only then sizes and places the frame.
 */
private void initComponents() {

        starDrawer = new Drawer();
        direcN = new javax.swing.JLabel();
        direcS = new javax.swing.JLabel();
        direcE = new javax.swing.JLabel();
        direcW = new javax.swing.JLabel();
        currentTime = new javax.swing.JLabel();
        tSlider = new javax.swing.JSlider();
        tRateD = new javax.swing.JLabel();
        pauseB = new javax.swing.JLabel();

        // Closing this window ends the whole program, including any running StarThread.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ZendeTia Sky");
        setBackground(new java.awt.Color(0, 0, 0));
        // Drawer draws stars, ovals and the compass at fixed pixel positions such as 512,376, so
        // the window keeps the size that matches them.
        setResizable(false);
        // pack() later replaces this size with one worked out from the panel's 1024x576 preferred
        // size plus the container gaps.
        setSize(new java.awt.Dimension(1024, 612));

        // Drawer.paint calls super.paint, which fills the panel with this black before the white
        // stars and green rings are drawn.
        starDrawer.setBackground(new java.awt.Color(0, 0, 0));
        starDrawer.setPreferredSize(new java.awt.Dimension(1024, 576));

        direcN.setForeground(new java.awt.Color(255, 255, 255));
        direcN.setText(" N");
        // Each direction label only changes ZendeTia.direcV; the view switches on the next repaint
        // from the thread.
        direcN.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                direcNMouseClicked(evt);
            }
        });

        direcS.setForeground(new java.awt.Color(255, 255, 255));
        direcS.setText(" S");
        direcS.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                direcSMouseClicked(evt);
            }
        });

        direcE.setForeground(new java.awt.Color(255, 255, 255));
        direcE.setText("E");
        direcE.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                direcEMouseClicked(evt);
            }
        });

        direcW.setForeground(new java.awt.Color(255, 255, 255));
        direcW.setText("W");
        direcW.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                direcWMouseClicked(evt);
            }
        });

        currentTime.setFont(new java.awt.Font("Cooper Black", 0, 16)); // NOI18N
        currentTime.setForeground(new java.awt.Color(0, 255, 0));
        currentTime.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        // Matches the starting value of cTime, 18000 s, which is 5 h.
        currentTime.setText("05:00:00");

        tSlider.setBackground(new java.awt.Color(0, 0, 0));
        tSlider.setForeground(new java.awt.Color(0, 255, 0));
        // With the minimum below, the slider value runs from -80000 to 160000; divided by 100.0
        // this gives time rates from -800 to 1600.
        tSlider.setMaximum(160000);
        tSlider.setMinimum(-80000);
        tSlider.setOrientation(javax.swing.JSlider.VERTICAL);
        tSlider.setPaintLabels(true);
        tSlider.setSnapToTicks(true);
        tSlider.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                tSliderStateChanged(evt);
            }
        });

        tRateD.setForeground(new java.awt.Color(0, 255, 0));
        tRateD.setText("X 1.0");
        tRateD.setToolTipText("");

        pauseB.setFont(new java.awt.Font("Elephant", 1, 24)); // NOI18N
        pauseB.setForeground(new java.awt.Color(255, 255, 255));
        pauseB.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
        pauseB.setText("||");
        pauseB.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                pauseBMouseClicked(evt);
            }
        });

        // The controls are laid out inside starDrawer itself, not beside it, so they are drawn
        // over the sky map.
        javax.swing.GroupLayout starDrawerLayout = new javax.swing.GroupLayout(starDrawer);
        starDrawer.setLayout(starDrawerLayout);
        // Horizontally, E and W share one row with a 38 px gap, and S and N are stacked 41 px in,
        // which puts the four labels around the compass graphic that Drawer draws near the
        // top-left corner.
        starDrawerLayout.setHorizontalGroup(
            starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(starDrawerLayout.createSequentialGroup()
                .addGroup(starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(starDrawerLayout.createSequentialGroup()
                        .addContainerGap()
                        .addComponent(direcE, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addGap(38, 38, 38)
                        .addComponent(direcW, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                        .addComponent(tSlider, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addGroup(javax.swing.GroupLayout.Alignment.LEADING, starDrawerLayout.createSequentialGroup()
                            .addGap(41, 41, 41)
                            .addGroup(starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                                .addComponent(direcS, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                                .addComponent(direcN, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)))))
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 149, Short.MAX_VALUE)
                .addGroup(starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addGroup(starDrawerLayout.createSequentialGroup()
                        .addGap(220, 220, 220)
                        .addComponent(currentTime, javax.swing.GroupLayout.PREFERRED_SIZE, 83, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(starDrawerLayout.createSequentialGroup()
                        .addGap(741, 741, 741)
                        .addComponent(pauseB, javax.swing.GroupLayout.PREFERRED_SIZE, 34, javax.swing.GroupLayout.PREFERRED_SIZE))))
            .addGroup(starDrawerLayout.createSequentialGroup()
                .addGap(25, 25, 25)
                .addComponent(tRateD, javax.swing.GroupLayout.PREFERRED_SIZE, 61, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        // Vertically, N is on top, E and W share a baseline below it and S comes last, while the
        // rate label and the 216 px slider sit at the bottom left.
        starDrawerLayout.setVerticalGroup(
            starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, starDrawerLayout.createSequentialGroup()
                .addGroup(starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addGroup(starDrawerLayout.createSequentialGroup()
                        .addGap(8, 8, 8)
                        .addGroup(starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                            .addGroup(starDrawerLayout.createSequentialGroup()
                                .addGap(37, 37, 37)
                                .addComponent(pauseB))
                            .addGroup(starDrawerLayout.createSequentialGroup()
                                .addComponent(direcN)
                                .addGap(18, 18, 18)
                                .addGroup(starDrawerLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                                    .addComponent(direcE)
                                    .addComponent(direcW))
                                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.UNRELATED)
                                .addComponent(direcS)))
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 238, Short.MAX_VALUE)
                        .addComponent(tRateD, javax.swing.GroupLayout.PREFERRED_SIZE, 26, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(tSlider, javax.swing.GroupLayout.PREFERRED_SIZE, 216, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addGroup(starDrawerLayout.createSequentialGroup()
                        .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                        .addComponent(currentTime, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap())
        );

        // The content pane holds only starDrawer at its preferred size, with default gaps around
        // it.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(starDrawer, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(starDrawer, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Sizes the frame from the preferred sizes of its components, replacing the size set
        // earlier.
        pack();
        // Centres the frame on screen; it follows pack() because centring needs the final size.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void pauseBMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_pauseBMouseClicked
        // Pausing interrupts the thread, which ends its run loop. Resuming must start a new thread
        // through ZendeTia.restart.
        if(pauseF==false){
            pauseB.setText("|>");
            // Assumes ZendeTia.t holds the StarThread that is currently running; once it is
            // interrupted, both the clock and the sky stop changing.
            ZendeTia.t.Paused();
            pauseF=true;
        }else{
            pauseB.setText("||");
            pauseF=false;
            // pauseF is reset before the new thread starts, so the next click pauses again.
            ZendeTia.restart();
        }
    }//GEN-LAST:event_pauseBMouseClicked

    private void tSliderStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_tSliderStateChanged
        // The int value is divided by 100.0 so the result is a double: 150 gives 1.5, 0 stops the
        // clock and the sky, and a negative value runs both backwards.
        ZendeTia.timeModifier=(tSlider.getValue()/100.0);
        // Shows the raw double, so 150 is shown as "X1.5".
        tRateD.setText("X"+ZendeTia.timeModifier);
    }//GEN-LAST:event_tSliderStateChanged

    /**
     * Drawer compares direcV to "N", "E", "S" and "W" with ==, which matches only because these
     * are the same interned string literals; any new value must also be assigned as a literal.
     */
    private void direcWMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_direcWMouseClicked
       ZendeTia.direcV="W";
    }//GEN-LAST:event_direcWMouseClicked

    private void direcEMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_direcEMouseClicked
       ZendeTia.direcV="E";
    }//GEN-LAST:event_direcEMouseClicked

    private void direcSMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_direcSMouseClicked
       ZendeTia.direcV="S";
    }//GEN-LAST:event_direcSMouseClicked

    private void direcNMouseClicked(java.awt.event.MouseEvent evt) {//GEN-FIRST:event_direcNMouseClicked
       ZendeTia.direcV="N";
    }//GEN-LAST:event_direcNMouseClicked
    
       /**
        * Kept as a double so that small steps such as 0.02 s add up; it is truncated to whole
        * seconds only for display.
        */
       double cTime=18000;//current time in seconds, starting at 05:00:00
    /**
     * Each call adds timeModifier/50 seconds. At rate 1.0 that is 0.02 s, and about 50 calls per
     * second from the thread's 20 ms sleep make roughly one simulated second per real second. At
     * rate 1600 each call adds 32 s.
     */
    public void tMod(){//increasing time value, called from the 'StarThread'
        cTime=cTime+(ZendeTia.timeModifier/50);
        // The (int) cast truncates toward zero, so the display changes only when cTime crosses a
        // whole second.
        currentTime.setText(tForm((int)cTime));
    }
    public String tForm(int sTimeArg){//Return as string objects that represent hour,minutes,seconds units of time
        // Example: 3725 gives 1 h, 2 min, 5 s, shown as "01:02:05".
        sTimeArg=Math.floorMod(sTimeArg, 86400);//wraps into one day, so -1 shows 23:59:59
        // After the wrap, sTimeArg is between 0 and 86399, so h is between 0 and 23 and m and s
        // are between 0 and 59.
        int h=sTimeArg/3600;
        int m=(sTimeArg%3600)/60;
        int s=sTimeArg%60;
        return nConvert(h)+":"+nConvert(m)+":"+nConvert(s);
    }
    /**
     * Pads only single digits: 7 becomes "07" and 12 stays "12"; the callers never pass a negative
     * value.
     */
    public String nConvert(int numI){//Takes an integer value and returns it as a two-digit string
        if(numI<10){
            return "0"+numI;
        }else{
            return ""+numI;
        }
    }

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Set the Nimbus look and feel */
        //<editor-fold defaultstate="collapsed" desc=" Look and feel setting code (optional) ">
        /* If Nimbus is not available, stay with the default look and feel.
         */
        try {
            // Uses Nimbus if it is installed and otherwise keeps the default look and feel.
            for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager.getInstalledLookAndFeels()) {
                if ("Nimbus".equals(info.getName())) {
                    javax.swing.UIManager.setLookAndFeel(info.getClassName());
                    break;
                }
            }
        } catch (ClassNotFoundException ex) {
            // A failure here is only logged, and the frame still opens with whatever look and feel
            // is current.
            java.util.logging.Logger.getLogger(SkyView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (InstantiationException ex) {
            java.util.logging.Logger.getLogger(SkyView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (IllegalAccessException ex) {
            java.util.logging.Logger.getLogger(SkyView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            java.util.logging.Logger.getLogger(SkyView.class.getName()).log(java.util.logging.Level.SEVERE, null, ex);
        }
        //</editor-fold>

        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            public void run() {
                // This entry point only shows the frame and starts no StarThread; ZendeTia.startUp
                // is where a SkyView is paired with one.
                new SkyView().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel currentTime;
    private javax.swing.JLabel direcE;
    private javax.swing.JLabel direcN;
    private javax.swing.JLabel direcS;
    private javax.swing.JLabel direcW;
    private javax.swing.JLabel pauseB;
    /**
     * Declared as JPanel although it holds a Drawer, so only JPanel methods such as repaint are
     * used through this field.
     */
    private javax.swing.JPanel starDrawer;
    private javax.swing.JLabel tRateD;
    /**
     * Its range is set in initComponents, and tSliderStateChanged turns its value into
     * ZendeTia.timeModifier.
     */
    private javax.swing.JSlider tSlider;
    // End of variables declaration//GEN-END:variables
}
