/*
 * Runs end-to-end checks on the real Swing windows, opening them through the same static entry
 * points the program uses. Private components are read by reflection and driven either on the
 * event thread or with a real mouse through Robot. ZendeTia and SkyView keep their state in static
 * fields and a running StarThread, so closeWindows stops that thread and resets the shared values
 * after each test. Waits poll with waitFor instead of fixed sleeps, so a slow display only slows
 * the tests.
 */
package zendetia;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Test;

/** Drives the real windows, as ZendeTia opens them, under a display (Xvfb in CI). */
public class ZendeTiaTest {

    @After
    public void closeWindows() throws Exception {
        // Stops the star thread before its windows go away; the join waits at most one second, so
        // a thread that does not end cannot hang the suite.
        if (ZendeTia.t != null) {
            ZendeTia.t.Paused();
            ZendeTia.t.join(1000);
        }
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
            return null;
        });
        // Static state outlives each test, so the rate, view direction and pause flag go back to
        // 1.0, "N" and false.
        ZendeTia.timeModifier = 1.0;
        ZendeTia.direcV = "N";
        SkyView.pauseF = false;
    }

    @Test
    public void startPageOpensTheMovingSkyWithTheChosenSeason() throws Exception {
        ZendeTia.main(new String[0]);
        StartPage page = (StartPage) waitForWindow(StartPage.class);
        onEdt(() -> {
            ((JComboBox<?>) field(page, "seasonC")).setSelectedItem("Winter");
            ((JButton) field(page, "startB")).doClick();
            return null;
        });
        SkyView sky = (SkyView) waitForWindow(SkyView.class);
        assertFalse(page.isDisplayable());
        assertEquals("Winter", ZendeTia.dateF);
        JLabel clock = (JLabel) field(sky, "currentTime");
        // The clock starts at 05:00:00 (18000 s); any other text shows that the star thread has
        // begun advancing it.
        waitFor(() -> !clock.getText().equals("05:00:00"));
    }

    @Test
    public void clockAdvancesByRateOverFiftyEachTickAndWrapsAtADay() throws Exception {
        SkyView sky = openSky();
        ZendeTia.t.Paused();
        ZendeTia.t.join(1000);
        sky.cTime = 18000;
        ZendeTia.timeModifier = 1500;
        // Each tick adds timeModifier / 50 seconds: 1500 / 50 = 30, so 50 ticks give 18000 + 1500
        // = 19500 s, which is 05:25:00.
        for (int i = 0; i < 50; i++) {
            sky.tMod();
        }
        assertEquals(19500.0, sky.cTime, 0.0);
        assertEquals("05:25:00", ((JLabel) field(sky, "currentTime")).getText());
        // tForm works modulo one day: 3725 s is 1 h 2 min 5 s, -1 wraps to the last second of the
        // day, and 86400 + 3725 prints the same as 3725.
        assertEquals("01:02:05", sky.tForm(3725));
        assertEquals("23:59:59", sky.tForm(-1));
        assertEquals("01:02:05", sky.tForm(86400 + 3725));
    }

    @Test
    public void sliderSetsTheTimeRate() throws Exception {
        SkyView sky = openSky();
        onEdt(() -> {
            ((JSlider) field(sky, "tSlider")).setValue(150);
            return null;
        });
        // The slider value is divided by 100, so 150 gives a rate of 1.5 and the label X1.5.
        assertEquals(1.5, ZendeTia.timeModifier, 0.0);
        assertEquals("X1.5", ((JLabel) field(sky, "tRateD")).getText());
    }

    @Test
    public void pauseStopsTheStarThreadAndASecondClickResumes() throws Exception {
        SkyView sky = openSky();
        JLabel pause = (JLabel) field(sky, "pauseB");
        StarThread first = ZendeTia.t;
        // A real mouse click is needed because pauseB is a JLabel and has no doClick.
        click(pause);
        waitFor(() -> pause.getText().equals("|>"));
        first.join(1000);
        assertFalse(first.isAlive());
        double still = sky.cTime;
        Thread.sleep(200);
        assertEquals(still, sky.cTime, 0.0);
        click(pause);
        waitFor(() -> pause.getText().equals("||"));
        // Resuming must start a new StarThread, since a Java thread that has ended cannot be
        // started again.
        assertNotSame(first, ZendeTia.t);
        waitFor(() -> sky.cTime > still);
    }

    @Test
    public void directionLabelsChangeTheViewAndTheMarker() throws Exception {
        SkyView sky = openSky();
        Drawer drawer = (Drawer) field(sky, "starDrawer");
        String[] views = {"E", "S", "W", "N"};
        int[][] markers = {{20, 46}, {46, 60}, {60, 46}, {46, 30}};
        int[][] stars = {{156, 360}, {432, 479}, {41, 36}, {512, 376}}; // Deneb, Sirius, Betelgeuse, Polaris
        for (String view : views) {
            click((Component) field(sky, "direc" + view));
            waitFor(() -> ZendeTia.direcV.equals(view));
            BufferedImage img = onEdt(() -> {
                BufferedImage i = new BufferedImage(1024, 576, BufferedImage.TYPE_INT_RGB);
                drawer.paint(i.getGraphics());
                return i;
            });
            for (int v = 0; v < views.length; v++) {
                boolean shown = views[v].equals(view);
                // Only the chosen direction may show its pure green marker pixel and a white star
                // pixel inside the 9x9 box scanned by whiteIn.
                assertEquals(view + " marker " + views[v], shown, (img.getRGB(markers[v][0], markers[v][1]) & 0xFFFFFF) == 0x00FF00);
                assertEquals(view + " star " + views[v], shown, whiteIn(img, stars[v][0], stars[v][1]));
            }
        }
    }

    @Test
    public void hoverNamesTheStarUnderThePointer() throws Exception {
        SkyView sky = openSky();
        Drawer drawer = (Drawer) field(sky, "starDrawer");
        Point panel = onEdt(drawer::getLocationOnScreen);
        Robot robot = new Robot();
        robot.mouseMove(panel.x + 516, panel.y + 380); // Polaris
        waitFor(() -> ZendeTia.oName.equals("Polaris"));
        robot.mouseMove(panel.x + 800, panel.y + 300); // empty sky
        waitFor(() -> ZendeTia.oName.equals(""));
    }

    @Test
    public void everyNorthernStarIsNamedWhereItIsDrawn() {
        Drawer drawer = new Drawer();
        drawer.angle = 3.04; // puts Vega inside the panel, near (128,88)
        BufferedImage img = new BufferedImage(1024, 576, BufferedImage.TYPE_INT_RGB);
        drawer.starMoverN(img.getGraphics());
        Set<String> names = new HashSet<>();
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                // Every lit pixel goes to nameSetter; an empty name would mean a drawn star that
                // the hover lookup does not find.
                if ((img.getRGB(x, y) & 0xFFFFFF) != 0) {
                    drawer.nameSetter(x, y);
                    names.add(ZendeTia.oName);
                }
            }
        }
        assertFalse(names.contains(""));
        assertTrue(names.contains("Vega"));
    }

    @Test
    public void skyViewMainOpensAStillSky() throws Exception {
        SkyView.main(new String[0]);
        SkyView sky = (SkyView) waitForWindow(SkyView.class);
        // After 300 ms the clock must still read 18000 s, so opening through SkyView.main leaves
        // time still.
        Thread.sleep(300);
        assertEquals(18000.0, sky.cTime, 0.0);
        assertEquals("05:00:00", ((JLabel) field(sky, "currentTime")).getText());
    }

    private static SkyView openSky() throws Exception {
        ZendeTia.startUp(true, "Spring");
        return (SkyView) waitForWindow(SkyView.class);
    }

    private static boolean whiteIn(BufferedImage img, int x0, int y0) {
        // Scans a 9x9 box from (x0,y0); only the lower bounds are clamped at 0, so the box must
        // end inside the image.
        for (int x = Math.max(x0, 0); x <= x0 + 8; x++) {
            for (int y = Math.max(y0, 0); y <= y0 + 8; y++) {
                if ((img.getRGB(x, y) & 0xFFFFFF) == 0xFFFFFF) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void click(Component c) throws Exception {
        Point p = onEdt(c::getLocationOnScreen);
        Robot robot = new Robot();
        robot.mouseMove(p.x + c.getWidth() / 2, p.y + c.getHeight() / 2);
        // Waiting until the component itself reports the pointer makes sure the press lands on it.
        waitFor(() -> c.getMousePosition() != null);
        robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
        robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
        robot.waitForIdle();
    }

    private static Window waitForWindow(Class<?> type) throws Exception {
        // One-element arrays let the lambdas, which capture only effectively final locals, hand
        // back a value.
        Window[] found = new Window[1];
        waitFor(() -> {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    found[0] = w;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, then asserts once more so a timeout
        // fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static <T> T onEdt(Callable<T> task) throws Exception {
        Object[] result = new Object[1];
        // invokeAndWait blocks until the task has run on the event dispatch thread; checked
        // exceptions are wrapped because Runnable cannot throw them.
        SwingUtilities.invokeAndWait(() -> {
            try {
                result[0] = task.call();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        @SuppressWarnings("unchecked")
        T t = (T) result[0];
        return t;
    }
}
