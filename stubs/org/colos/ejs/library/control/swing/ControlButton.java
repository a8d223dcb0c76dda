// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.opensourcephysics.tools.ResourceLoader;

import org.colos.ejs.library.control.ControlElement;

/** A button showing "image" or "text"; pressing it runs "action". */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> act("action")); }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void apply(String property) {
    if (property.equals("image")) button.setIcon(ResourceLoader.getIcon(text(property)));
    else if (property.equals("text")) button.setText(text(property));
    else swing(property, button);
  }
}
