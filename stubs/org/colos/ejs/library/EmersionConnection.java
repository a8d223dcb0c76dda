// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source. The eMersion server is not rebuilt: this
// connection only keeps the address the page gives and the simulation it is for.
package org.colos.ejs.library;

import java.applet.Applet;

@SuppressWarnings("removal")
public class EmersionConnection {
  private final String url;
  private final Simulation simulation;

  public EmersionConnection(Applet applet, Simulation simulation) {
    this.url = applet.getParameter("eMersionURL");
    this.simulation = simulation;
  }
}
