// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** A panel that draws its drawables in world coordinates, y upwards. */
public class DrawingPanel2D extends JPanel {
  public interface Drawable { void draw(Graphics2D g, AffineTransform toPixels); }

  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** One unit the same length on both axes. */
  public boolean square;
  public final List<Drawable> drawables = new ArrayList<>();

  /** From world coordinates to this panel's pixels. */
  public AffineTransform toPixels() {
    double sx = getWidth() / (maximumX - minimumX), sy = getHeight() / (maximumY - minimumY);
    if (square) sx = sy = Math.min(sx, sy);
    AffineTransform t = AffineTransform.getTranslateInstance(getWidth() / 2.0, getHeight() / 2.0);
    t.scale(sx, -sy);
    t.translate(-(minimumX + maximumX) / 2, -(minimumY + maximumY) / 2);
    return t;
  }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    Graphics2D g2 = (Graphics2D) g.create();
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    AffineTransform t = toPixels();
    for (Drawable d : drawables) d.draw(g2, t);
    g2.dispose();
  }

  /** Fills a shape, if fill is given, then outlines it. */
  public static void paint(Graphics2D g, Shape shape, Color fill, Color line, float width) {
    if (fill != null) {
      g.setColor(fill);
      g.fill(shape);
    }
    if (line != null) {
      g.setColor(line);
      g.setStroke(new BasicStroke(width));
      g.draw(shape);
    }
  }
}
