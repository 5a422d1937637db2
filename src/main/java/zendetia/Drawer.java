package zendetia;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.MouseInfo;
import java.awt.Point;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class Drawer extends JPanel {
        
        private int rectX;  //rectangle x scale adjustment
        private int rectY;  //rectangle y scale adjustment
        private int rectWidth; //rectangle width
        private int rectHeight; //rectangle height
        
        double angle=0.0D; //The angular shift between each of the points as time changes (slight differences)
        
        public int lArray[];
        
        private double starCx=12;
        private double starCy=288;
        
        double yOffset=angle*256; //vertical displacement for the E and W views
        double xOffset=angle*192; //horizontal displacement for the E and W views
        
        double timeRate; //The time rate as dictated by the slider
        
        @Override
        public void paint(Graphics g){
            super.paint(g);
            // The hover name is resolved before angle advances, so hit-testing uses the positions
            // from the previous frame.
            nameLabler(g); //Custom method used to ensure the name labels of the Stars are displayed as expected
            
            timeRate=ZendeTia.timeModifier;
            radialPainter(g); //Custom method used to draw the Radial Sky Map
            g.setColor(Color.white); //STAR white
            // Each repaint adds timeModifier × 0.000001 rad. At ×1.0 with a tick every 20 ms that
            // is 0.00005 rad per second, and negative rates turn the sky backwards.
            angle=angle+(timeRate*0.000001); //the decimal value sets the speed at which the stars move
            // Offsets follow the new angle: 192 px across and 256 px vertically per radian.
            yOffset=angle*256;
            xOffset=angle*192;
            
            if(ZendeTia.direcV=="N"){//Northern sky setting
                starMoverN(g);
            }if(ZendeTia.direcV=="E"){//Eastern sky setting
                starMoverE(g);
            }if(ZendeTia.direcV=="S"){//Southern sky setting
                starMoverS(g);
            }if(ZendeTia.direcV=="W"){//Western sky setting
                starMoverW(g);
            }
        }
        //draws on the northern directional shift
        public void starMoverN(Graphics g){
                        // Northern stars circle the pole at (512,376). A star with radius r and
                        // phase p is drawn at (512 − r·cos(angle+p), 376 − r·sin(angle+p)), and
                        // phases are in radians.
                        g.drawOval(512, 376, 8, 8);                                            //Polaris
                        g.drawOval(((int)(512-(256*Math.cos(angle+226)))), ((int)(376-(256*Math.sin(angle+226)))), 8, 8); //Arcturus
                        g.drawOval(((int)(512-(340*Math.cos(angle+33)))), ((int)(376-(340*Math.sin(angle+33)))), 8, 8);  //Formalhaut
                        g.drawOval(((int)(512-(546*Math.cos(angle+14)))), ((int)(376-(546*Math.sin(angle+14)))), 8, 8);  //Ruchbah
                        g.drawOval(((int)(512-(480*Math.cos(angle+73)))), ((int)(376-(480*Math.sin(angle+73)))), 8, 8);  //Vega
                        g.drawOval(((int)(512-(316*Math.cos(angle+46)))), ((int)(376-(316*Math.sin(angle+46)))), 8, 8);  //Capella
        
        }
        //draws on the southern directional shift
        public void starMoverS(Graphics g){
            //Southern sky map
            g.drawOval(((int)((512-(392*Math.cos(-1*(angle)+172))))),((int)((512-(392*Math.sin(-1*(angle)+172)))))
                    , 8, 8);                                                                           //Hardar
            // Southern stars circle (512,512) with the angle negated, so they turn the opposite
            // way to the northern view.
            g.drawOval(((int)(512-(309*Math.cos(-1*(angle)+226)))), ((int)(512-(309*Math.sin(-1*(angle)+226)))), 
                    8, 8);                                                                                           //Canopus
            g.drawOval(((int)(512-(86*Math.cos(-1*(angle)+258)))), ((int)(512-(86*Math.sin(-1*(angle)+258)))),
                    8, 8);                                                                                            //Sirius
            g.drawOval(((int)(512-(139*Math.cos(-1*(angle)+193)))), ((int)(512-(139*Math.sin(-1*(angle)+193)))),
                    8, 8);                                                                                           //Achernar
        }
        //draws on the eastern directional shift
        public void starMoverE(Graphics g){
            //East sky map
            g.drawOval(((int)((xOffset+346))), ((int)((-yOffset+478))), 8, 8);              //Aldebaran
            // Eastern stars are fixed base points moved by (+xOffset, −yOffset), so they drift
            // right and up as angle grows.
            g.drawOval(((int)((xOffset+156))), ((int)((-yOffset+360))), 8, 8);              //Deneb
            g.drawOval(((int)((xOffset+101))), ((int)((-yOffset+540))), 8, 8);             //Altair
        }
        //draws on the western directional shift
         public void starMoverW(Graphics g){
            //Western sky map
           g.drawOval((int)((xOffset-321)),  ((int)(yOffset+(54))), 8, 8); //Rigel    
           // Western stars move by (+xOffset, +yOffset) and sink as angle grows. Rigel starts off
           // the left edge until xOffset passes 321, about angle 1.67.
           g.drawOval((int)((xOffset+41)),  ((int)((yOffset+(36)))), 8, 8); //Betelgeuse   
           g.drawOval((int)((xOffset+201)), ((int)((yOffset-274))), 8, 8); //Acrux    
           g.drawOval((int)((xOffset+216)), ((int)((yOffset-4))), 8, 8);  //Pollux     
        } 
        //Draws the compass, direction marker and radial sky ovals
        public void radialPainter(Graphics g){
            DirectionChange(ZendeTia.direcV);//Dymanically set the part that is visible
            g.setColor(Color.white);
            g.drawOval(12, 12, 72, 72); //the earth graphic - plot the earth graphic
            g.setColor(Color.GREEN);
            g.drawRect(rectX, rectY, rectWidth, rectHeight);//direction graphic, to know direction of map -direction not angle
            // The ovals are centred across the 1024-wide panel with tops at y 400, 500, 240 and
            // 80, so only their upper arcs fall inside the 576-high view.
            g.drawOval(0, (576)-176, 1024, 900);//Radial ovals to represent the equator
            g.drawOval(0, (576)-76, 1024, 1200);//""""""
            g.drawOval(0, (576)-336, 1024, 1500);//""""""
            g.drawOval(0, (576)-496, 1024, 1800);//""""""
        }
        //Shows the label (name) of each point on the sky map
        public void nameLabler(Graphics g){
          g.setColor(Color.white);
          // MouseInfo gives screen coordinates. They are turned into this panel's own coordinates
          // and used for both the hit-test and the label position.
          Point mousePoint=MouseInfo.getPointerInfo().getLocation();//Gets actual mouse position and saves it to the point ()
          SwingUtilities.convertPointFromScreen(mousePoint, this);//The Mouse Tip within the panel
          nameSetter((int)(mousePoint.getX()), (int)mousePoint.getY());
          g.drawString(ZendeTia.oName, (int)mousePoint.getX(), (int)mousePoint.getY());//finds and writes the name of the respective star tripped
        }
        //Picks the star name according to the nearest object location to the mouse within the panel
        public void nameSetter(int locSendX, int locSendY){//locSendX,Y for coordinates of mouse tip
            int starId=0; //The ID tag for each star point to be passed on as 'index' to the String Name
            // These tests repeat the starMoverN formulas, so a changed star position must be
            // changed in both places.
            if(ZendeTia.direcV=="N"){ //If statement for northern sky mode good range of ±20 from sky map positions
             if ((Math.abs(locSendX-512)<20) && ((Math.abs(376-locSendY))<20)){//Polaris 
                starId=20;
            } else if((Math.abs((512-(256*Math.cos(angle+226)))-locSendX)<20) && ((Math.abs((376-(256*Math.sin(angle+226)))-locSendY))<20)){
               starId=3;
            } else if((Math.abs((512-(340*Math.cos(angle+33)))-locSendX)<20) && ((Math.abs((376-(340*Math.sin(angle+33)))-locSendY))<20))    { 
               starId=18;
            } else if((Math.abs((512-(546*Math.cos(angle+14)))-locSendX)<20) && ((Math.abs((376-(546*Math.sin(angle+14)))-locSendY))<20))      {
                 starId=4;
            } else if((Math.abs((512-(480*Math.cos(angle+73)))-locSendX)<20) && ((Math.abs((376-(480*Math.sin(angle+73)))-locSendY))<20))      {
               starId=5;
            } else if((Math.abs((512-(316*Math.cos(angle+46)))-locSendX)<20) && ((Math.abs((376-(316*Math.sin(angle+46)))-locSendY))<20))      {  
               starId=6;
            }
            }if(ZendeTia.direcV=="S"){
                if((Math.abs((512-(392*Math.cos(angle-172)))-locSendX)<20) && ((Math.abs((512-(392*Math.sin(-1*(angle)+172)))-locSendY))<20)){
                    starId=8;
                }else if((Math.abs((512-(309*Math.cos(-1*(angle)+226)))-locSendX)<20) && ((Math.abs((512-(309*Math.sin(-1*(angle)+226)))-locSendY))<20))
            { 
               starId=2;
            }else if((Math.abs((512-(86*Math.cos(-1*(angle)+258)))-locSendX)<20) && ((Math.abs((512-(86*Math.sin(-1*(angle)+258)))-locSendY))<20))       
            {
               starId=1;
            }else if((Math.abs((512-(139*Math.cos(-1*(angle)+193)))-locSendX)<20) && ((Math.abs((512-(139*Math.sin(-1*(angle)+193)))-locSendY))<20))        
            { 
               starId=10;
            }
            }if (ZendeTia.direcV=="W"){//For viewing the Western side of the night sky
                if ((Math.abs((-321+xOffset)-locSendX)<20) && ((Math.abs((54+yOffset)-(locSendY)))<20)){//Rigel 
                  starId=7;  
                } else if ((Math.abs((41+xOffset)-locSendX)<20) && ((Math.abs((36+yOffset)-locSendY))<20)){//Betelgeuse 
                 starId=9;
                } else if ((Math.abs((201+xOffset)-locSendX)<20) && ((Math.abs(yOffset-274-(locSendY)))<20)){//Acrux 
                  starId=13;  
                } else if ((Math.abs((216+xOffset)-locSendX)<20) && ((Math.abs((yOffset-4)-locSendY))<20)){//Pollux
                  starId=17;  
                }
            }if (ZendeTia.direcV=="E"){//For viewing the Eastern side of the night sky
                if ((Math.abs((346+xOffset)-locSendX)<20) && ((Math.abs(478-yOffset-locSendY)))<20){//Aldebaran
                    starId=14;
                } else if ((Math.abs((156+xOffset)-locSendX)<20) && ((Math.abs(360-yOffset-locSendY)))<20){//Deneb
                    starId=19;
                } else if ((Math.abs((101+xOffset)-locSendX)<20) && ((Math.abs(540-yOffset-locSendY)))<20){//Altair
                    starId=12;
                }
            }
            // starId is always between 0 and 20, inside the 21 entries of Name.
            ZendeTia.oName=ZendeTia.Name[starId];//Finds text in a static string array and applies it as the object's name
        }
        //Directional change for viewing different sides of sky
        public void DirectionChange(String d){
            rectX=46; //Default northern view setting
            rectY=24;
            rectWidth=4;
            rectHeight=24;
            if(d=="N"){
                rectX=46;
                rectY=24;
                rectWidth=4;
                rectHeight=24;
        }else if (d=="S"){
                rectX=46;
                rectY=48;
                rectWidth=4;
                rectHeight=24;
        }else if (d=="E"){
                rectX=12;
                rectY=46;
                rectWidth=24;
                rectHeight=4;
        }else if (d=="W"){
                rectX=46;
                rectY=46;
                rectWidth=24;
                rectHeight=4;
        }
        }        
    }
