/*
 * Starts the window, waits until its setup has run, and takes the first content-pane component,
 * which is the TitleBar added in main. Each test then feeds that component synthetic mouse events
 * on the event thread and checks the frame's location, state or displayability.
 */
import static org.junit.Assert.assertEquals;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Robot;
import java.awt.event.MouseEvent;
import javax.swing.SwingUtilities;
import org.junit.Before;
import org.junit.Test;

public class RadarVpnPcTest {
  // Load MouseEvent before a window shows: its initialiser waits for the X lock, held while a new window
  // gets its first events, and that deadlocks the JVM.
  static { MouseEvent.getMouseModifiersText(0); }
  Component bar;
  @Before public void start() throws Exception {
    // main only queues the window's construction, so waitForIdle is needed before frame is
    // non-null.
    RadarVpnPc.main(null); new Robot().waitForIdle();
    SwingUtilities.invokeAndWait(() -> bar = RadarVpnPc.frame.getContentPane().getComponent(0));
  }
  void mouse(int x, int y, int... ids) throws Exception {
    // Each id gets its own invokeAndWait, so the events arrive in order at the same point.
    for (int id : ids) SwingUtilities.invokeAndWait(() -> bar.dispatchEvent(new MouseEvent(bar, id, 0, 0, x, y, 1, false)));
  }
  @Test public void dragMovesTheWindow() throws Exception {
    Point p = RadarVpnPc.frame.getLocation();
    // Pressing at (100,10) and dragging to (130,4) is a shift of (+30,−6), which the window must
    // copy.
    mouse(100, 10, MouseEvent.MOUSE_PRESSED); mouse(130, 4, MouseEvent.MOUSE_DRAGGED);
    assertEquals(new Point(p.x + 30, p.y - 6), RadarVpnPc.frame.getLocation());
  }
  @Test public void minimizeOnlyWhileHovered() throws Exception {
    // A mouse exit between the move and the click must leave the window un-minimized.
    mouse(380, 15, MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_EXITED, MouseEvent.MOUSE_CLICKED);
    assertEquals(Frame.NORMAL, RadarVpnPc.frame.getState());
    mouse(380, 15, MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_CLICKED);
    assertEquals(Frame.ICONIFIED, RadarVpnPc.frame.getState());
  }
  @Test public void closeDisposesTheWindow() throws Exception {
    mouse(415, 15, MouseEvent.MOUSE_MOVED, MouseEvent.MOUSE_CLICKED);
    assertEquals(false, RadarVpnPc.frame.isDisplayable());
  }
}
