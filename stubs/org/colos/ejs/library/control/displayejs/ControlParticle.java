// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.displayejs;

import java.awt.event.MouseEvent;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;

import javax.swing.event.MouseInputAdapter;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A particle at "x","y" of "sizex" by "sizey", turned by "angle". When "enabled", the mouse drags
 * it: the drag writes its "x" and "y" variables, then runs its "dragaction".
 */
public class ControlParticle extends ControlElement {
  /**
   * A press starts a drag only when it lands inside the particle's shape as mapped to pixels. Each
   * drag event maps the pointer back to world coordinates. The mouse listener goes onto the panel
   * named by "parent" when that property is set.
   */
  private final InteractiveParticle particle = new InteractiveParticle();
  private final MouseInputAdapter mouse = new MouseInputAdapter() {
    private boolean dragging;

    @Override
    public void mousePressed(MouseEvent e) {
      DrawingPanel2D panel = (DrawingPanel2D) e.getComponent();
      dragging = particle.enabled && particle.visible && panel.toPixels().createTransformedShape(particle.shape()).contains(e.getPoint());
    }

    @Override
    public void mouseDragged(MouseEvent e) {
      if (!dragging) return;
      try {
        Point2D world = ((DrawingPanel2D) e.getComponent()).toPixels().inverseTransform(e.getPoint(), null);
        write("x", world.getX());
        write("y", world.getY());
        act("dragaction");
      } catch (NoninvertibleTransformException exc) {
        dragging = false;
      }
    }

    @Override
    public void mouseReleased(MouseEvent e) { dragging = false; }
  };

  @Override
  public Object getObject() { return particle; }

  @Override
  public ControlElement setProperty(String property, String value) {
    super.setProperty(property, value);
    if (property.equals("parent")) {
      DrawingPanel2D panel = (DrawingPanel2D) control.getComponent(value);
      panel.addMouseListener(mouse);
      panel.addMouseMotionListener(mouse);
    }
    return this;
  }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "x": particle.x = number(property, 0); break;
      case "y": particle.y = number(property, 0); break;
      case "sizex": particle.sizeX = number(property, 1); break;
      case "sizey": particle.sizeY = number(property, 1); break;
      case "angle": particle.angle = number(property, 0); break;
      case "style": particle.rectangle = "RECTANGLE".equals(text(property)); break;
      case "elementposition": particle.position = text(property); break;
      case "enabled": particle.enabled = bool(property, true); break;
      case "visible": particle.visible = bool(property, true); break;
      case "color": particle.color = color(property); break;
      case "secondaryColor": particle.fill = color(property); break;
      default:
    }
  }
}
