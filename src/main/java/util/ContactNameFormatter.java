package util;

/**
 * Text helpers.
 */
public final class ContactNameFormatter {
    private ContactNameFormatter() {
    }

    /**
     * The text as a String; null gives "".
     */
    public static String toText(CharSequence text) {
        return text == null ? "" : text.toString();
    }
}
