// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/** The translator of a desktop simulation. */
public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation simulation) {}
}
