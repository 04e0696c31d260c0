package strings;

/**
 * Shared pieces of the generated toString and hashCode methods of the data classes.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String appendAndClose(StringBuilder sb, String value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finishWithString(StringBuilder sb, String value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder sb, String value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing text, and returns the whole string. */
    public static String finish(StringBuilder sb, int value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Starts a toString: prefix, first value, separator, second value, next separator. */
    public static StringBuilder startBuilder(String prefix, String first, String separator, String second, String next) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(first);
        sb.append(separator);
        sb.append(second);
        sb.append(next);
        return sb;
    }

    /** One hashCode step: adds the string's hash (0 for null) and multiplies by the factor. */
    public static int hashWithString(int accumulator, int factor, String value) {
        return (accumulator + (value == null ? 0 : value.hashCode())) * factor;
    }
    /** Appends a label, a value and the next label to a toString under construction. */
    public static void appendStrings(StringBuilder sb, String label, String value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    /** Appends a label, a long value and the next label to a toString under construction. */
    public static void appendLongs(StringBuilder sb, String label, long value, String next) {
        sb.append(label);
        sb.append(value);
        sb.append(next);
    }

    /** Joins two strings, as the generated string templates do. */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** Joins three strings, as the generated string templates do. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Puts a long between a prefix and a suffix, as the generated string templates do: (5, "VID_", ".mp4") gives "VID_5.mp4". */
    public static String buildFileName(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The absent branch of a getOrPut of lists: puts a new empty list under key and returns it. */
    public static java.util.List getOrPutList(java.util.Map map, Object key) {
        java.util.List list = new java.util.ArrayList();
        map.put(key, list);
        return list;
    }
}
