package app.files.bookmarks;

import android.content.ContentProvider;
import android.content.UriMatcher;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * A bare authority URI matches BOOKMARKS, and a trailing numeric segment matches BOOKMARK_ID.
 * CONTENT_URI uses the same authority.
 */
public abstract class BookmarkProvider extends ContentProvider implements BaseColumns {
    public static final Uri CONTENT_URI = Uri.parse("content://" + "filemanager.bookmarks");
    private static final int BOOKMARKS = 1;
    private static final int BOOKMARK_ID = 2;

    static {
        UriMatcher uri = new UriMatcher(UriMatcher.NO_MATCH);
        uri.addURI("filemanager.bookmarks", null, BOOKMARKS);
        uri.addURI("filemanager.bookmarks", "#", BOOKMARK_ID);
    }
}
