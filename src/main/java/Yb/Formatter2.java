package Yb;

/**
 * Joins the parts of a query selection into one string.
 */
public final class Formatter2 {
    private Formatter2() {
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends the value and the closing text, and returns the whole string. */
    public static String appendLongAndBuild(StringBuilder sb, long value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
