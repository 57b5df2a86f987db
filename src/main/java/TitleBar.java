/*
 * Paints a 36-pixel title bar with logo, name and two buttons, and moves the shared frame when the
 * bar is dragged. Mouse moves set the two hover flags from fixed offsets from the right edge.
 * Painting reads those flags, and a click acts on whichever flag the last move set.
 */
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.geom.Line2D;
import java.awt.geom.RoundRectangle2D;

// Custom title bar: dragging moves the frame, with minimize and close buttons on the right.
class TitleBar extends RadarVpnPc.View {
  /**
   * drag holds the press point in bar coordinates and stays null until the first press.
   */
  Point drag; boolean closeHover, minHover;
  TitleBar() {
    setPreferredSize(new Dimension(440, 36));
    MouseAdapter m = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) { drag = e.getPoint(); }
      @Override public void mouseDragged(MouseEvent e) {
        Point p = RadarVpnPc.frame.getLocation();
        // The bar moves with the frame, so adding the pointer's offset from the press point keeps
        // that spot under the cursor; a press at x=100 and a drag event at x=110 shift the frame
        // 10 px right.
        RadarVpnPc.frame.setLocation(p.x + e.getX() - drag.x, p.y + e.getY() - drag.y);
      }
      @Override public void mouseMoved(MouseEvent e) {
        int w = getWidth();
        // The hit zones are 30 px wide and match the button shapes drawn below; on a 440 px bar,
        // minimize spans x 362–391 and close spans x 398–427.
        minHover = e.getX() >= w - 78 && e.getX() < w - 48 && e.getY() < 32;
        closeHover = e.getX() >= w - 42 && e.getX() < w - 12 && e.getY() < 32;
        repaint();
      }
      @Override public void mouseExited(MouseEvent e) { closeHover = false; minHover = false; repaint(); }
    };
    addMouseListener(m); addMouseMotionListener(m);
  }
  @Override void draw(Graphics2D g, int w, int h) {
    g.drawImage(RadarVpnPc.logo(18), 14, (h - 18) / 2, null);
    RadarVpnPc.text(g, "Radar VPN", RadarVpnPc.body(12.5f, true), RadarVpnPc.MUTED, 40.0, h / 2.0 + 4.5);
    // With zero alpha, the minimize background stays invisible until hovered.
    g.setColor(RadarVpnPc.alpha(Color.WHITE, minHover ? .12 : 0.0));
    g.fill(new RoundRectangle2D.Double(w - 78, 6, 30, 24, 10, 10));
    g.setColor(RadarVpnPc.MUTED);
    g.setStroke(new BasicStroke(1.6f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    g.draw(new Line2D.Double(w - 68, 18, w - 58, 18));
    g.setColor(closeHover ? RadarVpnPc.alpha(RadarVpnPc.BAD, .8) : RadarVpnPc.alpha(Color.WHITE, 0.0));
    g.fill(new RoundRectangle2D.Double(w - 42, 6, 30, 24, 10, 10));
    g.setColor(closeHover ? Color.WHITE : RadarVpnPc.MUTED);
    g.draw(new Line2D.Double(w - 32, 13, w - 22, 23)); g.draw(new Line2D.Double(w - 22, 13, w - 32, 23));
  }
  @Override void click(MouseEvent e) {
    // The zones don't overlap, so at most one flag is set; a click outside both does nothing.
    if (minHover) RadarVpnPc.frame.setState(Frame.ICONIFIED); else if (closeHover) RadarVpnPc.closeWindow();
  }
}
