/*
 * Stores bookmarks in a single SQLite table behind a content provider. Queries, updates and
 * deletes accept either the whole-table URI or one ending in a numeric id, which where() turns
 * into an _id condition; insert ignores the id. Every write notifies observers of CONTENT_URI, and
 * every query cursor is registered on that same URI, so any change reaches all open cursors.
 */
package app.files.bookmarks;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.BaseColumns;

public class BookmarkProvider extends ContentProvider implements BaseColumns {
    /**
     * Authority filemanager.bookmarks with no path; it names the whole table.
     */
    public static final Uri CONTENT_URI = Uri.parse("content://" + "filemanager.bookmarks");
    private static final int BOOKMARKS = 1;
    private static final int BOOKMARK_ID = 2;

    static {
        // An empty path matches BOOKMARKS and one numeric segment matches BOOKMARK_ID; any other
        // URI matches neither.
        UriMatcher uri = new UriMatcher(UriMatcher.NO_MATCH);
        uri.addURI("filemanager.bookmarks", null, BOOKMARKS);
        uri.addURI("filemanager.bookmarks", "#", BOOKMARK_ID);
        uriMatcher = uri;
    }

    private static final UriMatcher uriMatcher;
    private static final String TABLE = "bookmarks";
    private SQLiteOpenHelper dbHelper;

    @Override
    public boolean onCreate() {
        // The database file is bookmarks.db at schema version 1; the table is created on first
        // open, and onUpgrade does nothing.
        dbHelper = new SQLiteOpenHelper(getContext(), "bookmarks.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE " + TABLE + " (" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, path TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** BOOKMARK_ID narrows the selection to the row whose _id is the URI's last segment. */
    private static String where(Uri uri, String selection) {
        if (uriMatcher.match(uri) != BOOKMARK_ID) {
            return selection;
        }
        String byId = _ID + "=" + ContentUris.parseId(uri);
        return selection == null || selection.isEmpty() ? byId : byId + " AND (" + selection + ")";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A URI that matches nothing passes the selection through unchanged and so addresses the
        // whole table.
        Cursor cursor = dbHelper.getReadableDatabase().query(TABLE, projection, where(uri, selection), selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns -1 on failure, and that value is appended to the returned
        // URI as is.
        long id = dbHelper.getWritableDatabase().insert(TABLE, null, values);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return ContentUris.withAppendedId(CONTENT_URI, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = dbHelper.getWritableDatabase().delete(TABLE, where(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = dbHelper.getWritableDatabase().update(TABLE, values, where(uri, selection), selectionArgs);
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return uriMatcher.match(uri) == BOOKMARK_ID ? "vnd.android.cursor.item/vnd.filemanager.bookmark" : "vnd.android.cursor.dir/vnd.filemanager.bookmark";
    }
}
