package text;

/**
 * Null-safe string helpers.
 */
public final class StringHelper {

    private StringHelper() {
    }

    /** The text itself, or "" for null. */
    public static String safe(String text) {
        return text == null ? "" : text;
    }
}
