package n;

/**
 * String builders of the media queries' selections.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** A builder holding the prefix, the value and the text after it. */
    public static StringBuilder buildWithLong(long value, String prefix, String after) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(after);
        return sb;
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder sb, String value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
