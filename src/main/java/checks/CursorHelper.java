package checks;

/**
 * Argument and state checks (Guava's Preconditions, in the argument order the callers use).
 */
public final class CursorHelper {

    private CursorHelper() {
    }

    /** Throws IllegalStateException with the message, its %s filled with the value, unless state holds. */
    public static void checkState(String message, Object value, boolean state) {
        com.google.common.base.Preconditions.checkState(state, message, value);
    }
}
