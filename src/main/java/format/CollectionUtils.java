package format;

/**
 * Shared pieces of the generated toString methods of the data classes.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** Appends the last boolean and the closing text, and returns the whole string. */
    /** The same as appendBooleanAndClose (the generated toString of the phone-check changes). */
    public static String appendLast(String close, StringBuilder sb, boolean value) {
        return appendBooleanAndClose(close, sb, value);
    }

    public static String appendBooleanAndClose(String close, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
