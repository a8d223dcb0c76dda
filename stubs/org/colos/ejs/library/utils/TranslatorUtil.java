// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.utils;

/** Translates a simulation's texts; with no translation at hand each key keeps its default. */
public class TranslatorUtil {
  public String translateString(String key, String defaultValue) { return defaultValue; }
}
