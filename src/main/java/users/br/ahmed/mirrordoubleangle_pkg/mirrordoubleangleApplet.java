/*
 * Applet entry point that builds the mirror model when the applet starts and forwards reset,
 * initialize and stop calls to it. init first registers the resource search paths, then creates
 * the model, and copies the simulation and view references out of it. Only after that does it
 * start the eMersion connection.
 */
package users.br.ahmed.mirrordoubleangle_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * An automatically generated applet class to run the simulation
 */
@SuppressWarnings("all")

public class mirrordoubleangleApplet extends LauncherApplet {

	static { OSPRuntime.loadTranslatorTool = !OSPRuntime.appletMode; OSPRuntime.loadExportTool = false; }

	@Override
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/users/br/ahmed/");
		ResourceLoader.addSearchPath(getCodeBase()+"users/br/ahmed/"); // add path for when running on a server
		ResourceLoader.addSearchPath("users/br/ahmed/");
		// With a parent frame the view is built into its "Frame" window; otherwise the model gets
		// no window handle or host frame.
		if(getParentFrame()!=null && getParentFrame() instanceof Frame) {
			_model = new mirrordoubleangle("Frame",getParentFrame(),getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model =  new mirrordoubleangle(null,null,getCodeBase(),this,null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	@Override
	public void _reset() { _model._reset(); }

	@Override
	public void _initialize() { _model._initialize(); }

	@Override
	public void stop() { _model._onExit(); }
}
