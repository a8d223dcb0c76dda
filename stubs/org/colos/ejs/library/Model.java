// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library;

/** A simulation model: the generated model fills in the hooks, this class drives the run. */
public abstract class Model {
  public String[] __theArguments;
  public LauncherApplet __theApplet;

  public abstract View _getView();
  public abstract Simulation _getSimulation();
  public abstract int _getPreferredStepsPerDisplay();
  public abstract void _resetModel();
  public abstract void _initializeModel();
  public abstract void _resetSolvers();
  public abstract void _stepModel();
  public abstract void _updateModel();
  public abstract void _freeMemory();

  public boolean _isPlaying() { return _getSimulation().isPlaying(); }

  public void _play() { _getSimulation().play(); }

  public void _pause() { _getSimulation().pause(); }

  public void _reset() { _getSimulation().reset(); }

  /** Runs the initialization pages again and shows the result, keeping the other values. */
  public void _initialize() {
    _initializeModel();
    _resetSolvers();
    _getSimulation().update();
  }

  /** Stops the run and frees the model's data. */
  public void _onExit() {
    _pause();
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
