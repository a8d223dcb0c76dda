/*
 * Connects a simulation model to an Easy Java Simulations view: it builds a control strip and a
 * fixed-scale 2D drawing, and keeps a list of named view variables in step with the model's public
 * fields. The constructor resets the model, builds the elements on the Swing event thread, and
 * then registers one listener for each variable name. When the view changes a variable,
 * read(String) copies the new value into the matching model field. propagateValues() copies model
 * fields back into the view, but only for variables whose private flag is still true.
 * blockVariable clears a flag and reset() sets every flag again, so these booleans are the state
 * that the three methods share.
 */
package users.br.ahmed.mirrordoubleangle_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlBar;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The view object for one simulation. It stores itself in the model's _view field, registers the
 * simulation and the model as named targets, and owns every element that createControl adds.
 */
@SuppressWarnings("all")
class mirrordoubleangleView extends EjsControl implements View {
  /**
   * Supplies the play and pause state pushed by propagateValues, and the translated strings used
   * for titles, sizes, images and formats. It is also registered as the target "_simulation".
   */
  private mirrordoubleangleSimulation _simulation;
  /**
   * The object returned by simulation.getModel(), cast to the concrete model type. If getModel
   * returns any other type, the cast throws ClassCastException during construction. read and
   * propagateValues reach its public fields directly.
   */
  private mirrordoubleangle _model;
  
	// VARIABLE DECLARATION
	public Component Frame;
	/**
	 * These hold the Swing and drawing objects that createControl gets from each element with
	 * getObject(). They stay null until createControl has run, so nothing that runs earlier in the
	 * constructor may use them. Frame is typed only as Component.
	 */
	public JPanel Panel;
	public JPanel Panel3;
	/**
	 * Two progress bars stacked in Panel3. Each shows a value computed by a model method rather
	 * than a bound variable.
	 */
	public JProgressBar Barc;
	public JProgressBar Barc2;
	/**
	 * The slider's double-valued Swing component. It is bound to the model variable cmd.
	 */
	public JSliderDouble Slidercm;
	public JPanel Panel2;
	/**
	 * Image buttons inside Panel2. twoStateButton is a ControlTwoStateButton whose object is still
	 * a JButton.
	 */
	public JButton reset;
	public JButton twoStateButton;
	public JPanel Panel4;
	/**
	 * Check boxes bound to showc2 and lighton. Those two booleans decide which drawing elements
	 * are visible.
	 */
	public JCheckBox show;
	public JCheckBox lighton;
	/**
	 * A drawing panel with fixed axis limits taken from xmin, xmax, ymin and ymax. Every polygon,
	 * particle and arrow below is drawn on it.
	 */
	public DrawingPanel2D DrawingPanel;
	public InteractivePoligon PolygonC2;
	public InteractivePoligon PolygonC;
	public InteractivePoligon PolygonC1;
	/**
	 * Two rectangles: light can be dragged and mirror cannot.
	 */
	public InteractiveParticle light;
	public InteractiveParticle mirror;
	public InteractivePoligon Polygon3;
	public InteractivePoligon Polygon4;
	/**
	 * Four arrows. normal, light2 and horizontal start at the point ("zero", ym), and light1
	 * starts at (xl, yl).
	 */
	public InteractiveArrow normal;
	public InteractiveArrow light1;
	public InteractiveArrow light2;
	public InteractiveArrow horizontal;
  
  /**
   * Wires the model and view together, then builds the view in a fixed order. The steps are: reset
   * the model, initialize, first update, create controls on the event thread, add menu entries,
   * second update, and register listeners. Simulation updates stay switched off from just after
   * initialize until both updates have run.
   */
  public mirrordoubleangleView(mirrordoubleangleSimulation simulation, String _replace, Frame _frame) {
    // Hands the replace string and parent frame to EjsControl, which uses them when placing the
    // view's frames.
    super(simulation, _replace, _frame);
    _simulation = simulation;
    _model = (mirrordoubleangle) simulation.getModel();
    // This link is set before _resetModel runs, so the model already holds its view reference when
    // it resets.
    _model._view = this;
    // Registers the names "_simulation" and "_model", so action strings such as "_model._onExit()"
    // and "_model._method_for_reset_action()" can be resolved against these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    
    // The model is reset before initialize and the updates, so the values first copied into the
    // view are the reset values.
    _model._resetModel();

    initialize();
    // Switched off while the elements are still being created, and switched back on only after the
    // second update below.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase property is unset, getProperty returns null and new URL(null) throws
      // MalformedURLException. The empty catch swallows it and the codebase is simply left unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    // This first update runs before any element exists. The second update, after createControl, is
    // the one that reaches the new controls.
    update();
		// If Swing is not in the event thread, run there
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try {
			// invokeAndWait blocks until createControl returns, so the menu entries and the second
			// update see every element. If it is interrupted or createControl throws, the stack
			// trace is printed and construction still continues.
			SwingUtilities.invokeAndWait (new Runnable () {
				public void run() { createControl(); }
			});
		} catch (InvocationTargetException exc) { exc.printStackTrace();
		} catch (InterruptedException exc) { exc.printStackTrace(); }
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each call ties a variable name to apply("name") for that same name. The names match one for
    // one the branches in read(String), propagateValues and blockVariable, and the flag fields at
    // the end of the class. Adding a model variable therefore means adding it in all five places.
    addListener("range","apply(\"range\")");
    addListener("xmin","apply(\"xmin\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("t","apply(\"t\")");
    addListener("dt","apply(\"dt\")");
    addListener("size","apply(\"size\")");
    addListener("size2","apply(\"size2\")");
    addListener("L","apply(\"L\")");
    addListener("pi","apply(\"pi\")");
    addListener("R","apply(\"R\")");
    addListener("c2d","apply(\"c2d\")");
    addListener("dc","apply(\"dc\")");
    addListener("NL","apply(\"NL\")");
    addListener("stroke","apply(\"stroke\")");
    addListener("cmd","apply(\"cmd\")");
    addListener("cm","apply(\"cm\")");
    addListener("ym","apply(\"ym\")");
    addListener("cl","apply(\"cl\")");
    addListener("xl","apply(\"xl\")");
    addListener("yl","apply(\"yl\")");
    addListener("vx","apply(\"vx\")");
    addListener("vy","apply(\"vy\")");
    addListener("c1","apply(\"c1\")");
    addListener("c2","apply(\"c2\")");
    addListener("cn","apply(\"cn\")");
    addListener("l_play","apply(\"l_play\")");
    addListener("l_pause","apply(\"l_pause\")");
    addListener("l_reset","apply(\"l_reset\")");
    addListener("l_init","apply(\"l_init\")");
    addListener("label","apply(\"label\")");
    addListener("l_step","apply(\"l_step\")");
    addListener("l_mirror","apply(\"l_mirror\")");
    addListener("l_c1","apply(\"l_c1\")");
    addListener("l_c2","apply(\"l_c2\")");
    addListener("l_lighton","apply(\"l_lighton\")");
    addListener("l_showc2","apply(\"l_showc2\")");
    addListener("LT","apply(\"LT\")");
    addListener("n","apply(\"n\")");
    addListener("XC","apply(\"XC\")");
    addListener("YC","apply(\"YC\")");
    addListener("XC1","apply(\"XC1\")");
    addListener("YC1","apply(\"YC1\")");
    addListener("XC2","apply(\"XC2\")");
    addListener("YC2","apply(\"YC2\")");
    addListener("XC3","apply(\"XC3\")");
    addListener("YC3","apply(\"YC3\")");
    addListener("XC4","apply(\"XC4\")");
    addListener("YC4","apply(\"YC4\")");
    addListener("lighton","apply(\"lighton\")");
    addListener("showc2","apply(\"showc2\")");
  }
  
  /**
   * All copying from the view to the model happens per variable in read(String), so this
   * no-argument form has nothing to do.
   */
  public void read() {
    // Empty 
  }
  
  /**
   * Copies the view's current value of one named variable into the model field of the same name,
   * and sets that variable's flag back to true. Each test is "name".equals(_vName), so a null or
   * unknown name matches no branch and the call does nothing. Only one branch can match, because
   * the names are distinct.
   */
  public void read(String _vName) {
    if("range".equals(_vName)) { // public field
      // Doubles are read with getDouble. Once the value is copied, propagateValues resumes pushing
      // this field even if blockVariable had cleared its flag.
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_vName)) { // public field
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("xmax".equals(_vName)) { // public field
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if("ymin".equals(_vName)) { // public field
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_vName)) { // public field
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("t".equals(_vName)) { // public field
      // Reading t here writes the model's time directly, so a value set in the view replaces the
      // model's own value for it.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if("dt".equals(_vName)) { // public field
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if("size".equals(_vName)) { // public field
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if("size2".equals(_vName)) { // public field
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if("L".equals(_vName)) { // public field
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if("pi".equals(_vName)) { // public field
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if("R".equals(_vName)) { // public field
      _model.R = getDouble("R");
      __R_canBeChanged__ = true;
    }
    if("c2d".equals(_vName)) { // public field
      _model.c2d = getDouble("c2d");
      __c2d_canBeChanged__ = true;
    }
    if("dc".equals(_vName)) { // public field
      _model.dc = getDouble("dc");
      __dc_canBeChanged__ = true;
    }
    if("NL".equals(_vName)) { // public field
      _model.NL = getDouble("NL");
      __NL_canBeChanged__ = true;
    }
    if("stroke".equals(_vName)) { // public field
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if("cmd".equals(_vName)) { // public field
      _model.cmd = getDouble("cmd");
      __cmd_canBeChanged__ = true;
    }
    if("cm".equals(_vName)) { // public field
      _model.cm = getDouble("cm");
      __cm_canBeChanged__ = true;
    }
    if("ym".equals(_vName)) { // public field
      _model.ym = getDouble("ym");
      __ym_canBeChanged__ = true;
    }
    if("cl".equals(_vName)) { // public field
      _model.cl = getDouble("cl");
      __cl_canBeChanged__ = true;
    }
    if("xl".equals(_vName)) { // public field
      _model.xl = getDouble("xl");
      __xl_canBeChanged__ = true;
    }
    if("yl".equals(_vName)) { // public field
      _model.yl = getDouble("yl");
      __yl_canBeChanged__ = true;
    }
    if("vx".equals(_vName)) { // public field
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if("vy".equals(_vName)) { // public field
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if("c1".equals(_vName)) { // public field
      _model.c1 = getDouble("c1");
      __c1_canBeChanged__ = true;
    }
    if("c2".equals(_vName)) { // public field
      _model.c2 = getDouble("c2");
      __c2_canBeChanged__ = true;
    }
    if("cn".equals(_vName)) { // public field
      _model.cn = getDouble("cn");
      __cn_canBeChanged__ = true;
    }
    if("l_play".equals(_vName)) { // public field
      // Text variables use getString. They supply the labels that the bar, slider and check-box
      // formats and texts name between percent signs.
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if("l_pause".equals(_vName)) { // public field
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if("l_reset".equals(_vName)) { // public field
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if("l_init".equals(_vName)) { // public field
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if("label".equals(_vName)) { // public field
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if("l_step".equals(_vName)) { // public field
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
    if("l_mirror".equals(_vName)) { // public field
      _model.l_mirror = getString("l_mirror");
      __l_mirror_canBeChanged__ = true;
    }
    if("l_c1".equals(_vName)) { // public field
      _model.l_c1 = getString("l_c1");
      __l_c1_canBeChanged__ = true;
    }
    if("l_c2".equals(_vName)) { // public field
      _model.l_c2 = getString("l_c2");
      __l_c2_canBeChanged__ = true;
    }
    if("l_lighton".equals(_vName)) { // public field
      _model.l_lighton = getString("l_lighton");
      __l_lighton_canBeChanged__ = true;
    }
    if("l_showc2".equals(_vName)) { // public field
      _model.l_showc2 = getString("l_showc2");
      __l_showc2_canBeChanged__ = true;
    }
    if("LT".equals(_vName)) { // public field
      _model.LT = getDouble("LT");
      __LT_canBeChanged__ = true;
    }
    if("n".equals(_vName)) { // public field
      // n is read with getInt. It is the "maxpoints" value of all five polygons, so it caps how
      // many points each one draws from its coordinate arrays.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("XC".equals(_vName)) { // public field
			// Copies element by element into the model's existing array instead of replacing it.
			// Example: a view array of length 5 and a model array of length 3 gives _dim = 3, and
			// the last two view values are dropped. With a view array of length 2, only indices 0
			// and 1 change and index 2 keeps its old value.
			double[] _array = (double[]) getValue("XC").getObject();
			int _dim = _array.length;
			// Capping _dim at the model array's length stops the loop from running past the end of
			// the model array.
			if (_dim > _model.XC.length) _dim = _model.XC.length;
			for (int i=0;i<_dim;i++) _model.XC[i] = _array[i];
      __XC_canBeChanged__ = true;
    }
    if("YC".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("YC").getObject();
			int _dim = _array.length;
			if (_dim > _model.YC.length) _dim = _model.YC.length;
			for (int i=0;i<_dim;i++) _model.YC[i] = _array[i];
      __YC_canBeChanged__ = true;
    }
    if("XC1".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("XC1").getObject();
			int _dim = _array.length;
			if (_dim > _model.XC1.length) _dim = _model.XC1.length;
			for (int i=0;i<_dim;i++) _model.XC1[i] = _array[i];
      __XC1_canBeChanged__ = true;
    }
    if("YC1".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("YC1").getObject();
			int _dim = _array.length;
			if (_dim > _model.YC1.length) _dim = _model.YC1.length;
			for (int i=0;i<_dim;i++) _model.YC1[i] = _array[i];
      __YC1_canBeChanged__ = true;
    }
    if("XC2".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("XC2").getObject();
			int _dim = _array.length;
			if (_dim > _model.XC2.length) _dim = _model.XC2.length;
			for (int i=0;i<_dim;i++) _model.XC2[i] = _array[i];
      __XC2_canBeChanged__ = true;
    }
    if("YC2".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("YC2").getObject();
			int _dim = _array.length;
			if (_dim > _model.YC2.length) _dim = _model.YC2.length;
			for (int i=0;i<_dim;i++) _model.YC2[i] = _array[i];
      __YC2_canBeChanged__ = true;
    }
    if("XC3".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("XC3").getObject();
			int _dim = _array.length;
			if (_dim > _model.XC3.length) _dim = _model.XC3.length;
			for (int i=0;i<_dim;i++) _model.XC3[i] = _array[i];
      __XC3_canBeChanged__ = true;
    }
    if("YC3".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("YC3").getObject();
			int _dim = _array.length;
			if (_dim > _model.YC3.length) _dim = _model.YC3.length;
			for (int i=0;i<_dim;i++) _model.YC3[i] = _array[i];
      __YC3_canBeChanged__ = true;
    }
    if("XC4".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("XC4").getObject();
			int _dim = _array.length;
			if (_dim > _model.XC4.length) _dim = _model.XC4.length;
			for (int i=0;i<_dim;i++) _model.XC4[i] = _array[i];
      __XC4_canBeChanged__ = true;
    }
    if("YC4".equals(_vName)) { // public field
			double[] _array = (double[]) getValue("YC4").getObject();
			int _dim = _array.length;
			if (_dim > _model.YC4.length) _dim = _model.YC4.length;
			for (int i=0;i<_dim;i++) _model.YC4[i] = _array[i];
      __YC4_canBeChanged__ = true;
    }
    if("lighton".equals(_vName)) { // public field
      // The boolean variables use getBoolean. They are the same values the check boxes edit and
      // that the polygons and arrows use for visibility.
      _model.lighton = getBoolean("lighton");
      __lighton_canBeChanged__ = true;
    }
    if("showc2".equals(_vName)) { // public field
      _model.showc2 = getBoolean("showc2");
      __showc2_canBeChanged__ = true;
    }
  }
  
  /**
   * Pushes model values into the view. _isPlaying and _isPaused are set every time, whatever the
   * flags say, because the reset button's "enabled" and the two-state button's "variable" are
   * bound to _isPaused.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each guarded setValue is skipped while blockVariable has cleared that variable's flag. This
    // keeps a value being edited in the view from being overwritten by the model until read or
    // reset sets the flag again.
    if(__range_canBeChanged__) { // public field
      setValue("range",_model.range); //$NON-NLS-1$
    }
    if(__xmin_canBeChanged__) { // public field
      setValue("xmin",_model.xmin); //$NON-NLS-1$
    }
    if(__xmax_canBeChanged__) { // public field
      setValue("xmax",_model.xmax); //$NON-NLS-1$
    }
    if(__ymin_canBeChanged__) { // public field
      setValue("ymin",_model.ymin); //$NON-NLS-1$
    }
    if(__ymax_canBeChanged__) { // public field
      setValue("ymax",_model.ymax); //$NON-NLS-1$
    }
    if(__t_canBeChanged__) { // public field
      // t is pushed like any other double, so the view shows the model's time after each
      // propagation unless t has been blocked.
      setValue("t",_model.t); //$NON-NLS-1$
    }
    if(__dt_canBeChanged__) { // public field
      setValue("dt",_model.dt); //$NON-NLS-1$
    }
    if(__size_canBeChanged__) { // public field
      setValue("size",_model.size); //$NON-NLS-1$
    }
    if(__size2_canBeChanged__) { // public field
      setValue("size2",_model.size2); //$NON-NLS-1$
    }
    if(__L_canBeChanged__) { // public field
      setValue("L",_model.L); //$NON-NLS-1$
    }
    if(__pi_canBeChanged__) { // public field
      setValue("pi",_model.pi); //$NON-NLS-1$
    }
    if(__R_canBeChanged__) { // public field
      setValue("R",_model.R); //$NON-NLS-1$
    }
    if(__c2d_canBeChanged__) { // public field
      setValue("c2d",_model.c2d); //$NON-NLS-1$
    }
    if(__dc_canBeChanged__) { // public field
      setValue("dc",_model.dc); //$NON-NLS-1$
    }
    if(__NL_canBeChanged__) { // public field
      setValue("NL",_model.NL); //$NON-NLS-1$
    }
    if(__stroke_canBeChanged__) { // public field
      setValue("stroke",_model.stroke); //$NON-NLS-1$
    }
    if(__cmd_canBeChanged__) { // public field
      setValue("cmd",_model.cmd); //$NON-NLS-1$
    }
    if(__cm_canBeChanged__) { // public field
      setValue("cm",_model.cm); //$NON-NLS-1$
    }
    if(__ym_canBeChanged__) { // public field
      setValue("ym",_model.ym); //$NON-NLS-1$
    }
    if(__cl_canBeChanged__) { // public field
      setValue("cl",_model.cl); //$NON-NLS-1$
    }
    if(__xl_canBeChanged__) { // public field
      setValue("xl",_model.xl); //$NON-NLS-1$
    }
    if(__yl_canBeChanged__) { // public field
      setValue("yl",_model.yl); //$NON-NLS-1$
    }
    if(__vx_canBeChanged__) { // public field
      setValue("vx",_model.vx); //$NON-NLS-1$
    }
    if(__vy_canBeChanged__) { // public field
      setValue("vy",_model.vy); //$NON-NLS-1$
    }
    if(__c1_canBeChanged__) { // public field
      setValue("c1",_model.c1); //$NON-NLS-1$
    }
    if(__c2_canBeChanged__) { // public field
      setValue("c2",_model.c2); //$NON-NLS-1$
    }
    if(__cn_canBeChanged__) { // public field
      setValue("cn",_model.cn); //$NON-NLS-1$
    }
    if(__l_play_canBeChanged__) { // public field
      setValue("l_play",_model.l_play); //$NON-NLS-1$
    }
    if(__l_pause_canBeChanged__) { // public field
      setValue("l_pause",_model.l_pause); //$NON-NLS-1$
    }
    if(__l_reset_canBeChanged__) { // public field
      setValue("l_reset",_model.l_reset); //$NON-NLS-1$
    }
    if(__l_init_canBeChanged__) { // public field
      setValue("l_init",_model.l_init); //$NON-NLS-1$
    }
    if(__label_canBeChanged__) { // public field
      setValue("label",_model.label); //$NON-NLS-1$
    }
    if(__l_step_canBeChanged__) { // public field
      setValue("l_step",_model.l_step); //$NON-NLS-1$
    }
    if(__l_mirror_canBeChanged__) { // public field
      setValue("l_mirror",_model.l_mirror); //$NON-NLS-1$
    }
    if(__l_c1_canBeChanged__) { // public field
      setValue("l_c1",_model.l_c1); //$NON-NLS-1$
    }
    if(__l_c2_canBeChanged__) { // public field
      setValue("l_c2",_model.l_c2); //$NON-NLS-1$
    }
    if(__l_lighton_canBeChanged__) { // public field
      setValue("l_lighton",_model.l_lighton); //$NON-NLS-1$
    }
    if(__l_showc2_canBeChanged__) { // public field
      setValue("l_showc2",_model.l_showc2); //$NON-NLS-1$
    }
    if(__LT_canBeChanged__) { // public field
      setValue("LT",_model.LT); //$NON-NLS-1$
    }
    if(__n_canBeChanged__) { // public field
      // n is pushed as an int. It feeds the polygons' maxpoints.
      setValue("n",_model.n); //$NON-NLS-1$
    }
    if(__XC_canBeChanged__) { // public field
      // The model's array object itself is handed to setValue, and the polygons' x and y
      // properties are bound to these array names.
      setValue("XC",_model.XC); //$NON-NLS-1$
    }
    if(__YC_canBeChanged__) { // public field
      setValue("YC",_model.YC); //$NON-NLS-1$
    }
    if(__XC1_canBeChanged__) { // public field
      setValue("XC1",_model.XC1); //$NON-NLS-1$
    }
    if(__YC1_canBeChanged__) { // public field
      setValue("YC1",_model.YC1); //$NON-NLS-1$
    }
    if(__XC2_canBeChanged__) { // public field
      setValue("XC2",_model.XC2); //$NON-NLS-1$
    }
    if(__YC2_canBeChanged__) { // public field
      setValue("YC2",_model.YC2); //$NON-NLS-1$
    }
    if(__XC3_canBeChanged__) { // public field
      setValue("XC3",_model.XC3); //$NON-NLS-1$
    }
    if(__YC3_canBeChanged__) { // public field
      setValue("YC3",_model.YC3); //$NON-NLS-1$
    }
    if(__XC4_canBeChanged__) { // public field
      setValue("XC4",_model.XC4); //$NON-NLS-1$
    }
    if(__YC4_canBeChanged__) { // public field
      setValue("YC4",_model.YC4); //$NON-NLS-1$
    }
    if(__lighton_canBeChanged__) { // public field
      // These two booleans also drive the check boxes' variables, so a model change to them shows
      // up as the boxes being ticked or cleared.
      setValue("lighton",_model.lighton); //$NON-NLS-1$
    }
    if(__showc2_canBeChanged__) { // public field
      setValue("showc2",_model.showc2); //$NON-NLS-1$
    }
  }
  
  /**
   * Stops propagateValues from pushing one named variable by setting its flag to false. Example:
   * after blockVariable("cmd"), later propagations skip cmd, so the slider keeps its own value.
   * This lasts until read("cmd") or reset() sets the flag true again. A null or unknown name
   * changes nothing.
   */
  public void blockVariable(String _vName) {
    if("range".equals(_vName)) { // public field
      __range_canBeChanged__ = false;
    }
    if("xmin".equals(_vName)) { // public field
      __xmin_canBeChanged__ = false;
    }
    if("xmax".equals(_vName)) { // public field
      __xmax_canBeChanged__ = false;
    }
    if("ymin".equals(_vName)) { // public field
      __ymin_canBeChanged__ = false;
    }
    if("ymax".equals(_vName)) { // public field
      __ymax_canBeChanged__ = false;
    }
    if("t".equals(_vName)) { // public field
      __t_canBeChanged__ = false;
    }
    if("dt".equals(_vName)) { // public field
      __dt_canBeChanged__ = false;
    }
    if("size".equals(_vName)) { // public field
      __size_canBeChanged__ = false;
    }
    if("size2".equals(_vName)) { // public field
      __size2_canBeChanged__ = false;
    }
    if("L".equals(_vName)) { // public field
      __L_canBeChanged__ = false;
    }
    if("pi".equals(_vName)) { // public field
      __pi_canBeChanged__ = false;
    }
    if("R".equals(_vName)) { // public field
      __R_canBeChanged__ = false;
    }
    if("c2d".equals(_vName)) { // public field
      __c2d_canBeChanged__ = false;
    }
    if("dc".equals(_vName)) { // public field
      __dc_canBeChanged__ = false;
    }
    if("NL".equals(_vName)) { // public field
      __NL_canBeChanged__ = false;
    }
    if("stroke".equals(_vName)) { // public field
      __stroke_canBeChanged__ = false;
    }
    if("cmd".equals(_vName)) { // public field
      __cmd_canBeChanged__ = false;
    }
    if("cm".equals(_vName)) { // public field
      __cm_canBeChanged__ = false;
    }
    if("ym".equals(_vName)) { // public field
      __ym_canBeChanged__ = false;
    }
    if("cl".equals(_vName)) { // public field
      __cl_canBeChanged__ = false;
    }
    if("xl".equals(_vName)) { // public field
      __xl_canBeChanged__ = false;
    }
    if("yl".equals(_vName)) { // public field
      __yl_canBeChanged__ = false;
    }
    if("vx".equals(_vName)) { // public field
      __vx_canBeChanged__ = false;
    }
    if("vy".equals(_vName)) { // public field
      __vy_canBeChanged__ = false;
    }
    if("c1".equals(_vName)) { // public field
      __c1_canBeChanged__ = false;
    }
    if("c2".equals(_vName)) { // public field
      __c2_canBeChanged__ = false;
    }
    if("cn".equals(_vName)) { // public field
      __cn_canBeChanged__ = false;
    }
    if("l_play".equals(_vName)) { // public field
      __l_play_canBeChanged__ = false;
    }
    if("l_pause".equals(_vName)) { // public field
      __l_pause_canBeChanged__ = false;
    }
    if("l_reset".equals(_vName)) { // public field
      __l_reset_canBeChanged__ = false;
    }
    if("l_init".equals(_vName)) { // public field
      __l_init_canBeChanged__ = false;
    }
    if("label".equals(_vName)) { // public field
      __label_canBeChanged__ = false;
    }
    if("l_step".equals(_vName)) { // public field
      __l_step_canBeChanged__ = false;
    }
    if("l_mirror".equals(_vName)) { // public field
      __l_mirror_canBeChanged__ = false;
    }
    if("l_c1".equals(_vName)) { // public field
      __l_c1_canBeChanged__ = false;
    }
    if("l_c2".equals(_vName)) { // public field
      __l_c2_canBeChanged__ = false;
    }
    if("l_lighton".equals(_vName)) { // public field
      __l_lighton_canBeChanged__ = false;
    }
    if("l_showc2".equals(_vName)) { // public field
      __l_showc2_canBeChanged__ = false;
    }
    if("LT".equals(_vName)) { // public field
      __LT_canBeChanged__ = false;
    }
    if("n".equals(_vName)) { // public field
      __n_canBeChanged__ = false;
    }
    if("XC".equals(_vName)) { // public field
      __XC_canBeChanged__ = false;
    }
    if("YC".equals(_vName)) { // public field
      __YC_canBeChanged__ = false;
    }
    if("XC1".equals(_vName)) { // public field
      __XC1_canBeChanged__ = false;
    }
    if("YC1".equals(_vName)) { // public field
      __YC1_canBeChanged__ = false;
    }
    if("XC2".equals(_vName)) { // public field
      __XC2_canBeChanged__ = false;
    }
    if("YC2".equals(_vName)) { // public field
      __YC2_canBeChanged__ = false;
    }
    if("XC3".equals(_vName)) { // public field
      __XC3_canBeChanged__ = false;
    }
    if("YC3".equals(_vName)) { // public field
      __YC3_canBeChanged__ = false;
    }
    if("XC4".equals(_vName)) { // public field
      __XC4_canBeChanged__ = false;
    }
    if("YC4".equals(_vName)) { // public field
      __YC4_canBeChanged__ = false;
    }
    if("lighton".equals(_vName)) { // public field
      __lighton_canBeChanged__ = false;
    }
    if("showc2".equals(_vName)) { // public field
      __showc2_canBeChanged__ = false;
    }
  }
  
  /**
   * Builds the element tree, always on the event dispatch thread, as arranged by the constructor.
   * Each parent is added before its children. Every element except the first, hidden frame has
   * _ejs_SecondAction_ set to updateAfterModelAction(), so any action on it is followed by that
   * call. String values that name a variable bind the property to it. Values written between
   * percent signs take their content from the model method or variable named inside.
   */
  private void createControl() {
    // A frame that is never shown ("visible" false) and is not stored in a field. It carries only
    // waitForReset, a background and a 100 by 100 size.
    addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
    // Closing this frame exits and first runs _model._onExit(). translateString supplies the
    // localised title and size, falling back to the given default. The title and size defaults
    // keep their inner quotes, so they are read as literal strings.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Frame.title",  "\"Frame\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","41,4")
				.setProperty("size",_simulation.translateString("View.Frame.size",  "\"633,382\"")).getObject();
    // The control strip along the frame's south edge. Its horizontal box holds, in order, Panel3,
    // the slider, Panel2 and Panel4.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Frame")
				.setProperty("layout","hbox")
				.setProperty("background","DARKGRAY").getObject();
    // Vertical box that stacks the two bars.
    Panel3 = (JPanel) addElement(new ControlPanel(),"Panel3")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("layout","vbox")
				.setProperty("background","BLACK")
				.setProperty("foreground","192,128,0").getObject();
    // Shows the value returned by _method_for_Barc_variable() on a scale from -90 to 90. Its text
    // format is the l_c1 label.
    Barc = (JProgressBar) addElement(new ControlBar(),"Barc")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Panel3")
				.setProperty("variable","%_model._method_for_Barc_variable()%")
				.setProperty("minimum","-90")
				.setProperty("maximum","90")
				.setProperty("format",_simulation.translateString("View.Barc.format",  "%l_c1%")).getObject();
    // Same as Barc, but the value comes from _method_for_Barc2_variable(), the scale runs from 0
    // to 360, and the format is the l_c2 label.
    Barc2 = (JProgressBar) addElement(new ControlBar(),"Barc2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel3")
				.setProperty("variable","%_model._method_for_Barc2_variable()%")
				.setProperty("minimum","0.0")
				.setProperty("maximum","360.")
				.setProperty("format",_simulation.translateString("View.Barc2.format",  "%l_c2%")).getObject();
    // Edits cmd directly. Its limits come from two model methods, so the range can follow the
    // model's state. Each drag runs _method_for_Slidercm_dragaction() and then the second action.
    Slidercm = (JSliderDouble) addElement(new ControlSlider(),"Slidercm")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("variable","cmd")
				.setProperty("minimum","%_model._method_for_Slidercm_minimum()%")
				.setProperty("maximum","%_model._method_for_Slidercm_maximum()%")
				.setProperty("format",_simulation.translateString("View.Slidercm.format",  "%l_mirror%"))
				.setProperty("dragaction","_model._method_for_Slidercm_dragaction()")
				.setProperty("foreground","CYAN").getObject();
    // A single-column grid, so the reset and play buttons sit one above the other.
    Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("layout","grid:0,1,0,0").getObject();
    // Enabled only while _isPaused is true. The image path and size go through translateString
    // with quoted defaults.
    reset = (JButton) addElement(new ControlButton(),"reset")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel2")
				.setProperty("image",_simulation.translateString("View.reset.image",  "\"_data/reset.gif\""))
				.setProperty("enabled","_isPaused")
				.setProperty("action","_model._method_for_reset_action()")
				.setProperty("size",_simulation.translateString("View.reset.size",  "\"90,35\"")).getObject();
    // Bound to _isPaused, which propagateValues refreshes every time. Its two states each pair an
    // image with an action: imageOn with actionOn, and imageOff with actionOff.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel2")
				.setProperty("variable","_isPaused")
				.setProperty("size",_simulation.translateString("View.twoStateButton.size",  "\"90,35\""))
				.setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn",  "\"_data/play.gif\""))
				.setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
				.setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff",  "\"_data/pause.gif\""))
				.setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").getObject();
    // A second single-column grid holding the two check boxes.
    Panel4 = (JPanel) addElement(new ControlPanel(),"Panel4")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel")
				.setProperty("layout","grid:0,1,0,0")
				.setProperty("foreground","192,255,0").getObject();
    // Edits showc2, which is the "visible" binding of PolygonC2. It starts selected.
    show = (JCheckBox) addElement(new ControlCheckBox(),"show")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel4")
				.setProperty("variable","showc2")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.show.text",  "%l_showc2%"))
				.setProperty("background","BLACK").getObject();
    // Edits lighton, which is the "visible" binding of PolygonC, PolygonC1, normal, light1 and
    // light2. It starts selected.
    lighton = (JCheckBox) addElement(new ControlCheckBox(),"lighton")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Panel4")
				.setProperty("variable","lighton")
				.setProperty("selected","true")
				.setProperty("text",_simulation.translateString("View.lighton.text",  "%l_lighton%"))
				.setProperty("background","BLACK").getObject();
    // Fills the frame's centre. Autoscale is off on both axes, so the view always spans xmin..xmax
    // and ymin..ymax. "square" keeps the same scale on both axes.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Frame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","xmin")
				.setProperty("maximumX","xmax")
				.setProperty("minimumY","ymin")
				.setProperty("maximumY","ymax")
				.setProperty("square","true")
				.setProperty("background","GRAY").getObject();
    // Draws up to n points from XC2 and YC2, with the fourth color component at 128 for partial
    // transparency. It is shown only while showc2 is true.
    PolygonC2 = (InteractivePoligon) addElement(new ControlPoligon(),"PolygonC2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","n")
				.setProperty("x","XC2")
				.setProperty("y","YC2")
				.setProperty("visible","showc2")
				.setProperty("secondaryColor","255,255,0,128")
				.setProperty("color","255,255,0,128").getObject();
    // PolygonC and PolygonC1 are both shown only while lighton is true. They differ in their
    // coordinate arrays and color alpha.
    PolygonC = (InteractivePoligon) addElement(new ControlPoligon(),"PolygonC")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","n")
				.setProperty("x","XC")
				.setProperty("y","YC")
				.setProperty("visible","lighton")
				.setProperty("secondaryColor","null")
				.setProperty("color","green").getObject();
    PolygonC1 = (InteractivePoligon) addElement(new ControlPoligon(),"PolygonC1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","n")
				.setProperty("x","XC1")
				.setProperty("y","YC1")
				.setProperty("visible","lighton")
				.setProperty("secondaryColor","null")
				.setProperty("color","0,255,0,128").getObject();
    // A draggable rectangle at (xl, yl), with length L, thickness size2 and rotation cl.
    // "elementposition" WEST anchors it at its west edge. Each drag runs
    // _method_for_light_dragaction() so the model can react to the new position.
    light = (InteractiveParticle) addElement(new ControlParticle(),"light")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl")
				.setProperty("y","yl")
				.setProperty("sizex","L")
				.setProperty("sizey","size2")
				.setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_light_dragaction()")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","WEST")
				.setProperty("angle","cl")
				.setProperty("secondaryColor","255,192,0")
				.setProperty("color","255,192,0").getObject();
    // Not enabled, so it cannot be dragged. Its length comes from a model method, its rotation
    // from cm, and it is anchored at its north edge.
    mirror = (InteractiveParticle) addElement(new ControlParticle(),"mirror")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","zero")
				.setProperty("y","ym")
				.setProperty("sizex","%_model._method_for_mirror_sizex()%")
				.setProperty("sizey","size2")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","NORTH")
				.setProperty("angle","cm")
				.setProperty("secondaryColor","DARKGRAY")
				.setProperty("color","200,220,208").getObject();
    // Polygon3 and Polygon4 take their visibility from model methods rather than from lighton or
    // showc2.
    Polygon3 = (InteractivePoligon) addElement(new ControlPoligon(),"Polygon3")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","n")
				.setProperty("x","XC3")
				.setProperty("y","YC3")
				.setProperty("visible","%_model._method_for_Polygon3_visible()%")
				.setProperty("secondaryColor","255,0,0,200")
				.setProperty("color","255,0,0,200").getObject();
    Polygon4 = (InteractivePoligon) addElement(new ControlPoligon(),"Polygon4")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("maxpoints","n")
				.setProperty("x","XC4")
				.setProperty("y","YC4")
				.setProperty("visible","%_model._method_for_Polygon4_visible()%")
				.setProperty("secondaryColor","200,220,208,200")
				.setProperty("color","200,220,208,200").getObject();
    // A segment from the mirror's anchor point. Its x and y extents come from two model methods.
    normal = (InteractiveArrow) addElement(new ControlArrow(),"normal")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","zero")
				.setProperty("y","ym")
				.setProperty("sizex","%_model._method_for_normal_sizex()%")
				.setProperty("sizey","%_model._method_for_normal_sizey()%")
				.setProperty("visible","lighton")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,128,0")
				.setProperty("secondaryColor","255,128,0").getObject();
    // A segment that starts at the light's position (xl, yl), with extents from model methods and
    // line width from stroke.
    light1 = (InteractiveArrow) addElement(new ControlArrow(),"light1")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","xl")
				.setProperty("y","yl")
				.setProperty("sizex","%_model._method_for_light1_sizex()%")
				.setProperty("sizey","%_model._method_for_light1_sizey()%")
				.setProperty("visible","lighton")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,192,0")
				.setProperty("secondaryColor","255,192,0")
				.setProperty("stroke","stroke").getObject();
    // Starts at the mirror's anchor like normal, but has no style set and is enabled.
    light2 = (InteractiveArrow) addElement(new ControlArrow(),"light2")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","zero")
				.setProperty("y","ym")
				.setProperty("sizex","%_model._method_for_light2_sizex()%")
				.setProperty("sizey","%_model._method_for_light2_sizey()%")
				.setProperty("visible","lighton")
				.setProperty("enabled","true")
				.setProperty("color","255,192,0")
				.setProperty("secondaryColor","255,192,0")
				.setProperty("stroke","stroke").getObject();
    // A flat segment of length NL along x from the mirror's anchor, with its y extent bound to
    // "zero".
    horizontal = (InteractiveArrow) addElement(new ControlArrow(),"horizontal")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","DrawingPanel")
				.setProperty("x","zero")
				.setProperty("y","ym")
				.setProperty("sizex","NL")
				.setProperty("sizey","zero")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","CYAN")
				.setProperty("secondaryColor","CYAN").getObject();
  }
  
	/**
	 * Re-applies the fixed property values from createControl, then sets every propagation flag to
	 * true, then calls EjsControl's reset. Properties bound to variables or model methods are not
	 * re-applied here; they are refreshed when values are propagated again.
	 */
	public void reset() {
    getElement("Frame")
				.setProperty("title",_simulation.translateString("View.Frame.title",  "\"Frame\""))
				.setProperty("visible","true");
    getElement("Panel")
				.setProperty("background","DARKGRAY");
    getElement("Panel3")
				.setProperty("background","BLACK")
				.setProperty("foreground","192,128,0");
    getElement("Barc")
				.setProperty("minimum","-90")
				.setProperty("maximum","90");
    getElement("Barc2")
				.setProperty("minimum","0.0")
				.setProperty("maximum","360.");
    getElement("Slidercm")
				.setProperty("foreground","CYAN");
    // This fetches Panel2 but sets no properties on it.
    getElement("Panel2");
    getElement("reset")
				.setProperty("image",_simulation.translateString("View.reset.image",  "\"_data/reset.gif\""))
				.setProperty("size",_simulation.translateString("View.reset.size",  "\"90,35\""));
    getElement("twoStateButton")
				.setProperty("size",_simulation.translateString("View.twoStateButton.size",  "\"90,35\""))
				.setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn",  "\"_data/play.gif\""))
				.setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff",  "\"_data/pause.gif\""));
    getElement("Panel4")
				.setProperty("foreground","192,255,0");
    getElement("show")
				.setProperty("selected","true")
				.setProperty("background","BLACK");
    getElement("lighton")
				.setProperty("selected","true")
				.setProperty("background","BLACK");
    getElement("DrawingPanel")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("square","true")
				.setProperty("background","GRAY");
    getElement("PolygonC2")
				.setProperty("secondaryColor","255,255,0,128")
				.setProperty("color","255,255,0,128");
    getElement("PolygonC")
				.setProperty("secondaryColor","null")
				.setProperty("color","green");
    getElement("PolygonC1")
				.setProperty("secondaryColor","null")
				.setProperty("color","0,255,0,128");
    getElement("light")
				.setProperty("enabled","true")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","WEST")
				.setProperty("secondaryColor","255,192,0")
				.setProperty("color","255,192,0");
    getElement("mirror")
				.setProperty("enabled","false")
				.setProperty("style","RECTANGLE")
				.setProperty("elementposition","NORTH")
				.setProperty("secondaryColor","DARKGRAY")
				.setProperty("color","200,220,208");
    getElement("Polygon3")
				.setProperty("secondaryColor","255,0,0,200")
				.setProperty("color","255,0,0,200");
    getElement("Polygon4")
				.setProperty("secondaryColor","200,220,208,200")
				.setProperty("color","200,220,208,200");
    getElement("normal")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,128,0")
				.setProperty("secondaryColor","255,128,0");
    getElement("light1")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","255,192,0")
				.setProperty("secondaryColor","255,192,0");
    getElement("light2")
				.setProperty("enabled","true")
				.setProperty("color","255,192,0")
				.setProperty("secondaryColor","255,192,0");
    getElement("horizontal")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","CYAN")
				.setProperty("secondaryColor","CYAN");
      // Clearing every block before super.reset() lets the next propagateValues push all model
      // fields, including ones blocked before the reset.
      __range_canBeChanged__ = true;
      __xmin_canBeChanged__ = true;
      __xmax_canBeChanged__ = true;
      __ymin_canBeChanged__ = true;
      __ymax_canBeChanged__ = true;
      __t_canBeChanged__ = true;
      __dt_canBeChanged__ = true;
      __size_canBeChanged__ = true;
      __size2_canBeChanged__ = true;
      __L_canBeChanged__ = true;
      __pi_canBeChanged__ = true;
      __R_canBeChanged__ = true;
      __c2d_canBeChanged__ = true;
      __dc_canBeChanged__ = true;
      __NL_canBeChanged__ = true;
      __stroke_canBeChanged__ = true;
      __cmd_canBeChanged__ = true;
      __cm_canBeChanged__ = true;
      __ym_canBeChanged__ = true;
      __cl_canBeChanged__ = true;
      __xl_canBeChanged__ = true;
      __yl_canBeChanged__ = true;
      __vx_canBeChanged__ = true;
      __vy_canBeChanged__ = true;
      __c1_canBeChanged__ = true;
      __c2_canBeChanged__ = true;
      __cn_canBeChanged__ = true;
      __l_play_canBeChanged__ = true;
      __l_pause_canBeChanged__ = true;
      __l_reset_canBeChanged__ = true;
      __l_init_canBeChanged__ = true;
      __label_canBeChanged__ = true;
      __l_step_canBeChanged__ = true;
      __l_mirror_canBeChanged__ = true;
      __l_c1_canBeChanged__ = true;
      __l_c2_canBeChanged__ = true;
      __l_lighton_canBeChanged__ = true;
      __l_showc2_canBeChanged__ = true;
      __LT_canBeChanged__ = true;
      __n_canBeChanged__ = true;
      __XC_canBeChanged__ = true;
      __YC_canBeChanged__ = true;
      __XC1_canBeChanged__ = true;
      __YC1_canBeChanged__ = true;
      __XC2_canBeChanged__ = true;
      __YC2_canBeChanged__ = true;
      __XC3_canBeChanged__ = true;
      __YC3_canBeChanged__ = true;
      __XC4_canBeChanged__ = true;
      __YC4_canBeChanged__ = true;
      __lighton_canBeChanged__ = true;
      __showc2_canBeChanged__ = true;
		// Called last, after the element properties and flags have been restored.
		super.reset();
  }

      /**
       * One flag per variable, tested by propagateValues. Each starts true, so every variable is
       * pushed to the view from the first propagation. read(String) and reset() set a flag to
       * true, and only blockVariable sets one to false.
       */
      private boolean __range_canBeChanged__ = true;
      private boolean __xmin_canBeChanged__ = true;
      private boolean __xmax_canBeChanged__ = true;
      private boolean __ymin_canBeChanged__ = true;
      private boolean __ymax_canBeChanged__ = true;
      private boolean __t_canBeChanged__ = true;
      private boolean __dt_canBeChanged__ = true;
      private boolean __size_canBeChanged__ = true;
      private boolean __size2_canBeChanged__ = true;
      private boolean __L_canBeChanged__ = true;
      private boolean __pi_canBeChanged__ = true;
      private boolean __R_canBeChanged__ = true;
      private boolean __c2d_canBeChanged__ = true;
      private boolean __dc_canBeChanged__ = true;
      private boolean __NL_canBeChanged__ = true;
      private boolean __stroke_canBeChanged__ = true;
      private boolean __cmd_canBeChanged__ = true;
      private boolean __cm_canBeChanged__ = true;
      private boolean __ym_canBeChanged__ = true;
      private boolean __cl_canBeChanged__ = true;
      private boolean __xl_canBeChanged__ = true;
      private boolean __yl_canBeChanged__ = true;
      private boolean __vx_canBeChanged__ = true;
      private boolean __vy_canBeChanged__ = true;
      private boolean __c1_canBeChanged__ = true;
      private boolean __c2_canBeChanged__ = true;
      private boolean __cn_canBeChanged__ = true;
      private boolean __l_play_canBeChanged__ = true;
      private boolean __l_pause_canBeChanged__ = true;
      private boolean __l_reset_canBeChanged__ = true;
      private boolean __l_init_canBeChanged__ = true;
      private boolean __label_canBeChanged__ = true;
      private boolean __l_step_canBeChanged__ = true;
      private boolean __l_mirror_canBeChanged__ = true;
      private boolean __l_c1_canBeChanged__ = true;
      private boolean __l_c2_canBeChanged__ = true;
      private boolean __l_lighton_canBeChanged__ = true;
      private boolean __l_showc2_canBeChanged__ = true;
      private boolean __LT_canBeChanged__ = true;
      private boolean __n_canBeChanged__ = true;
      private boolean __XC_canBeChanged__ = true;
      private boolean __YC_canBeChanged__ = true;
      private boolean __XC1_canBeChanged__ = true;
      private boolean __YC1_canBeChanged__ = true;
      private boolean __XC2_canBeChanged__ = true;
      private boolean __YC2_canBeChanged__ = true;
      private boolean __XC3_canBeChanged__ = true;
      private boolean __YC3_canBeChanged__ = true;
      private boolean __XC4_canBeChanged__ = true;
      private boolean __YC4_canBeChanged__ = true;
      private boolean __lighton_canBeChanged__ = true;
      private boolean __showc2_canBeChanged__ = true;
}
