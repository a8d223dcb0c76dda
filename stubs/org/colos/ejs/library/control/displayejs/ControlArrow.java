// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow from "x","y" by "sizex","sizey"; a plain line for the style SEGMENT. */
public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "x": arrow.x = number(property, 0); break;
      case "y": arrow.y = number(property, 0); break;
      case "sizex": arrow.sizeX = number(property, 0); break;
      case "sizey": arrow.sizeY = number(property, 0); break;
      case "style": arrow.segment = "SEGMENT".equals(text(property)); break;
      case "stroke": arrow.stroke = (float) number(property, 1); break;
      case "visible": arrow.visible = bool(property, true); break;
      case "color": arrow.color = color(property); break;
      default:
    }
  }
}
