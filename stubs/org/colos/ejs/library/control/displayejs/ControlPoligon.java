// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractivePoligon;

/** A polygon through the first "maxpoints" points of the arrays "x" and "y". */
public class ControlPoligon extends ControlElement {
  private final InteractivePoligon poligon = new InteractivePoligon();

  @Override
  public Object getObject() { return poligon; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "maxpoints": poligon.maxPoints = (int) number(property, Integer.MAX_VALUE); break;
      case "x": poligon.x = (double[]) value(property); break;
      case "y": poligon.y = (double[]) value(property); break;
      case "visible": poligon.visible = bool(property, true); break;
      case "color": poligon.color = color(property); break;
      case "secondaryColor": poligon.fill = color(property); break;
      default:
    }
  }
}
