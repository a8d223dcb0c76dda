// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ResourceLoader;

/** Joins a model and its view: reset, play, pause and the updates between them. */
public abstract class Simulation {
  public TranslatorUtil translatorUtil;
  public VideoUtilClass videoUtil;
  public EmersionConnection eMersion;
  private Model model;
  private View view;
  private boolean autoplay;
  private int delay = 40, stepsPerDisplay = 1;
  private Timer timer;

  /** Where the library's configuration lies; nothing in this stand-in reads from there. */
  public static void setPathToLibrary(String path) {}

  /** Whether the authoring tool runs the simulation; it changes nothing here. */
  public void setUnderEjs(boolean underEjs) {}

  /** Resources are searched for under the code base too. */
  public void setCodebase(URL codebase) {
    if (codebase != null) ResourceLoader.addSearchPath(codebase.toString());
  }

  public void setModel(Model model) { this.model = model; }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setFPS(int fps) {
    delay = 1000 / fps;
    if (timer != null) timer.setDelay(delay);
  }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  /** Every variable back to its default: the model's reset and initialization, then the view's. */
  public void reset() {
    pause();
    model._resetModel();
    model._initializeModel();
    ((EjsControl) view).reset();
    update();
    if (autoplay) play();
  }

  public abstract List<String> getWindowsList();

  public abstract String getMainWindow();

  /** Applies the translated texts to the view; this stand-in has no menu of its own to translate. */
  protected void setViewLocale() {}

  public String translateString(String key, String defaultValue) {
    return translatorUtil.translateString(key, defaultValue);
  }

  /** Returns the applet that runs the model, or null outside an applet. */
  public LauncherApplet initEmersion() { return model._getApplet(); }

  /** The options this program knows are read by its own start; none is left for this class. */
  public void processArguments(String[] args) {}

  public boolean isPlaying() { return timer != null; }

  public boolean isPaused() { return timer == null; }

  /** Runs the model at the frame rate set, stepsPerDisplay steps before each update. */
  public void play() {
    if (timer != null) return;
    timer = new Timer(delay, e -> {
      for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
      update();
    });
    timer.start();
    update();
  }

  public void pause() {
    if (timer == null) return;
    timer.stop();
    timer = null;
    update();
  }

  /** The model's constraints, then the view shows the model's values. */
  public void update() {
    model._updateModel();
    ((EjsControl) view).update();
  }

  /** After a user's action: while paused nothing else updates, so update now. */
  public void updateAfterModelAction() {
    if (isPaused()) update();
  }
}
