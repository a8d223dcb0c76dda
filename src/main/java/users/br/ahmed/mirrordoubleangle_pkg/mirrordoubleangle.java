package users.br.ahmed.mirrordoubleangle_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

@SuppressWarnings("all")
public class mirrordoubleangle extends Model {
	public mirrordoubleangleSimulation _simulation = null;
	public mirrordoubleangleView _view = null;
	public mirrordoubleangle _model = this;

	static {
		ToolForData.setTool(new ToolForDataFull());
	}

	/** Returns the XML document that describes this model.
	 * @return 		the filename as a String */
	public static String _getEjsModel() {
		return "/users/br/ahmed/mirrordoubleangle.xml";
	}

	/** Returns the directory of the model.
	 * @return 		the directory as a String */
	public static String _getModelDirectory() {
		return "users/br/ahmed/";
	}

	/** Returns the dimensions of the applet
	 * @return 		the dimension as a Dimension */
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(633, 405);
	}

	/** Returns the set of files used by the model
	 * @return 		the list of resources as a Set */
	public static Set<String> _getEjsResources() {
		Set<String> resources = new HashSet<String>();
		resources.add("/_data/reset.gif");
		resources.add("/_data/pause.gif");
		resources.add("/_data/play.gif");
		return resources;
	}

	/** Sets up look and feel and common library paths. Called by main and by getModelPane.
	 * @param 		theArguments arguments passed on command line, or null
	 * @return 		always true */
	public static boolean _common_initialization(String[] theArguments) {
		// Windows are decorated unless -_doNotDecorateWindows is given; the setting only takes
		// effect together with -_lookAndFeel.
		boolean decorate = true;
		String lookAndFeel = null;
		if(theArguments!=null) {
			for(int i = 0; i<theArguments.length; i++) {
				if(theArguments[i].equals("-_lookAndFeel")) { //$NON-NLS-1$
					// The flag consumes the following argument as the look-and-feel name.
					lookAndFeel = theArguments[++i];
				} else if(theArguments[i].equals("-_decorateWindows")) { //$NON-NLS-1$
					decorate = true;
				} else if(theArguments[i].equals("-_doNotDecorateWindows")) { //$NON-NLS-1$
					decorate = false;
				}
			}
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
		// set search root for resource loaders
		ResourceLoader.addSearchPath("users/br/ahmed/");
		// set the path to the library
		boolean pathOK = false;
		try { if(System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
				pathOK = true;
			}
		} catch(Exception exc) { pathOK = false;}
		// A non-integer "screen" property is ignored and the default screen is kept.
		try { if(System.getProperty("screen")!=null) 
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch(Exception exc) { }
		if(!pathOK) Simulation.setPathToLibrary("D:/EJS_4.2.7/bin/config/");
		return true;
	}

	/** Main method.
	 * @param 		the arguments passed on command line */
	public static void main(String[] theArguments) {
		// _common_initialization returns true on every path, so the exit branch is not reached.
		if(!_common_initialization(theArguments))  { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
		new mirrordoubleangle(theArguments);
	}

	/** Creates the view in a frame or simple panel so that the model component panel can be extracted and inserted in another context (like a page in a tabbed pane)
	 * @param 		theArguments the arguments passed on command line 
	 * @param 		frame the parent frame 
	 * @return 		the component containing the model panel */
	public static JComponent getModelPane(String[] theArguments, JFrame frame) {
		if(!_common_initialization(theArguments)) return null;
		mirrordoubleangle theModel = new mirrordoubleangle("Frame",frame,null,null,theArguments,true);
		// "Frame" is the only window name the simulation lists.
		return (JComponent) theModel._getView().getComponent("Frame"); 
	}

	/** Constructor */
	public mirrordoubleangle() {
		this(null, null, null, null, null, false);
	}

	/** Constructor 
	 * @param 		theArguments the arguments passed on command line */
	public mirrordoubleangle(String[] theArguments) {
		this(null, null, null, null, theArguments, true);
	}

	/** Constructor 
	 * @param 		windowHandle the name of the window on which this view will appear 
	 * @param 		host the component on which this view will be drawn 
	 * @param 		codeBase the directory of the simulation 
	 * @param 		applet the applet (only if running as an applet) 
	 * @param 		theArguments the arguments passed on command line 
	 * @param 		isApplication true if this is running as a desktop Java application */
	public mirrordoubleangle(String windowHandle, Frame host, URL codeBase, LauncherApplet applet, String[] theArguments, boolean isApplication) {
		__theArguments = theArguments;
		__theApplet = applet;
		// Ensure '.' is the decimal separator. Each format takes its symbols from the default format
		// locale, so the separator is set there.
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) {
			Locale.setDefault(Locale.Category.FORMAT, Locale.US);
		}
		// The simulation builds the view, so _view can only be read after this call; arguments are
		// processed last, once both exist.
		_simulation = new mirrordoubleangleSimulation(this,windowHandle,host,codeBase,isApplication);
		_view = (mirrordoubleangleView) _simulation.getView();
		_simulation.processArguments(theArguments);
	}

	/** Return reference to the View Class for this simulation
	 * @return 		A reference to the View Class */
	@Override
	public View _getView() {
		return _view;
	}

	/** Return reference to the Simulation Class for this simulation
	 * @return 		A reference to the Simulation Class */
	@Override
	public Simulation _getSimulation() {
		return _simulation;
	}

	/** Gets the recommended number of steps per display (when running as an applet)
	 * @return 		the preferred number of steps per display */
	@Override
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/** Reset all the variables, including the enable variables, to their default values */
	@Override
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_constraints1 = true;
		// Order matters: each value here is derived from ones set earlier in this line (range 200
		// gives xmin -200, size 10, L 20, R 160, ym -50, NL 40), so moving an assignment changes
		// the values after it.
		range = 200.0; xmin = -range; xmax = range; ymin = -range/2.0; ymax = range/2.0; t = 0.0; dt = 0.05; size = range/20.0; size2 = size/2.0; L = size*2.0; pi = Math.PI; R = 0.8*xmax; c2d = 180.0/pi; dc = 5.0; NL = 2.0*L; stroke = 2.0; cmd = 0.0; cm = 0.0; ym = ymin/2.0; cl = pi - pi/6.0; xl = R*Math.cos(cl); yl = R*Math.sin(cl)+ym; vx = 0.0; vy = 0.0; c1 = 0.0; c2 = pi-cl+2.0*cm; cn = cm+pi/2.0; l_play = "play"; l_pause = "pause"; l_reset = "reset"; l_init = "initialize"; label = "pause"; l_step = "step"; l_mirror = "mirror angle=0.0"; l_c1 = "angle of incidence(green)=0.0"; l_c2 = "angle of reflected ray (yellow)=0.0"; l_lighton = "light on"; l_showc2 = "show angle"; LT = L; n = 32; XC = new double [n]; for (int _i=0;_i<n;_i++) { XC[_i] = 0.0; }; this.YC = new double[n]; // Real array declaration
		// YC arrays start at ym so index 0, which cal never writes, stays at the arc centre (0,
		// ym) and each polygon closes as a sector.
		for (int _i=0;_i<n;_i++) { YC[_i] = ym; };
		this.XC1 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { XC1[_i] = 0.0; };
		this.YC1 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { YC1[_i] = ym; };
		this.XC2 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { XC2[_i] = 0.0; };
		this.YC2 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { YC2[_i] = ym; };
		this.XC3 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { XC3[_i] = 0.0; };
		this.YC3 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { YC3[_i] = ym; };
		this.XC4 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { XC4[_i] = 0.0; };
		this.YC4 = new double[n]; // Real array declaration
		for (int _i=0;_i<n;_i++) { YC4[_i] = ym; };
		lighton = true; showc2 = true;
	}

	/** Initialize the differential equations solver(s) to their current initial conditions */
	public void _initializeSolvers() {
	}

	/** Execute the initialization page(s).  Enabled page methods are allowed to modify all variables except
	 * those that have been explicitly marked as disabled */
	@Override
	public void _initializeModel() {
		if (_isEnabled_initialization1) _initialization1();
		_initializeSolvers();
	}

	/** Reset the differential equations solver(s) to their initial time, while keeping their initial conditions */
	@Override
	public void _resetSolvers() {
		_external.resetIC();
	}

	/** Advance the differential equations solver(s) to their final time */
	@Override
	public void _stepModel() {
	}

	/** Execute the constraint page(s).  Enabled page methods are allowed to modify all variables except
	 * those that have been explicitly marked as disabled */
	@Override
	public void _updateModel() {
		if (_isEnabled_constraints1) _constraints1();
	}

	/** Free the memory used for storing the computed data (arrays, etc.) */
	@Override
	public void _freeMemory() {
		// After this, cal would fail on the null arrays until _resetModel allocates them again.
		this.XC = null; // Real array reference
		this.YC = null; // Real array reference
		this.XC1 = null; // Real array reference
		this.YC1 = null; // Real array reference
		this.XC2 = null; // Real array reference
		this.YC2 = null; // Real array reference
		this.XC3 = null; // Real array reference
		this.YC3 = null; // Real array reference
		this.XC4 = null; // Real array reference
		this.YC4 = null; // Real array reference
		System.gc();
	}

	/** Make the indicated external connection (called in async mode)
	 * @param 		name the name of the ExternalLink which is asking for the connection 
	 * @return 		the connection code */
	public String _externalInitCommand(String name) {
		return null;
	}

	/** Set all the values in the external application
	 * @param 		insideInitialize always false if called with asynchronous messaging 
	 * @param 		theExternalApp the external application causing this action */
	public void _externalSetValues(boolean insideInitialize, ExternalApp theExternalApp) {
	}

	/** Get all the values in the external application
	 * @param 		insideInitialize always false if called with asynchronous messaging 
	 * @param 		theExternalApp the external application causing this action */
	public void _externalGetValues(boolean insideInitialize, ExternalApp theExternalApp) {
	}

	// -------------------------------------------
	// ----------- beginning of the code ---------
	// -------------------------------------------
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	/** double variable */
	public double range = 200.0;
	/** double variable */
	public double xmin = -range;
	/** double variable */
	public double xmax = range;
	/** double variable */
	public double ymin = -range/2.0;
	/** double variable */
	public double ymax = range/2.0;
	/** double variable */
	public double t = 0.0;
	/** double variable */
	public double dt = 0.05;
	/** double variable */
	public double size = range/20.0;
	/** double variable */
	public double size2 = size/2.0;
	/** double variable */
	public double L = size*2.0;
	/** double variable */
	public double pi = Math.PI;
	/** double variable */
	public double R = 0.8*xmax;
	/** double variable */
	public double c2d = 180.0/pi;
	/** double variable */
	public double dc = 5.0;
	/** double variable */
	public double NL = 2.0*L;
	/** double variable */
	public double stroke = 2.0;
	/** double variable */
	public double cmd = 0.0;
	/** double variable ANGLE OF MIRROR*/
	public double cm = 0.0;
	/** double variable */
	public double ym = ymin/2.0;
	/** double variable angle of light source*/
	public double cl = pi - pi/6.0;
	/** double variable x position of light source*/
	public double xl = R*Math.cos(cl);
	/** double variable y position of light source*/
	public double yl = R*Math.sin(cl)+ym;
	/** double variable */
	public double vx = 0.0;
	/** double variable */
	public double vy = 0.0;
	/** double variable ANGLE OF INCIDENCE*/
	public double c1 = 0.0;
	/** double variable ANGLE OF REFLECTION*/
	public double c2 = pi-cl+2.0*cm;
	/** double variable ANGLE OF NORMAL*/
	public double cn = cm+pi/2.0;
	/** String variable */
	public String l_play = "play";
	/** String variable */
	public String l_pause = "pause";
	/** String variable */
	public String l_reset = "reset";
	/** String variable */
	public String l_init = "initialize";
	/** String variable */
	public String label = "pause";
	/** String variable */
	public String l_step = "step";
	/** String variable */
	public String l_mirror = "mirror angle=0.0";
	/** String variable */
	public String l_c1 = "angle of incidence(green)=0.0";
	/** String variable */
	public String l_c2 = "angle of reflected ray (yellow)=0.0";
	/** String variable */
	public String l_lighton = "light on";
	/** String variable CONTROLLER FOR SHOWING THE ANGLE OF REFLECTION*/
	public String l_showc2 = "show angle";
	/** double variable */
	public double LT = L;
	/** integer variable */
	public int n = 32;
	/** Real one-D array declaration */
	public double[] XC;
	/** Real one-D array declaration */
	public double[] YC;
	/** Real one-D array declaration */
	public double[] XC1;
	/** Real one-D array declaration */
	public double[] YC1;
	/** Real one-D array declaration */
	public double[] XC2;
	/** Real one-D array declaration */
	public double[] YC2;
	/** Real one-D array declaration */
	public double[] XC3;
	/** Real one-D array declaration */
	public double[] YC3;
	/** Real one-D array declaration */
	public double[] XC4;
	/** Real one-D array declaration */
	public double[] YC4;
	/** boolean variable LIGHTON */
	public boolean lighton = true;
	/** boolean variable SHOWC2 */
	public boolean showc2 = true;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_constraints1 = true;

	// -------------------------------------------
	// ----------- beginning of the code ---------
	// -------------------------------------------

	/** Method _setPageEnabled
	 * @param _pageName
	 * @param _enable
	 */
	public void _setPageEnabled(String _pageName, boolean _enable) {
		int _found = 0;
		// Page names are matched exactly; an unknown name only prints a warning and changes
		// nothing.
		if ("\u00aa\u00ec\u00a9l\u00ad\u00c8".equals(_pageName)) { _found = 1; _isEnabled_initialization1 = _enable; }; 
		if ("\u00c3\u00f6\u00abY\u00a6\u00a1".equals(_pageName)) { _found = 1; _isEnabled_constraints1 = _enable; }; 
		if (_found==0) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	/** Method _initialization1 */
	public void _initialization1() {
		// The label shows the action the next press will take, so it is set from the current play
		// state.
		if(_isPlaying()) label = l_pause;
		else label = l_play;
	}

	/** Method _constraints1 */
	public void _constraints1() {
		// Reflected ray direction: reflecting the incoming direction cl+pi about the mirror line
		// cm gives pi - cl + 2cm. With cm = 0 and cl = 150 degrees, c2 = 30 degrees.
		c2 = pi - cl + 2*cm ;
		// Incidence angle is measured from the normal cn = cm + pi/2; with the defaults c1 = 150 -
		// 90 - 0 = 60 degrees.
		c1 = cl - pi/2 -cm ;
		// cn is not recomputed here; only the slider drag action updates it.
		cal(XC,YC,L,cn,cl);
		cal(XC1,YC1,L,c2,cn);
		cal(XC2,YC2,L*2,0,c2);
		// With cm = 0 the arcs from 0 to cm and from pi-cl to c2 both have zero span, which is why
		// Polygon3 and Polygon4 are hidden then.
		cal(XC3,YC3,L,0,cm);
		cal(XC4,YC4,L*1.5,pi-cl,c2);
	}

	/** Method zh_tw */
	public void zh_tw() {
		// String variables 
		l_play = "\u00bc\u00bd\u00a9\u00f1";
		// Swaps every label text, then re-runs initialization.
		l_init = "\u00aa\u00ec\u00a9l\u00a4\u00c6";
		l_reset = "\u00ad\u00ab\u00b3]";
		l_pause = "\u00bc\u00c8\u00b0\u00b1";
		l_step = "\u00abe\u00b6i\u00a4@\u00ae\u00e6";
		l_mirror = "\u00c3\u00e8\u00a4l\u00c2\u00e0\u00b0\u00ca\u00a8\u00a4\u00ab\u00d7=0.0";
		l_c1 = "\u00a4J\u00aeg\u00a8\u00a4=0.0";
		l_c2 = "\u00a4\u00cf\u00aeg\u00bdu\u00a4\u00f4\u00a5\u00ad\u00a7\u00a8\u00a8\u00a4=0.0";
		l_lighton = "\u00c5\u00e3\u00a5\u00dc\u00a5\u00fa\u00ae|";
		l_showc2 = "\u00c5\u00e3\u00a5\u00dc\u00a8\u00a4\u00ab\u00d7";
		_initialize();
	}

	/** Method locale
	 * @param _lanCode
	 */
	public void locale(String _lanCode) {
		// Only "zh_tw" is recognised; any other code leaves the labels unchanged. _lanCode must
		// not be null.
		if (_lanCode.equals("zh_tw")) zh_tw();
	}

	/** Method playpause */
	public void playpause() {
		// Flips label and play state together so the label keeps naming the next action.
		if(label == l_play) {
			label = l_pause;
			_play();
		}
		else {
			label = l_play;
			_pause();
		}
	}

	/** Fills the arrays (from index 1) with points of an arc of radius NA around (0,ym), from angle A1 to angle A2
	 * @param XA
	 * @param YA
	 * @param NA
	 * @param A1
	 * @param A2
	*/
	public void cal (double[] XA,double[] YA,double NA,double A1,double A2) {
		// n must exceed 2. With n = 32 the step is (A2-A1)/30 and i runs 1..31, so the angles go
		// from A1 to exactly A2. A1 > A2 is allowed and draws the arc backwards.
		dcta = (A2 -A1)/(n-2);
		for (int i = 1; i< n; i++) {
			XA[i] = NA*Math.cos(A1+(i-1)*dcta);
			YA[i] = ym + NA*Math.sin(A1+(i-1)*dcta);
		}
	}

	/**
	 * Scratch field written on every cal call.
	 */
	double dcta;

	/**
	 * Bars show angles in degrees; c2d converts from radians.
	 */
	public double _method_for_Barc_variable() { return c1*c2d; }

	public double _method_for_Barc2_variable() { return c2*c2d; }

	/**
	 * Slider range keeps the light at least dc degrees above the mirror surface: with cl = 150 and
	 * dc = 5 the mirror angle runs from -25 to 145 degrees.
	 */
	public double _method_for_Slidercm_minimum() { return cl*c2d - 180.0 + dc; }

	public double _method_for_Slidercm_maximum() { return cl*c2d - dc; }

	public void _method_for_Slidercm_dragaction() {
		// cmd is the slider value in degrees; cm and the normal cn are kept in radians.
		cm = cmd/c2d;
		cn = cm + pi/2.0;
	}

	public void _method_for_reset_action() { _reset(); }

	public void _method_for_twoStateButton_actionOn() { _play(); }

	public void _method_for_twoStateButton_actionOff() { _pause(); }

	/**
	 * Light angle is taken about the arc centre (0, ym), not the origin; the default position
	 * gives atan2(80, -138.6) = 150 degrees.
	 */
	public void _method_for_light_dragaction() { cl = Math.atan2(yl - ym, xl); }

	/**
	 * Mirror spans the full panel width, 400 with the defaults.
	 */
	public double _method_for_mirror_sizex() { return xmax - xmin; }

	public boolean _method_for_Polygon3_visible() { return showc2 && cm != 0.0; }

	public boolean _method_for_Polygon4_visible() { return showc2 && cm != 0.0; }

	/**
	 * Normal segment of length NL along cm + 90 degrees, i.e. the unit vector (-sin cm, cos cm)
	 * scaled by NL.
	 */
	public double _method_for_normal_sizex() { return -NL*Math.sin(cm); }

	public double _method_for_normal_sizey() { return NL*Math.cos(cm); }

	/**
	 * Vector from the light position to the reflection point (0, ym).
	 */
	public double _method_for_light1_sizex() { return -xl; }

	public double _method_for_light1_sizey() { return ym - yl; }

	/**
	 * Reflected ray drawn with length R along c2.
	 */
	public double _method_for_light2_sizex() { return R*Math.cos(c2); }

	public double _method_for_light2_sizey() { return R*Math.sin(c2); }

	// -------------------------------------------
	// ----------- end of the code ---------------
	// -------------------------------------------
} // End of class
