// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

/** A panel that lays out its children. */
public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void apply(String property) {
    if (property.equals("layout")) panel.setLayout(layout(panel, text(property)));
    else swing(property, panel);
  }
}
