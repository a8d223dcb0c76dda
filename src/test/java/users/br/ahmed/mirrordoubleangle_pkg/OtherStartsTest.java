/*
 * Checks the program's starts other than main's plain window: command-line options for look and
 * feel and window decoration, the model's pane placed in another window, the applet with and
 * without a parent frame, and the model's public calls locale, playpause and _setPageEnabled. Each
 * test gets a fresh model or applet, drives widgets on the event thread through ProgramTest's
 * onEdt, then reads labels, bars and model fields. The applet helper puts a parameter map behind
 * an AppletStub before init. Tests leave windows open, so every frame is disposed after each test.
 */
package users.br.ahmed.mirrordoubleangle_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.br.ahmed.mirrordoubleangle_pkg.ProgramTest.find;
import static users.br.ahmed.mirrordoubleangle_pkg.ProgramTest.onEdt;
import static users.br.ahmed.mirrordoubleangle_pkg.ProgramTest.start;
import static users.br.ahmed.mirrordoubleangle_pkg.ProgramTest.text;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.util.Arrays;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JProgressBar;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The other starts: options, another window, the applet, and the model's public calls. */
class OtherStartsTest {
  @AfterEach
  void closeWindows() {
    // Frame.getFrames also lists frames a test kept no reference to, so disposing them all keeps
    // one test's windows out of the next test's windowFrameShown check.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  static boolean windowFrameShown() {
    // "Frame" is the title ProgramTest finds the model's own main window by; the embedded and
    // applet starts must not show that window.
    return Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isVisible() && f.getTitle().equals("Frame"));
  }

  @Test
  void commandLineSetsTheLookAndFeelAndIgnoresABadScreen() throws Exception {
    // A screen value that is not a number must not stop the start: the frame still lands at x 41,
    // the same place main puts it in ProgramTest.
    System.setProperty("screen", "not a number");
    try {
      mirrordoubleangle model = start("-_lookAndFeel", "Nimbus", "-_decorateWindows");
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      assertTrue(JFrame.isDefaultLookAndFeelDecorated());
      assertEquals(41, model._view.Frame.getX());
      // A second start in the same JVM switches the look and feel again, this time by full class
      // name, and turns decoration off, so the options take effect on each start and not only the
      // first.
      start("-_lookAndFeel", "javax.swing.plaf.metal.MetalLookAndFeel", "-_doNotDecorateWindows");
      assertEquals("Metal", UIManager.getLookAndFeel().getName());
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    } finally {
      // Cleared in finally so that a failed assertion cannot leave the bad screen value to later
      // tests in the same JVM.
      System.clearProperty("screen");
    }
  }

  @Test
  void getModelPaneGivesThePanelForAnotherWindow() throws Exception {
    JFrame host = new JFrame("host");
    // With a host frame the model's content is placed in that frame, which is why the pane's
    // window ancestor is the host and no "Frame" window appears.
    JComponent pane = mirrordoubleangle.getModelPane(new String[0], host);
    assertSame(host, SwingUtilities.getWindowAncestor(pane));
    assertFalse(windowFrameShown());
    JTabbedPane tabs = new JTabbedPane();
    onEdt(() -> {
      tabs.addTab("mirror", pane);
      host.setContentPane(tabs);
      host.pack();
      host.setVisible(true);
    });
    JSliderDouble slider = find(pane, JSliderDouble.class).get(0);
    // The slider's integer value is hundredths of a degree, so 2000 is a mirror angle of 20 and
    // the incidence bar falls from 60 to 40.
    onEdt(() -> slider.setValue(2000));
    assertEquals("angle of incidence(green)=40.0", find(pane, JProgressBar.class).get(0).getString());
  }

  /** An applet with the page's parameters, in a frame when one is given. */
  static mirrordoubleangleApplet applet(JFrame frame, Map<String, String> parameters) throws Exception {
    mirrordoubleangleApplet applet = new mirrordoubleangleApplet();
    // getParameter answers from the map, and both bases and the context are null; setStub has to
    // come before init, because init is where eMersionURL is read.
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    // Making the applet the frame's content pane gives it a parent frame before init, and
    // getParentFrame finds it by walking up the parents; with null there is none.
    if (frame != null) frame.setContentPane(applet);
    applet.init();
    return applet;
  }

  @Test
  void theAppletShowsTheSimulationInsideItselfWithAParentFrame() throws Exception {
    mirrordoubleangleApplet applet = applet(new JFrame(), Map.of("eMersionURL", "http://localhost/emersion"));
    assertEquals(1, find(applet, DrawingPanel2D.class).size());
    assertFalse(windowFrameShown());
    assertNotNull(applet._simulation.eMersion);
  }

  @Test
  void theAppletWithoutAParentFrameResetsInitializesAndStops() throws Exception {
    // An empty map makes getParameter return null for eMersionURL, so no eMersion connection is
    // made, unlike the test above.
    mirrordoubleangleApplet applet = applet(null, Map.of());
    mirrordoubleangle model = (mirrordoubleangle) applet._model;
    assertEquals(1, find(applet, DrawingPanel2D.class).size());
    assertFalse(windowFrameShown());
    assertNull(applet._simulation.eMersion);
    onEdt(() -> model._view.Slidercm.setValue(2000));
    // The applet's _reset calls the model's: it pauses, runs the reset and initialization pages,
    // resets the view and updates, so the mirror angle set to 20 goes back to 0.
    applet._reset();
    assertEquals(0.0, model.cm);
    assertFalse(windowFrameShown());
    // playpause starts the run and sets label to the pause text; _pause then stops it without
    // touching label, and _initialize, with every page enabled, puts l_play back.
    model.playpause();
    model._pause();
    applet._initialize();
    assertSame(model.l_play, model.label);
    model._play();
    // As the asserts show, stop ends the run and frees the model's data, leaving XC null.
    applet.stop();
    assertFalse(model._isPlaying());
    assertNull(model.XC);
  }

  @Test
  void localeSwitchesTheLabelsOnlyForItsCode() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    // "en" keeps the English texts; "zh_tw" sets the check boxes to the model's l_showc2 and
    // l_lighton strings and also changes the slider and bar texts.
    model.locale("en");
    assertEquals("show angle", view.show.getText());
    model.locale("zh_tw");
    assertEquals(model.l_showc2, view.show.getText());
    assertEquals(model.l_lighton, view.lighton.getText());
    assertNotEquals("show angle", view.show.getText());
    assertNotEquals("mirror angle=0.0", text(view.Slidercm));
    assertNotEquals("angle of incidence(green)=60.0", view.Barc.getString());
  }

  @Test
  void playpauseTogglesRunningAndItsLabel() {
    mirrordoubleangle model = start();
    // Each call flips the run and puts in label the text for the next press: the pause text while
    // running, the play text while stopped.
    model.playpause();
    assertTrue(model._isPlaying());
    assertSame(model.l_pause, model.label);
    model.playpause();
    assertFalse(model._isPlaying());
    assertSame(model.l_play, model.label);
  }

  @Test
  void pagesTurnOffAndOnAndAnUnknownPageIsWarned() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    // While the page named by the first escaped string is off, a 20 degree mirror leaves the
    // incidence bar at 60; once the page is back on, a 10 degree mirror gives 50.
    model._setPageEnabled("\u00c3\u00f6\u00abY\u00a6\u00a1", false);
    onEdt(() -> view.Slidercm.setValue(2000));
    assertEquals("angle of incidence(green)=60.0", view.Barc.getString());
    model._setPageEnabled("\u00c3\u00f6\u00abY\u00a6\u00a1", true);
    onEdt(() -> view.Slidercm.setValue(1000));
    assertEquals("angle of incidence(green)=50.0", view.Barc.getString());
    model.playpause();
    model._pause();
    // With the page named by the second escaped string off, _initialize no longer sets label, so
    // label keeps the pause text that playpause left.
    model._setPageEnabled("\u00aa\u00ec\u00a9l\u00ad\u00c8", false);
    model._initialize();
    assertSame(model.l_pause, model.label);
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // System.out is swapped for a buffer to catch the warning, and the finally block restores it
    // so later output reaches the console again.
    System.setOut(new PrintStream(printed));
    try {
      model._setPageEnabled("no such page", false);
    } finally {
      System.setOut(out);
    }
    assertEquals("_setPageEnabled() warning. Page not found: no such page", printed.toString().trim());
  }
}
