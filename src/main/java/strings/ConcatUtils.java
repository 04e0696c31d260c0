package strings;

/**
 * String joining the compiler generated for the file search's selection clauses.
 */
public final class ConcatUtils {

    private ConcatUtils() {
    }

    /** The text followed by the number, e.g. ("date_modified >= ", 1700000000). */
    public static String concat(String text, long value) {
        return text + value;
    }
}
