/*
 * Shows a small window with a season drop-down and a Start button in one row. Pressing Start
 * passes the selected season name, with true, to ZendeTia.startUp and then disposes this window.
 */
package zendetia;

/**The start window: picks the season and opens the sky window
*/
public class StartPage extends javax.swing.JFrame {

    /**
     * Creates new form StartPage
     */
    public StartPage() {
        // Must run before the frame is shown, since it creates both components and sizes the frame
        // with pack().
        initComponents();
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        seasonC = new javax.swing.JComboBox<>();
        startB = new javax.swing.JButton();

        // Closing this window from its title bar ends the program; dispose() in the Start handler
        // does not trigger this, so the sky window stays open.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("ZendeTia");

        // These exact strings reach startUp, so code comparing season names must match their
        // spelling and case.
        seasonC.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Spring", "Summer", "Autumn", "Winter" }));

        startB.setText("Start");
        startB.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                startBActionPerformed(evt);
            }
        });

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        // One row: a 40 px margin, the combo box fixed at 120 px wide, an 18 px gap, the button,
        // and a 40 px margin.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addComponent(seasonC, javax.swing.GroupLayout.PREFERRED_SIZE, 120, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(18, 18, 18)
                .addComponent(startB)
                .addGap(40, 40, 40))
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGap(40, 40, 40)
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                    .addComponent(seasonC, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(startB))
                .addGap(40, 40, 40))
        );

        pack();
        // Comes after pack() so the final size is known when the frame is centred on screen.
        setLocationRelativeTo(null);
    }// </editor-fold>//GEN-END:initComponents

    private void startBActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_startBActionPerformed
        // getSelectedItem returns Object, hence the cast; the combo box is not editable, so the
        // value is one of the four season strings.
        ZendeTia.startUp(true, (String) seasonC.getSelectedItem());
        dispose();
    }//GEN-LAST:event_startBActionPerformed

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JComboBox<String> seasonC;
    private javax.swing.JButton startB;
    // End of variables declaration//GEN-END:variables
}
