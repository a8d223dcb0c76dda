package users.br.ahmed.mirrordoubleangle_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** The program as main starts it, driven through its window. */
class ProgramTest {
  @AfterEach
  void closeWindows() {
    for (Frame frame : Frame.getFrames()) frame.dispose();
  }

  /** Starts the program as main does and returns its model. */
  static mirrordoubleangle start(String... args) {
    mirrordoubleangle._common_initialization(args);
    return new mirrordoubleangle(args);
  }

  static void onEdt(Runnable action) throws Exception {
    SwingUtilities.invokeAndWait(action);
  }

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
    assertEquals("mirror angle=0.0", slider.getText());
    assertEquals(-25.0, slider.getMinimum() / 100.0, 1e-9);
    assertEquals(145.0, slider.getMaximum() / 100.0, 1e-9);
    assertEquals(2, find(frame, JButton.class).size());
    List<JCheckBox> boxes = find(frame, JCheckBox.class);
    assertEquals("show angle", boxes.get(0).getText());
    assertEquals("light on", boxes.get(1).getText());
    assertTrue(boxes.get(0).isSelected() && boxes.get(1).isSelected());
  }
}
