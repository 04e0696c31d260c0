package helpers;

import java.util.HashSet;
import java.util.Map;

/**
 * Small helpers shared by the schema checks of the app's databases.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /**
     * Puts the last column into the column map and returns a new empty set of the given capacity,
     * which the caller passes on as the table's foreign keys.
     */
    public static HashSet putAndNewSet(Map map, Object key, Object value, int capacity) {
        map.put(key, value);
        return new HashSet(capacity);
    }

    /**
     * Joins the parts of a schema mismatch message: label, expected table, label, found table.
     */
    public static String concat(String expectedLabel, Object expected, String foundLabel, Object found) {
        return expectedLabel + expected + foundLabel + found;
    }

    /** The prefix followed by the number, e.g. ("0", 7) gives "07" (a two-digit time field). */
    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
