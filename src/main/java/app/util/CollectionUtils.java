package app.util;

/**
 * Small helpers shared by the generated toString and equals code of the app's value classes.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * Appends the last field value and the closing text, and returns the finished string.
     */
    public static String appendAndClose(String close, StringBuilder sb, boolean value) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
