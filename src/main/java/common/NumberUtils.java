package common;

/**
 * Number parsing for metadata strings.
 */
public final class NumberUtils {
    private NumberUtils() {}

    /** The decimal long in s, or 0 when s is null or not a number (e.g. a missing duration). */
    public static long parseLongOrZero(String s) {
        if (s == null) {
            return 0L;
        }
        Long value = kotlin.text.StringsKt.toLongOrNull(s);
        return value != null ? value : 0L;
    }
}
