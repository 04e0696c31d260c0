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

    /**
     * The bookmark list's selection action (discard): deletes the checked bookmarks, whose item ids
     * are their BookmarkProvider row ids, and reloads the list.
     */
    public static void handleSelectionAction(android.view.MenuItem item, android.widget.ListView listView) {
        android.content.ContentResolver resolver = listView.getContext().getContentResolver();
        for (long id : listView.getCheckedItemIds()) {
            resolver.delete(android.content.ContentUris.withAppendedId(app.files.bookmarks.BookmarkProvider.CONTENT_URI, id), null, null);
        }
        listView.clearChoices();
        if (listView.getAdapter() instanceof android.widget.BaseAdapter) {
            ((android.widget.BaseAdapter) listView.getAdapter()).notifyDataSetChanged();
        }
    }
}
