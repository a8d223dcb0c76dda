// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A closed polygon through the first maxPoints points of x and y. */
public class InteractivePoligon implements DrawingPanel2D.Drawable {
  public double[] x, y;
  public int maxPoints = Integer.MAX_VALUE;
  public Color color, fill;
  public boolean visible = true;

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (!visible || x == null || y == null) return;
    int n = Math.min(maxPoints, Math.min(x.length, y.length));
    if (n < 1) return;
    Path2D.Double path = new Path2D.Double();
    path.moveTo(x[0], y[0]);
    for (int i = 1; i < n; i++) path.lineTo(x[i], y[i]);
    path.closePath();
    DrawingPanel2D.paint(g, toPixels.createTransformedShape(path), fill, color, 1f);
  }
}
