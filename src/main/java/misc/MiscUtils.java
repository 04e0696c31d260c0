package misc;

/**
 * Small shared helpers the compiled code calls in place of inlined expressions.
 */
public final class MiscUtils {

    private MiscUtils() {
    }

    /**
     * Takes an element of a collection that is always empty here; the element is not used.
     */
    /** The three parts as one string (a value other than a string by its toString). */
    public static String concat(String first, Object second, String third) {
        return first + second + third;
    }

    public static void consume(Object value) {
    }
}
