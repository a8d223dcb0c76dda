// A short host for the applet, doing what a browser's applet viewer did: it gives the applet its
// code base and parameters (name=value arguments), puts it in a frame, calls init() and start(),
// and stop() when the frame closes.
//   java -cp target/classes examples/AppletHost.java [eMersionURL=...]
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.br.ahmed.mirrordoubleangle_pkg.mirrordoubleangle;
import users.br.ahmed.mirrordoubleangle_pkg.mirrordoubleangleApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) throws Exception {
    Map<String, String> parameters = new HashMap<>();
    for (String arg : args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1));
    URL codeBase = new File(".").toURI().toURL();
    mirrordoubleangleApplet applet = new mirrordoubleangleApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    JFrame frame = new JFrame("mirrordoubleangle applet");
    frame.setContentPane(applet);
    frame.setSize(mirrordoubleangle._getEjsAppletDimension());
    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent e) { applet.stop(); }
    });
    applet.init();
    applet.start();
    frame.setVisible(true);
  }
}
