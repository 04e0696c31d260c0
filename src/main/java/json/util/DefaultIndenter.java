/*
 * Writes a line break followed by two spaces per nesting level, using a prebuilt 32-space array
 * that it writes in chunks.
 */
package json.util;

import com.fasterxml.jackson.core.util.DefaultPrettyPrinter.NopIndenter;
import com.fasterxml.jackson.core.JsonGenerator;

/**
 * Default {@link Indenter} implementation that uses
 * two spaces for indentation and system-default linefeed
 * character (taken from system property)
 */
public final class DefaultIndenter extends NopIndenter
{
    public static final DefaultIndenter DEFAULT;
    public final int unitLength;

    public final char[] indentChars;
    public final String newline;

    static {
        // If reading the system property throws, the default stays a single line feed.
        String lineSeparator = "\n";
        try {
            lineSeparator = System.getProperty("line.separator");
        } catch (final Throwable t) {}
        DEFAULT = new DefaultIndenter(lineSeparator);
    }

    public DefaultIndenter(final String newline) {
        this.unitLength = 2;
        // Sixteen copies of two spaces fill all 32 chars, which covers 16 levels per raw write.
        final char[] indentChars = new char[32];
        int length = 0;
        for (int i = 0; i < 16; ++i) {
            "  ".getChars(0, 2, indentChars, length);
            length += 2;
        }
        this.indentChars = indentChars;
        this.newline = newline;
    }

    @Override
    public final void writeIndentation(final JsonGenerator jsonGenerator, final int n) throws java.io.IOException {
        jsonGenerator.writeRaw(this.newline);
        if (n > 0) {
            // Level 20 needs 40 spaces: the loop writes all 32, leaving 8 for the final write.
            // Level 0 or below writes only the line break.
            int count = n * this.unitLength;
            char[] indentChars;
            while (true) {
                indentChars = this.indentChars;
                if (count <= indentChars.length) {
                    break;
                }
                jsonGenerator.writeRaw(indentChars, 0, indentChars.length);
                count -= indentChars.length;
            }
            jsonGenerator.writeRaw(indentChars, 0, count);
        }
    }
}
