// Stand-in for the runtime library that this program was written against: written from this
// project's own calls, not from that library's source.
package org.colos.ejs.library.external;

/** An external application that a model may exchange values with. */
public interface ExternalApp {}
