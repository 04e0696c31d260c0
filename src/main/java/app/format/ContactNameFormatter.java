package app.format;

/**
 * Unboxes the numbers the update check compares (the stored version, its update flag and the
 * installed version code).
 */
public final class ContactNameFormatter {
    private ContactNameFormatter() {
    }

    /** A missing number (an app without a daily limit) gives 0. */
    public static long toLong(Object value) {
        return value == null ? 0L : ((Number) value).longValue();
    }

    /** A whole count as an int (minutes and hours of a usage limit). */
    public static int toInt(long value) {
        return (int) value;
    }

    /** Unboxes a stored number; a missing one (no "hour" entry under 60 minutes) gives 0. */
    public static int toInt(Object value) {
        return value == null ? 0 : ((Number) value).intValue();
    }
}
