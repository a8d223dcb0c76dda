// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** A simulation's view: its elements by name. */
public interface View {
  ControlElement getElement(String name);

  Component getComponent(String name);
}
