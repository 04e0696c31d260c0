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
    public static void consume(Object value) {
    }
}
