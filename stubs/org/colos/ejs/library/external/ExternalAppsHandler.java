// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** The external applications a model is connected to; this program connects none. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {}

  /** Resets the initial conditions of the connected applications, of which there are none. */
  public void resetIC() {}
}
