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
    return icons.computeIfAbsent(name, key -> {
      for (String path : paths) {
        URL url = ResourceLoader.class.getResource("/" + (path + key).replaceFirst("^/+", ""));
        if (url == null) {
          try (InputStream in = new URL(path + key).openStream()) {
            url = new URL(path + key);
          } catch (Exception exc) {
            continue;
          }
        }
        return new ImageIcon(url);
      }
      return null;
    });
  }
}
