// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;

/**
 * A window. Closing it runs its "onExit" action and, with "exit", ends the program. When the
 * control has a host frame for this window, its content goes into the host and there is no window.
 */
public class ControlFrame extends ControlElement {
  private final JPanel content = new JPanel(new BorderLayout());
  private JFrame frame;

  @Override
  protected void added() {
    Frame host = host();
    if (host != null) {
      host.add(content);
      return;
    }
    frame = new JFrame(screen());
    frame.setContentPane(content);
    frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) {
        call("onExit");
        if (bool("exit", false)) System.exit(0);
        frame.dispose();
      }
    });
  }

  @Override
  public Object getObject() { return frame != null ? frame : content; }

  @Override
  protected void apply(String property) {
    switch (property) {
      case "title": if (frame != null) frame.setTitle(text(property)); break;
      case "layout": content.setLayout(layout(content, text(property))); break;
      case "background": content.setBackground(color(property)); break;
      case "visible":
        boolean visible = bool(property, true);
        // once its content is shown elsewhere (an applet), the window stays hidden
        if (frame == null) content.setVisible(visible);
        else frame.setVisible(visible && SwingUtilities.getWindowAncestor(content) == frame);
        break;
      case "location":
        int[] xy = integers(property);
        if (frame == null) break;
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        frame.setLocation(screen.x + xy[0], screen.y + xy[1]);
        break;
      case "size":
        int[] size = integers(property);
        if (frame != null) frame.setSize(size[0], size[1]);
        else content.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      default:
    }
  }

  /** The default screen where it exists, else the first. */
  private static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = defaultScreen() >= 0 && defaultScreen() < screens.length ? defaultScreen() : 0;
    return screens[screen].getDefaultConfiguration();
  }
}
