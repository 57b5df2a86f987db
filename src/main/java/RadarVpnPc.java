/*
 * Builds an undecorated Swing window on the event thread, with a TitleBar as its north component,
 * and supplies the colours, font and text helpers its views share. View routes painting to an
 * antialiased draw call that gets the current size, and routes mouse clicks to click. The static
 * frame is shared state: it stays null until main's queued task runs, and closeWindow disposes it.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

// The Radar VPN window and what its views share.
public class RadarVpnPc {
  static JFrame frame;
  /**
   * Each colour is given as 0xRRGGBB and is fully opaque.
   */
  static Color BG = new Color(0x10141C), MUTED = new Color(0x8B93A5), BAD = new Color(0xE5484D);
  static abstract class View extends JComponent {
    View() {
      addMouseListener(new MouseAdapter() {
        @Override public void mouseClicked(MouseEvent e) { click(e); }
      });
    }
    @Override protected void paintComponent(Graphics g) {
      ((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      // Subclasses lay out against the component's current width and height, so their drawing
      // follows resizes.
      draw((Graphics2D) g, getWidth(), getHeight());
    }
    abstract void draw(Graphics2D g, int w, int h);
    /**
     * The default ignores clicks, so views without click handling need not override it.
     */
    void click(MouseEvent e) {}
  }
  /**
   * The value a runs from 0 to 1 and is truncated to 0–255, so 0.5 gives 127; values outside that
   * range make Color throw.
   */
  static Color alpha(Color c, double a) { return new Color(c.getRed(), c.getGreen(), c.getBlue(), (int) (a * 255)); }
  /**
   * deriveFont takes a float, so fractional sizes such as 13.5 are kept.
   */
  static Font body(float size, boolean bold) { return new Font(Font.SANS_SERIF, bold ? Font.BOLD : Font.PLAIN, 1).deriveFont(size); }
  static void text(Graphics2D g, String s, Font f, Color c, double x, double y) {
    g.setFont(f); g.setColor(c); g.drawString(s, (float) x, (float) y);
  }
  // The logo art is missing: a blank placeholder.
  static BufferedImage logo(int size) { return new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB); }
  /**
   * Calling this before main's task has run fails, because frame is still null.
   */
  static void closeWindow() { frame.dispose(); }
  public static void main(String[] args) {
    SwingUtilities.invokeLater(() -> {
      frame = new JFrame("Radar VPN"); frame.setUndecorated(true);
      frame.getContentPane().setBackground(BG);
      frame.add(new TitleBar(), BorderLayout.NORTH);
      // pack must come before setLocationRelativeTo, since centring on screen uses the packed
      // size.
      frame.pack(); frame.setLocationRelativeTo(null); frame.setVisible(true);
    });
  }
}
