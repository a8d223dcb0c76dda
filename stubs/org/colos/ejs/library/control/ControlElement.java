// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.BoxLayout;
import javax.swing.JComponent;
import javax.swing.plaf.UIResource;

/**
 * One element of a view. A property's value is a constant, a "quoted" text, a variable of the
 * control, "%variable%" for its text or "%target.method()%" for the method's value. Properties
 * bound to a variable or a method are applied again at every update.
 */
public abstract class ControlElement {
  protected EjsControl control;
  protected String name;
  private final Map<String, String> properties = new LinkedHashMap<>();
  private boolean applying;

  public ControlElement setProperty(String property, String value) {
    properties.put(property, value);
    if ("parent".equals(property)) control.getElement(value).add(this);
    else applyNow(property);
    return this;
  }

  public abstract Object getObject();

  /** Shows the property's current value. */
  protected abstract void apply(String property);

  /** Called once the control has given the element its name. */
  protected void added() {}

  /** Takes a child element: its object goes into this one's, at the child's "position". */
  protected void add(ControlElement child) {
    Container container = (Container) getObject();
    String position = child.properties.get("position");
    Component component = (Component) child.getObject();
    // a panel's own foreground colours the children it takes
    if (container instanceof JComponent && !(container.getForeground() instanceof UIResource)) component.setForeground(container.getForeground());
    container.add(component, position == null ? null : Character.toUpperCase(position.charAt(0)) + position.substring(1));
    container.validate();
  }

  void refresh() {
    for (Map.Entry<String, String> property : properties.entrySet()) {
      String value = property.getValue();
      if (value.startsWith("%") || control.hasVariable(value)) applyNow(property.getKey());
    }
  }

  private void applyNow(String property) {
    applying = true;
    try {
      apply(property);
    } finally {
      applying = false;
    }
  }

  /** The frame that takes this window's content instead of a window of its own, or null. */
  protected Frame host() { return control.hostOf(name); }

  protected static int defaultScreen() { return EjsControl.getDefaultScreen(); }

  protected Object value(String property) {
    String value = properties.get(property);
    if (value == null) return null;
    int last = value.length() - 1;
    if (last > 0 && value.charAt(0) == '"' && value.charAt(last) == '"') return value.substring(1, last);
    if (last > 0 && value.charAt(0) == '%' && value.charAt(last) == '%') {
      String inside = value.substring(1, last);
      return inside.endsWith(")") ? control.invoke(inside) : control.getString(inside);
    }
    return control.hasVariable(value) ? control.getValue(value).getObject() : value;
  }

  /** A number; a variable that nothing sets is 0. */
  protected double number(String property, double missing) {
    Object value = value(property);
    if (value == null) return missing;
    if (value instanceof Number) return ((Number) value).doubleValue();
    try {
      return Double.parseDouble(value.toString());
    } catch (NumberFormatException exc) {
      return 0.0;
    }
  }

  protected boolean bool(String property, boolean missing) {
    Object value = value(property);
    return value == null ? missing : Boolean.parseBoolean(value.toString());
  }

  protected String text(String property) {
    Object value = value(property);
    return value == null ? null : value.toString();
  }

  protected int[] integers(String property) {
    String[] parts = text(property).split(",");
    int[] values = new int[parts.length];
    for (int i = 0; i < parts.length; i++) values[i] = Integer.parseInt(parts[i].trim());
    return values;
  }

  /** A colour by name (green, DARKGRAY...) or as "r,g,b[,a]"; "null" is none. */
  protected Color color(String property) {
    String value = text(property);
    if (value == null || value.equals("null")) return null;
    if (value.contains(",")) {
      int[] c = integers(property);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    for (Field field : Color.class.getFields()) {
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value)) {
        try {
          return (Color) field.get(null);
        } catch (IllegalAccessException exc) {
          break;
        }
      }
    }
    return null;
  }

  /** The value written by the format's pattern, such as "angle=0.0". */
  protected String format(String property, double value) {
    String pattern = text(property);
    return pattern == null ? String.valueOf(value) : new DecimalFormat(pattern).format(value);
  }

  /** A layout: border, hbox, vbox or grid:rows,columns,hgap,vgap. */
  protected static LayoutManager layout(Container container, String spec) {
    if (spec.equals("hbox")) return new BoxLayout(container, BoxLayout.X_AXIS);
    if (spec.equals("vbox")) return new BoxLayout(container, BoxLayout.Y_AXIS);
    if (spec.startsWith("grid:")) {
      String[] g = spec.substring(5).split(",");
      return new GridLayout(Integer.parseInt(g[0]), Integer.parseInt(g[1]), Integer.parseInt(g[2]), Integer.parseInt(g[3]));
    }
    return new BorderLayout();
  }

  /** The properties that every Swing element shares. */
  protected void swing(String property, JComponent component) {
    switch (property) {
      case "background": component.setBackground(color(property)); break;
      case "foreground": component.setForeground(color(property)); break;
      case "enabled": component.setEnabled(bool(property, true)); break;
      case "visible": component.setVisible(bool(property, true)); break;
      case "size":
        int[] size = integers(property);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      default:
    }
  }

  /** A user's change: the bound variable into the table and its listeners run. */
  protected void write(String property, Object value) {
    if (!applying) control.userWrite(properties.get(property), value);
  }

  /** A user's action: the action property, then the second action. */
  protected void act(String property) {
    if (!applying) control.userAction(property == null ? null : properties.get(property), properties.get("_ejs_SecondAction_"));
  }

  /** Runs the call that the property names, if any. */
  protected void call(String property) {
    String call = properties.get(property);
    if (call != null) control.invoke(call);
  }
}
