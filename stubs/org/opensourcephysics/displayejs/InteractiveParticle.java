// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A rectangle (else an ellipse) of sizeX by sizeY, turned by angle (radians) about its point
 * (x, y), which sits at its WEST or NORTH side, else at its centre.
 */
public class InteractiveParticle implements DrawingPanel2D.Drawable {
  public double x, y, sizeX = 1, sizeY = 1, angle;
  public boolean rectangle, enabled = true, visible = true;
  public String position = "CENTERED";
  public Color color, fill;

  /** The shape in world coordinates. */
  public Shape shape() {
    double left = position.equals("WEST") ? 0 : -sizeX / 2;
    double bottom = position.equals("NORTH") ? -sizeY : -sizeY / 2;
    RectangularShape local = rectangle ? new Rectangle2D.Double(left, bottom, sizeX, sizeY) : new Ellipse2D.Double(left, bottom, sizeX, sizeY);
    AffineTransform place = AffineTransform.getTranslateInstance(x, y);
    place.rotate(angle);
    return place.createTransformedShape(local);
  }

  @Override
  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (visible) DrawingPanel2D.paint(g, toPixels.createTransformedShape(shape()), fill, color, 1f);
  }
}
