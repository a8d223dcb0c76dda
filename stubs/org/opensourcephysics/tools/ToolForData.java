// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.tools;

/** The tool that would take the program's data for analysis; nothing in this program sends any. */
public class ToolForData {
  public static void setTool(ToolForData newTool) {}
}
