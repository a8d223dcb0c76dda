// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view's table of variables and its elements. Elements read their properties from the table;
 * a user's change writes the table, runs that variable's listeners and the element's actions.
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  private static int defaultScreen = -1;
  private final Simulation simulation;
  private final String windowName;
  private final Frame host;
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  /** Elements go into the window called windowName, or into host instead when one is given. */
  public EjsControl(Simulation simulation, String windowName, Frame host) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.host = host;
  }

  /** The screen new windows open on, where it exists. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  static int getDefaultScreen() { return defaultScreen; }

  /** The frame that takes the content of the named window, or null when it has a window of its own. */
  Frame hostOf(String name) { return name.equals(windowName) ? host : null; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Starts the tables of variables and listeners afresh. */
  public void initialize() {
    variables.clear();
    listeners.clear();
  }

  /** While false, a user's change writes the table but runs no listener nor action. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** The model's values into the table, then every element shows them again. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  /** This stand-in has no popup menu of elements. */
  public void addElementsMenuEntries() {}

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  /** Hands a variable that the user changed to the view's read(name). */
  public void apply(String variable) { read(variable); }

  public void read() {}

  public void read(String variable) {}

  public void propagateValues() {}

  public void blockVariable(String variable) {}

  /** Shows the model's values again, after the view has restored its own properties. */
  public void reset() { update(); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    element.added();
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public Component getComponent(String name) { return (Component) elements.get(name).getObject(); }

  public interface Value { Object getObject(); }

  public Value getValue(String name) { return () -> variables.get(name); }

  boolean hasVariable(String name) { return variables.containsKey(name); }

  public double getDouble(String name) {
    Object value = variables.get(name);
    return value instanceof Number ? ((Number) value).doubleValue() : 0.0;
  }

  public int getInt(String name) { return (int) getDouble(name); }

  public String getString(String name) {
    Object value = variables.get(name);
    return value == null ? null : value.toString();
  }

  public boolean getBoolean(String name) { return Boolean.TRUE.equals(variables.get(name)); }

  public void setValue(String name, double value) { variables.put(name, value); }

  public void setValue(String name, int value) { variables.put(name, value); }

  public void setValue(String name, boolean value) { variables.put(name, value); }

  public void setValue(String name, String value) { variables.put(name, value); }

  public void setValue(String name, double[] value) { variables.put(name, value); }

  /** A user's change: the variable into the table, then its listeners. */
  void userWrite(String variable, Object value) {
    if (variable == null) return;
    variables.put(variable, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
  }

  /** A user's action: the element's action, then its second action. */
  void userAction(String action, String secondAction) {
    if (!updateSimulation) return;
    if (action != null) invoke(action);
    if (secondAction != null) invoke(secondAction);
  }

  /** Calls "target.method()", or a bare "method()" or "method(\"arg\")" on this control or the simulation. */
  Object invoke(String call) {
    Matcher m = CALL.matcher(call.trim());
    if (!m.matches()) throw new IllegalArgumentException("Not a call: " + call);
    Object[] args = m.group(3) == null ? new Object[0] : new Object[] { m.group(3) };
    Object[] owners = m.group(1) != null ? new Object[] { targets.get(m.group(1)) } : new Object[] { this, simulation };
    for (Object owner : owners) {
      for (Method method : owner.getClass().getMethods()) {
        if (!method.getName().equals(m.group(2)) || method.getParameterCount() != args.length) continue;
        try {
          method.setAccessible(true);
          return method.invoke(owner, args);
        } catch (ReflectiveOperationException exc) {
          throw new IllegalStateException(call, exc.getCause() != null ? exc.getCause() : exc);
        }
      }
    }
    throw new IllegalArgumentException("No such method: " + call);
  }
}
