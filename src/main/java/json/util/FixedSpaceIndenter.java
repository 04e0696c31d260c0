/*
 * Indents by writing one space whatever the nesting level, and reports itself as inline since it
 * never writes a line break.
 */
package json.util;

import com.fasterxml.jackson.core.util.DefaultPrettyPrinter.NopIndenter;
import com.fasterxml.jackson.core.JsonGenerator;

/**
 * {@link Indenter} implementation that writes a single space
 * between elements.
 */
public final class FixedSpaceIndenter extends NopIndenter
{
    public static final FixedSpaceIndenter INSTANCE = new FixedSpaceIndenter();

    @Override
    public final boolean isInline() {
        return true;
    }

    @Override
    public final void writeIndentation(final JsonGenerator jsonGenerator, final int n) throws java.io.IOException {
        jsonGenerator.writeRaw(' ');
    }
}
