package pinutil;

/**
 * Text checks for the PIN screens. Reading marker only makes sure the class is loaded.
 */
public final class TextChecks {
    public static int marker;

    private TextChecks() {
    }

    /**
     * True when the text is null, empty or only whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }
}
