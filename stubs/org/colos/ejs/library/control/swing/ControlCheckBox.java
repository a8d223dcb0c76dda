// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

/** A check box bound to a boolean "variable", checked to start with when "selected". */
public class ControlCheckBox extends ControlElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(e -> {
      write("variable", box.isSelected());
      act("action");
    });
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void apply(String property) {
    if (property.equals("selected") || property.equals("variable")) box.setSelected(bool(property, false));
    else if (property.equals("text")) box.setText(text(property));
    else swing(property, box);
  }
}
