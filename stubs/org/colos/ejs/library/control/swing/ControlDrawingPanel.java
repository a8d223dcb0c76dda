// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawing in world coordinates, from minimumX..maximumX and minimumY..maximumY; its children drawn in order. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void add(ControlElement child) {
    panel.drawables.add((DrawingPanel2D.Drawable) child.getObject());
    panel.repaint();
  }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "minimumX": panel.minimumX = number(property, -1); break;
      case "maximumX": panel.maximumX = number(property, 1); break;
      case "minimumY": panel.minimumY = number(property, -1); break;
      case "maximumY": panel.maximumY = number(property, 1); break;
      case "square": panel.square = bool(property, false); break;
      default: swing(property, panel);
    }
    panel.repaint();
  }
}
