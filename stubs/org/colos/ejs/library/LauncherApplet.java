// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.RootPaneContainer;

import org.opensourcephysics.display.OSPRuntime;

/** An applet that shows a model's window inside itself. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  // a program that loads an applet class runs as an applet
  static { OSPRuntime.appletMode = true; }

  public Model _model;
  public Simulation _simulation;
  public View _view;

  /** The frame that holds this applet, or null. */
  public Frame getParentFrame() {
    Container c = getParent();
    while (c != null && !(c instanceof Frame)) c = c.getParent();
    return (Frame) c;
  }

  /** Shows the content of the model's window inside this applet instead of in a window. */
  public void captureWindow(Model model, String windowName) {
    Component c = model._getView().getComponent(windowName);
    if (c instanceof RootPaneContainer) {
      Component content = ((RootPaneContainer) c).getContentPane();
      ((Window) c).dispose();
      c = content;
    }
    getContentPane().add(c, BorderLayout.CENTER);
    validate();
  }

  public void _reset() { _model._reset(); }

  public void _initialize() { _model._initialize(); }
}
