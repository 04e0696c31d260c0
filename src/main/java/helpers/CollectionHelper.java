package helpers;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the app (Kotlin's listOf for one element).
 */
public final class CollectionHelper {

    private CollectionHelper() {
    }

    /** An immutable list holding just the element. */
    public static List listOf(Object element) {
        return CollectionsKt.listOf(element);
    }
}
