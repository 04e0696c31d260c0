package builders;

/** Shared tails of toString() methods: the last value and closing text appended in one call. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    /** Appends value, then suffix, and returns the whole text. */
    public static String appendBoolean(String suffix, StringBuilder builder, boolean value) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** The text without the indent its non-blank lines share (Kotlin's trimIndent). */
    public static String trimIndent(String text) {
        return kotlin.text.StringsKt.trimIndent(text);
    }
}
