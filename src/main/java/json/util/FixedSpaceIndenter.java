package json.util;

import json.core.BaseIndenter;
import json.core.JsonGenerator;

/**
 * {@link Indenter} implementation that writes a single space
 * between elements.
 */
public final class FixedSpaceIndenter extends BaseIndenter
{
    public static final FixedSpaceIndenter INSTANCE = new FixedSpaceIndenter();

    @Override
    public final boolean isInline() {
        return true;
    }

    @Override
    public final void writeIndentation(final JsonGenerator jsonGenerator, final int n) {
        // The level is ignored. It always writes one space and no newline, which matches isInline
        // returning true.
        jsonGenerator.writeRaw(' ');
    }
}
