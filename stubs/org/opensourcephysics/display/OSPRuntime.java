// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean appletMode = false;
  public static boolean loadTranslatorTool = true;
  public static boolean loadExportTool = true;

  /** Sets an installed look and feel, by its name (Metal, Nimbus...) or class name; an unknown name changes nothing. */
  public static void setLookAndFeel(boolean decorate, String name) {
    for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
      if (!info.getName().equalsIgnoreCase(name) && !info.getClassName().equals(name)) continue;
      try {
        UIManager.setLookAndFeel(info.getClassName());
        JFrame.setDefaultLookAndFeelDecorated(decorate);
        JDialog.setDefaultLookAndFeelDecorated(decorate);
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      return;
    }
  }

  /** No launcher program runs this one. */
  public static boolean isLauncherMode() { return false; }
}
