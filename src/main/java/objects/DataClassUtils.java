package objects;

/**
 * Shared pieces of the generated toString and hashCode methods of the data classes.
 */
public final class DataClassUtils {

    private DataClassUtils() {
    }

    /** One hashCode step: adds the boolean's hash and multiplies by the factor. */
    public static int hashWithBoolean(int accumulator, int factor, boolean value) {
        return (accumulator + Boolean.hashCode(value)) * factor;
    }

    /** One hashCode step: adds the long's hash and multiplies by the factor. */
    public static int hashWithLong(int accumulator, long value, int factor) {
        return (accumulator + Long.hashCode(value)) * factor;
    }

    /** Appends two labelled values to a toString under construction. */
    public static void appendAll(StringBuilder sb, String label, String value, String label2, String value2) {
        sb.append(label);
        sb.append(value);
        sb.append(label2);
        sb.append(value2);
    }

    /** A whole toString of two labelled values. */
    public static String concat(String prefix, String value, String label, String value2, String close) {
        return prefix + value + label + value2 + close;
    }
}
