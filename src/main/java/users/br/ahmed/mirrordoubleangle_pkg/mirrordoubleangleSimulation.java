/*
 * Wires the model to its view and to the library's simulation machinery. The constructor picks a
 * translator by applet mode, registers the model, builds the view and hands it to the simulation.
 * When running as an applet it also captures the "Frame" window. It then sets 25 frames per second
 * and the model's preferred steps per display, and resets with autoplay off. setViewLocale pushes
 * translated title, size and image properties onto view elements looked up by name. initEmersion
 * opens an eMersion connection only when the applet supplies an eMersionURL parameter.
 */
package users.br.ahmed.mirrordoubleangle_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

class mirrordoubleangleSimulation extends Simulation {

	public mirrordoubleangleSimulation(mirrordoubleangle _model, String _replace, Frame _frame, URL _url, boolean _autostart) {
		// Initialize this class
		if (OSPRuntime.appletMode) {
			translatorUtil = new TranslatorUtil();
		} else {
			translatorUtil = new TranslatorUtilClass(this);
		}
		videoUtil = new VideoUtilClass();
		try {
			// System.getProperty can throw a SecurityException where property access is
			// restricted; the catch then treats the run as outside EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) { setUnderEjs(false); }
		// Initialize code base and model
		setCodebase(_url); // Sets up the resource loader
		setModel(_model);
		// The model's own field is only set after this constructor returns, so this early
		// assignment makes the simulation reachable from the model while the view is built and
		// during the reset below.
		_model._simulation = this;
		// Build the view
		_model._view =  new mirrordoubleangleView(this,_replace,_frame);
		setView(_model._view);
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model,"Frame");
		}
		setFPS(25); // Initial number of frames per second
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Recommended setting for speed
		// Initialize and reset if necessary
		if (_autostart) {
			// Both branches leave autoplay off and reset; they differ only in whether autoplay is
			// set before or after the reset.
			setAutoplay(false);
			reset();
		} else {
			reset(); // To initialize everything
			setAutoplay(false);
		}
	}

	/** List all the views for this simulation
	 * @return the list of view names 
	 */
	@Override
	public List<String> getWindowsList() {
		// The list holds the single window "Frame", the same name getMainWindow returns.
		List<String> winList = new ArrayList<String>();
		winList.add("Frame"); 
		return winList;
	}

	/** Gets the main window
	 * @return the main window name
	 */
	@Override
	public String getMainWindow() { return "Frame"; }


	/** Sets the locale 
	 */
	@Override
	protected void setViewLocale() {
		// Each property value is looked up under a View.<element>.<property> key, with the quoted
		// literal passed as its default.
		getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Frame\"")).setProperty("size",translateString("View.Frame.size","\"633,382\""));
		getView().getElement("Panel");
		getView().getElement("Panel3");
		getView().getElement("Barc");
		getView().getElement("Barc2");
		getView().getElement("Slidercm");
		getView().getElement("Panel2");
		getView().getElement("reset").setProperty("image",translateString("View.reset.image","\"_data/reset.gif\"")).setProperty("size",translateString("View.reset.size","\"90,35\""));
		getView().getElement("twoStateButton").setProperty("size",translateString("View.twoStateButton.size","\"90,35\"")).setProperty("imageOn",translateString("View.twoStateButton.imageOn","\"_data/play.gif\"")).setProperty("imageOff",translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""));
		getView().getElement("Panel4");
		getView().getElement("show");
		getView().getElement("lighton");
		getView().getElement("DrawingPanel");
		getView().getElement("PolygonC2");
		getView().getElement("PolygonC");
		getView().getElement("PolygonC1");
		getView().getElement("light");
		getView().getElement("mirror");
		getView().getElement("Polygon3");
		getView().getElement("Polygon4");
		getView().getElement("normal");
		getView().getElement("light1");
		getView().getElement("light2");
		getView().getElement("horizontal");
		super.setViewLocale(); // To handle the menu
	}

	@Override
	public LauncherApplet initEmersion() {
          		LauncherApplet applet = super.initEmersion();
           if ((applet != null) && (applet.getParameter("eMersionURL") != null)) {
           	eMersion = new EmersionConnection(applet, this);
           }
           return applet;
     }
} // end of class
