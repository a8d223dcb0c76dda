// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;

/** Finds resources by name under the search paths: in the class path, or at a URL. */
public class ResourceLoader {
  private static final List<String> paths = new ArrayList<>();
  private static final Map<String, ImageIcon> icons = new HashMap<>();

  public static void addSearchPath(String path) {
    if (!paths.contains(path)) paths.add(path);
  }

  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The image found first under the search paths, or null. */
  public static ImageIcon getIcon(String name) {
    if (icons.containsKey(name)) return icons.get(name);
    ImageIcon icon = null;
    for (int i = 0; i < paths.size() && icon == null; i++) {
      String path = paths.get(i) + name;
      URL url = ResourceLoader.class.getResource("/" + path.replaceFirst("^/+", ""));
      try {
        if (url == null) try (InputStream in = new URL(path).openStream()) { url = new URL(path); }
      } catch (Exception exc) {
        continue;
      }
      icon = new ImageIcon(url);
    }
    icons.put(name, icon);
    return icon;
  }
}
