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
}
