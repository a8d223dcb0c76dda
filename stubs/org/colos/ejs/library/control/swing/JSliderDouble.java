// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

/** A slider for a double, in hundredths, with its text above it. */
public class JSliderDouble extends JSlider {
  private static final double SCALE = 100.0;

  public JSliderDouble() { setBorder(new TitledBorder("")); }

  public void setDoubleValues(double value, double minimum, double maximum) {
    getModel().setRangeProperties((int) Math.round(value * SCALE), 0, (int) Math.round(minimum * SCALE), (int) Math.round(maximum * SCALE), false);
  }

  public double getDoubleValue() { return getValue() / SCALE; }

  public void setText(String text) {
    ((TitledBorder) getBorder()).setTitle(text);
    repaint();
  }
}
