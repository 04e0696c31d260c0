package landatro.device.manager.filemanager.search;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;

/**
 * Results of the running file search, held in memory: SearchService's searcher inserts one row per
 * match (PATH, NAME) and SearchableActivity lists them in insertion order.
 */
public class SearchResultsProvider extends ContentProvider {
    public static final Uri contentUri = Uri.parse("content://landatro.device.manager.searchResults");

    public final ArrayList<ContentValues> results = new ArrayList<>();

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final synchronized Uri insert(Uri uri, ContentValues values) {
        long id = results.size() + 1;
        values.put("_id", id);
        results.add(values);
        Uri row = ContentUris.withAppendedId(contentUri, id);
        getContext().getContentResolver().notifyChange(contentUri, null);
        return row;
    }

    @Override
    public final synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "PATH", "NAME" });
        for (ContentValues values : results) {
            cursor.newRow().add(values.get("_id")).add(values.get("PATH")).add(values.get("NAME"));
        }
        cursor.setNotificationUri(getContext().getContentResolver(), contentUri);
        return cursor;
    }

    @Override
    public final synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = results.size();
        results.clear();
        getContext().getContentResolver().notifyChange(contentUri, null);
        return count;
    }

    @Override
    public final String getType(Uri uri) {
        return "vnd.android.cursor.dir/vnd.openintents.search_result";
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
