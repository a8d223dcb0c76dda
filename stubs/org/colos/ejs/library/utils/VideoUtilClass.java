// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
// Video capture is not rebuilt: nothing in this program records the view.
package org.colos.ejs.library.utils;

public class VideoUtilClass {}
