package format;

/**
 * Small shared helpers the compiled code calls in place of inlined expressions.
 */
public final class Formatter2 {

    private Formatter2() {
    }

    /**
     * Evaluates a lookup whose result is not used further; the value is only read.
     */
    public static void inspect(Object value) {
    }
    /** Appends the last labelled value and the closing text, and returns the whole string. */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** The prefix, the number and the suffix, in that order. */
    public static String concat(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String appendAndBuild(StringBuilder sb, String label, String value, String close) {
        sb.append(label);
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
    /** The three texts joined in order. */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /** The four texts joined in order. */
    public static String concat4(String first, String second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** Appends the number and the closing text, and returns the whole string. */
    public static String appendAndBuild(StringBuilder sb, long value, String close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
