// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import java.util.Set;

import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

/** A slider for "variable" from "minimum" to "maximum"; dragging it runs "dragaction". */
public class ControlSlider extends ControlElement {
  private static final Set<String> VALUE = Set.of("variable", "minimum", "maximum", "format");
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      write("variable", slider.getDoubleValue());
      act("dragaction");
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void apply(String property) {
    if (property.equals("foreground")) ((TitledBorder) slider.getBorder()).setTitleColor(color(property));
    if (!VALUE.contains(property)) {
      swing(property, slider);
      return;
    }
    double value = number("variable", 0.0);
    slider.setDoubleValues(value, number("minimum", 0.0), number("maximum", 1.0));
    slider.setText(format("format", value));
  }
}
