// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import java.util.Set;

import javax.swing.JProgressBar;

import org.colos.ejs.library.control.ControlElement;

/** A bar from "minimum" to "maximum" showing "variable", with its value written by "format". */
public class ControlBar extends ControlElement {
  private static final Set<String> VALUE = Set.of("variable", "minimum", "maximum", "format");
  private final JProgressBar bar = new JProgressBar();

  public ControlBar() { bar.setStringPainted(true); }

  @Override
  public Object getObject() { return bar; }

  @Override
  protected void apply(String property) {
    if (!VALUE.contains(property)) {
      swing(property, bar);
      return;
    }
    double value = number("variable", 0.0);
    bar.setMinimum((int) Math.round(number("minimum", 0.0)));
    bar.setMaximum((int) Math.round(number("maximum", 100.0)));
    bar.setValue((int) Math.round(value));
    bar.setString(format("format", value));
  }
}
