package app.format;

/**
 * Unboxes the numbers the update check compares (the stored version, its update flag and the
 * installed version code).
 */
public final class ContactNameFormatter {
    private ContactNameFormatter() {
    }

    public static long toLong(Object value) {
        return ((Number) value).longValue();
    }
}
