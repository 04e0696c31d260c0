package json.util;

import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Simple interface used for configuring details of how indentation
 * is to be done.
 */
public interface Indenter
{
    /**
     * True when indentation keeps output on one line.
     */
    boolean isInline();

    /**
     * p1 is the nesting level.
     */
    void writeIndentation(final JsonGenerator p0, final int p1);
}
