/*
 * Drives the program the way main starts it and checks its window, widgets, drawing and run
 * controls. start runs the common initialization and then builds a model from the same arguments,
 * handing the model back so tests can read its fields and its view's elements directly. find walks
 * the component tree, onEdt runs actions on the event thread and waits, and text, icon, pixel and
 * mouse read or feed single widgets. One test launches this class's own main in a separate JVM to
 * see what closing the window leaves when the process exits. Every frame is disposed after each
 * test.
 */
package users.br.ahmed.mirrordoubleangle_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.ImageIcon;
import javax.swing.JCheckBox;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The program as main starts it, driven through its window. */
class ProgramTest {
  @AfterEach
  void closeWindows() {
    // Tests never close what they open; disposing every frame after each test keeps old windows
    // out of the next test's search by title.
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /** Starts the program as main does and returns its model. */
  static mirrordoubleangle start(String... args) {
    mirrordoubleangle._common_initialization(args);
    return new mirrordoubleangle(args);
  }

  static void onEdt(Runnable action) throws Exception {
    // invokeAndWait blocks until the action has run on the event thread and rethrows its failure
    // wrapped in an InvocationTargetException, so asserts after it see the finished change and a
    // failing action fails the test.
    SwingUtilities.invokeAndWait(action);
  }

  /**
   * Depth first: a match is added before its own children are searched, and a match that is also a
   * container is searched too, so results come in component order and tests index into them by
   * that order.
   */
  static <T> List<T> find(Container root, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component c : root.getComponents()) {
      if (type.isInstance(c)) found.add(type.cast(c));
      if (c instanceof Container) found.addAll(find((Container) c, type));
    }
    return found;
  }

  @Test
  void mainOpensTheWindowWithTheDrawingAndTheWidgets() throws Exception {
    mirrordoubleangle.main(new String[0]);
    // main returns nothing, so its window is found by being visible and titled "Frame";
    // orElseThrow fails the test when no such window exists.
    Frame frame = Arrays.stream(Frame.getFrames()).filter(f -> f.isVisible() && f.getTitle().equals("Frame")).findFirst().orElseThrow();
    assertEquals(new Point(41, 4), frame.getLocation());
    assertEquals(633, frame.getWidth());
    assertEquals(382, frame.getHeight());
    assertEquals(1, find(frame, DrawingPanel2D.class).size());
    assertEquals(11, find(frame, DrawingPanel2D.class).get(0).drawables.size());
    List<JProgressBar> bars = find(frame, JProgressBar.class);
    assertEquals("angle of incidence(green)=60.0", bars.get(0).getString());
    assertEquals("angle of reflected ray (yellow)=30.0", bars.get(1).getString());
    JSliderDouble slider = find(frame, JSliderDouble.class).get(0);
    assertEquals("mirror angle=0.0", text(slider));
    // The slider holds hundredths of a degree, so its integer bounds divided by 100 give the
    // mirror's range of -25 to 145 degrees.
    assertEquals(-25.0, slider.getMinimum() / 100.0, 1e-9);
    assertEquals(145.0, slider.getMaximum() / 100.0, 1e-9);
    assertEquals(2, find(frame, JButton.class).size());
    List<JCheckBox> boxes = find(frame, JCheckBox.class);
    assertEquals("show angle", boxes.get(0).getText());
    assertEquals("light on", boxes.get(1).getText());
    assertTrue(boxes.get(0).isSelected() && boxes.get(1).isSelected());
  }

  @Test
  void theMirrorSliderTurnsTheMirrorAndTheReflectedRay() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    // 2000 hundredths is a 20 degree mirror: incidence falls from 60 to 40, and the reflected ray
    // moves from 30 to 70, twice the mirror's turn.
    onEdt(() -> view.Slidercm.setValue(2000));
    assertEquals("mirror angle=20.0", text(view.Slidercm));
    assertEquals("angle of incidence(green)=40.0", view.Barc.getString());
    assertEquals("angle of reflected ray (yellow)=70.0", view.Barc2.getString());
    assertEquals(Math.toRadians(20), view.mirror.angle, 1e-9);
    // Directions are read from the size vectors with atan2(sizeY, sizeX): the normal's 110 is the
    // mirror's 20 plus 90, and the ray's 70 matches the bar.
    assertEquals(Math.toRadians(110), Math.atan2(view.normal.sizeY, view.normal.sizeX), 1e-9);
    assertEquals(Math.toRadians(70), Math.atan2(view.light2.sizeY, view.light2.sizeX), 1e-9);
    // These two sectors are hidden at mirror angle 0, as the drawing test checks, and show once
    // the mirror turns.
    assertTrue(view.Polygon3.visible && view.Polygon4.visible);
  }

  @Test
  void showAngleHidesAndShowsTheAngleSectors() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    onEdt(() -> view.Slidercm.setValue(2000));
    // doClick fires the check box's action as a user's click would, unselecting it, which clears
    // showc2.
    onEdt(view.show::doClick);
    assertFalse(model.showc2);
    assertFalse(view.PolygonC2.visible || view.Polygon3.visible || view.Polygon4.visible);
    // Only the sectors tied to showc2 hide; PolygonC stays, since it follows lighton, as the next
    // test shows.
    assertTrue(view.PolygonC.visible);
    onEdt(view.show::doClick);
    assertTrue(model.showc2 && view.PolygonC2.visible && view.Polygon3.visible && view.Polygon4.visible);
  }

  @Test
  void lightOnHidesAndShowsTheRaysTheNormalAndTheirSectors() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    onEdt(view.lighton::doClick);
    assertFalse(model.lighton);
    assertFalse(view.PolygonC.visible || view.PolygonC1.visible || view.normal.visible || view.light1.visible || view.light2.visible);
    assertTrue(view.PolygonC2.visible);
    onEdt(view.lighton::doClick);
    assertTrue(view.PolygonC.visible && view.PolygonC1.visible && view.normal.visible && view.light1.visible && view.light2.visible);
  }

  @Test
  void playPauseRunsAndStopsAndTheButtonsFollow() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    // The button's state is read from its icon's description, play.gif while stopped and pause.gif
    // while running.
    assertTrue(icon(view.twoStateButton).endsWith("play.gif"));
    onEdt(view.twoStateButton::doClick);
    assertTrue(model._isPlaying());
    assertTrue(icon(view.twoStateButton).endsWith("pause.gif"));
    // Reset is disabled while the run is going and enabled again once it is paused.
    assertFalse(view.reset.isEnabled());
    onEdt(view.twoStateButton::doClick);
    assertFalse(model._isPlaying());
    assertTrue(icon(view.twoStateButton).endsWith("play.gif"));
    assertTrue(view.reset.isEnabled());
  }

  /** What the slider shows above itself. */
  static String text(JSliderDouble slider) {
    // The slider's visible label is the title of its TitledBorder; any other kind of border makes
    // this cast fail.
    return ((TitledBorder) slider.getBorder()).getTitle();
  }

  static String icon(JButton button) {
    // An ImageIcon made from a file or URL has that location as its description, so tests match
    // only its end.
    return ((ImageIcon) button.getIcon()).getDescription();
  }

  @Test
  void resetPutsEveryVariableBack() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    // Reset after changing the slider and both boxes: the model's reset and initialization pages
    // run, then the view is reset and updated, so the model and the widgets both return, the
    // slider to 0 with title 0.0.
    onEdt(() -> view.Slidercm.setValue(2000));
    onEdt(view.show::doClick);
    onEdt(view.lighton::doClick);
    onEdt(view.reset::doClick);
    assertEquals(0.0, model.cm);
    assertEquals(0, view.Slidercm.getValue());
    assertEquals("mirror angle=0.0", text(view.Slidercm));
    assertEquals("angle of incidence(green)=60.0", view.Barc.getString());
    assertTrue(model.showc2 && model.lighton && view.show.isSelected() && view.lighton.isSelected());
  }

  @Test
  void theDrawingShowsTheMirrorTheLightAndTheAngleOfTheReflectedRay() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    DrawingPanel2D panel = view.DrawingPanel;
    assertFalse(view.Polygon3.visible || view.Polygon4.visible);
    // At start the last x of XC2 is 2·L·cos 30°, using the model's L, and the first y of YC2
    // equals ym.
    assertEquals(2 * model.L * Math.cos(Math.toRadians(30)), model.XC2[model.n - 1], 1e-9);
    assertEquals(model.ym, model.YC2[0]);
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    // The panel is painted into an RGB image of its own size on the event thread; single pixels
    // are then read at world points mapped through toPixels.
    onEdt(() -> panel.paint(image.getGraphics()));
    assertEquals(Color.GRAY, pixel(image, panel, -150, 80));
    assertEquals(Color.DARK_GRAY, pixel(image, panel, 100, -52.5));
    // Since 160·cos 150° + 10·cos 150° = 170·cos 150° ≈ -147.2, and y = -50 + 170·sin 150° = 35,
    // the point lies 170 units from (0, -50) at 150 degrees.
    assertEquals(new Color(255, 192, 0), pixel(image, panel, 160 * Math.cos(5 * Math.PI / 6) + 10 * Math.cos(5 * Math.PI / 6), -50 + 170 * Math.sin(5 * Math.PI / 6)));
    Color yellowOverGray = pixel(image, panel, 20, -45);
    // The colour there is not matched exactly, only a range: red and green above 180, blue below
    // 80; the colour found becomes the failure message.
    assertTrue(yellowOverGray.getRed() > 180 && yellowOverGray.getGreen() > 180 && yellowOverGray.getBlue() < 80, yellowOverGray.toString());
  }

  static Color pixel(BufferedImage image, DrawingPanel2D panel, double x, double y) {
    // Casting truncates the pixel coordinates, and a point outside the panel makes getRGB throw.
    Point2D p = panel.toPixels().transform(new Point2D.Double(x, y), null);
    return new Color(image.getRGB((int) p.getX(), (int) p.getY()));
  }

  @Test
  void draggingTheLightSetsItsAngleAndTheRaysBarsAndSliderFollow() throws Exception {
    mirrordoubleangle model = start();
    mirrordoubleangleView view = model._view;
    DrawingPanel2D panel = view.DrawingPanel;
    // The press starts 10 units from the light's position along its angle cl, and the drag ends at
    // world point (100, 50).
    Point2D from = panel.toPixels().transform(new Point2D.Double(model.xl + 10 * Math.cos(model.cl), model.yl + 10 * Math.sin(model.cl)), null);
    Point2D to = panel.toPixels().transform(new Point2D.Double(100, 50), null);
    onEdt(() -> {
      mouse(panel, MouseEvent.MOUSE_PRESSED, from);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, to);
      mouse(panel, MouseEvent.MOUSE_RELEASED, to);
    });
    // xl and yl follow the drop point to within a pixel's rounding; cl is the angle seen from (0,
    // -50), so atan2(100, 100) gives 45 degrees, and the bars read -45 and 135 while the slider's
    // range moves to -130..40.
    assertEquals(100, model.xl, 1.0);
    assertEquals(50, model.yl, 1.0);
    assertEquals(Math.atan2(model.yl + 50, model.xl), model.cl, 1e-12);
    assertEquals(model.xl, view.light.x);
    assertEquals(-model.xl, view.light1.sizeX);
    assertEquals(-45, view.Barc.getValue(), 1);
    assertEquals(135, view.Barc2.getValue(), 1);
    assertEquals(-130, view.Slidercm.getMinimum() / 100.0, 1.0);
    assertEquals(40, view.Slidercm.getMaximum() / 100.0, 1.0);
  }

  static void mouse(Component c, int id, Point2D p) {
    // Events go straight to the component with button 1 down and a click count of 1, so no real
    // mouse is needed; callers dispatch them inside onEdt to stay on the event thread.
    c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, (int) p.getX(), (int) p.getY(), 1, false, MouseEvent.BUTTON1));
  }

  /** Started in a process of its own: plays, then closes the window; prints what the exit left. */
  public static void main(String[] args) throws Exception {
    // Runs as the child process of the last test: it plays, sends the window a closing event, then
    // sleeps so that the process is still alive unless the close makes it exit.
    mirrordoubleangle model = start(args);
    // The hook runs as the JVM exits and prints what the close left behind: whether the run is
    // still playing and whether XC has been freed.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("exit playing=" + model._isPlaying() + " freed=" + (model.XC == null))));
    onEdt(model::_play);
    Frame frame = (Frame) model._view.Frame;
    onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
    Thread.sleep(10000);
  }

  @Test
  void closingTheWindowRunsTheExitAndEndsTheProgram() throws Exception {
    // The child runs this class's main with the same Java binary and class path; error output is
    // merged in, so any stack trace shows up in the failure message.
    Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(), "-cp", System.getProperty("java.class.path"), ProgramTest.class.getName())
        .redirectErrorStream(true).start();
    assertTrue(process.waitFor(30, TimeUnit.SECONDS));
    String output = new String(process.getInputStream().readAllBytes());
    // Exit value 0 together with the hook's line shows that closing the window stopped the run and
    // freed XC before the process ended.
    assertEquals(0, process.exitValue(), output);
    assertTrue(output.contains("exit playing=false freed=true"), output);
  }
}
