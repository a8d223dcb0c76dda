// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A line from (x, y) by (sizeX, sizeY): a plain segment, else with a head at its end. */
public class InteractiveArrow implements DrawingPanel2D.Drawable {
  public double x, y, sizeX, sizeY;
  public boolean segment, visible = true;
  public float stroke = 1f;
  public Color color;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (!visible) return;
    Point2D a = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D b = toPixels.transform(new Point2D.Double(x + sizeX, y + sizeY), null);
    Path2D.Double path = new Path2D.Double(new Line2D.Double(a, b));
    double length = a.distance(b);
    if (!segment && length > 0) {
      double ux = (b.getX() - a.getX()) / length, uy = (b.getY() - a.getY()) / length, head = Math.min(10, length / 2);
      path.moveTo(b.getX() - head * (ux + uy / 2), b.getY() - head * (uy - ux / 2));
      path.lineTo(b.getX(), b.getY());
      path.lineTo(b.getX() - head * (ux - uy / 2), b.getY() - head * (uy + ux / 2));
    }
    DrawingPanel2D.paint(g, path, null, color, stroke);
  }
}
