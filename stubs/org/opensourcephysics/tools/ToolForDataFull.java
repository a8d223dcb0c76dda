// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {}
