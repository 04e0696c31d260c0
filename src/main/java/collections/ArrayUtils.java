package collections;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Array helpers of the app (Kotlin's asList).
 */
public final class ArrayUtils {

    private ArrayUtils() {
    }

    /** A fixed-size list view of the array. */
    public static List asList(Object[] array) {
        return ArraysKt.asList(array);
    }
}
