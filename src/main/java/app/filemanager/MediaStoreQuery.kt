package app.filemanager

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle

/**
 * Content queries of the media loaders: rows sorted by one column, and one page of limit rows
 * from offset (a limit of 0 reads every row).
 */
object MediaStoreQuery {
    @JvmStatic
    fun query(
        resolver: ContentResolver,
        uri: Uri,
        projection: Array<String>,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        sortColumn: String? = null,
        ascending: Boolean = true,
        limit: Int = 0,
        offset: Int = 0
    ): Cursor? {
        // Media providers take paging only as query arguments from Android 11 on; earlier ones
        // read it from the sort order.
        if (Build.VERSION.SDK_INT >= 30) {
            val args = Bundle()
            if (selection != null) args.putString(ContentResolver.QUERY_ARG_SQL_SELECTION, selection)
            if (selectionArgs != null) args.putStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS, selectionArgs)
            if (sortColumn != null) {
                args.putStringArray(ContentResolver.QUERY_ARG_SORT_COLUMNS, arrayOf(sortColumn))
                args.putInt(
                    ContentResolver.QUERY_ARG_SORT_DIRECTION,
                    if (ascending) ContentResolver.QUERY_SORT_DIRECTION_ASCENDING else ContentResolver.QUERY_SORT_DIRECTION_DESCENDING
                )
            }
            if (limit > 0) {
                args.putInt(ContentResolver.QUERY_ARG_LIMIT, limit)
                args.putInt(ContentResolver.QUERY_ARG_OFFSET, offset)
            }
            return resolver.query(uri, projection, args, null)
        }
        var sortOrder = sortColumn?.let { it + if (ascending) " ASC" else " DESC" }
        if (limit > 0) sortOrder = (sortOrder ?: "_id") + " LIMIT $limit OFFSET $offset"
        return resolver.query(uri, projection, selection, selectionArgs, sortOrder)
    }
}
