package app.filebrowser;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection steps under the names the insight screens call them by.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new list of the items in the comparator's order; the given list is left as it is. */
    public static <T> List<T> sortedWith(Comparator<? super T> comparator, Iterable<? extends T> items) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
