// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import java.util.Set;

import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

import org.colos.ejs.library.control.ControlElement;

/** A button bound to a boolean: "imageOn" and "actionOn" while it is true, "imageOff" and "actionOff" while false. */
public class ControlTwoStateButton extends ControlElement {
  private static final Set<String> STATE = Set.of("variable", "imageOn", "imageOff");
  private final JButton button = new JButton();

  public ControlTwoStateButton() { button.addActionListener(e -> act(bool("variable", true) ? "actionOn" : "actionOff")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property) {
    if (STATE.contains(property)) button.setIcon(ResourceLoader.getIcon(text(bool("variable", true) ? "imageOn" : "imageOff")));
    else swing(property, button);
  }
}
