/*
 * Serves type-ahead suggestions for the system search box from an in-memory list. query points the
 * searcher at this provider's contentUri and runs a short search of external storage. It then
 * copies whatever the suggestions list holds into a cursor with the standard suggestion columns.
 * insert appends entries to that list and delete empties it. The searcher is set up once in
 * onCreate and reused for every query.
 */
package landatro.device.manager.filemanager.search;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;

import filesearch.SuggestionSearcher;

import java.util.ArrayList;
import java.util.Iterator;

public class SearchSuggestionsProvider extends ContentProvider {
    public static final Uri contentUri = Uri.parse("content://landatro.device.manager.suggestNew");

    public SuggestionSearcher searcher;
    public final ArrayList suggestions = new ArrayList();

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        // Ignores the URI and selection, clears every stored suggestion and reports how many there
        // were.
        int count = suggestions.size();
        suggestions.clear();
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public final String getType(Uri uri) {
        return "vnd.android.cursor.item/vnd.openintents.search_suggestion";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // Ids are 1-based list positions: with two suggestions stored the next gets id 3, and
        // after delete they start again at 1.
        long id = suggestions.size() + 1;
        values.put("_id", id);
        suggestions.add(values);
        Uri result = ContentUris.withAppendedId(contentUri, id);
        getContext().getContentResolver().notifyChange(result, null);
        return result;
    }

    @Override
    public final boolean onCreate() {
        searcher = new SuggestionSearcher(getContext());
        searcher.maxResults = 7;
        searcher.resultsUri = contentUri;
        return true;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // The typed text arrives as the last URI segment and is lower-cased before it becomes the
        // searcher's query.
        String query = uri.getLastPathSegment().toLowerCase();

        searcher.query = query;
        searcher.resultCount = 0;
        // The old suggestions are cleared through the resolver before the new search, so the
        // cursor below holds only this query's results.
        searcher.context.getContentResolver().delete(searcher.resultsUri, null, null);
        searcher.timeLimit = 2000000L;
        // The start time is taken just before search so the time limit counts from here.
        searcher.startTime = System.nanoTime();
        searcher.search(Environment.getExternalStorageDirectory());

        // These names are the SearchManager suggestion columns, in the order each row below is
        // filled.
        MatrixCursor matrixCursor = new MatrixCursor(new String[] { "suggest_icon_1",
                "suggest_text_1", "suggest_text_2", "suggest_intent_data", "_id" });
        Iterator<ContentValues> iterator = suggestions.iterator();
        while (iterator.hasNext()) {
            ContentValues values = iterator.next();
            matrixCursor.newRow().add(values.get("suggest_icon_1"))
                    .add(values.get("suggest_text_1"))
                    .add(values.get("suggest_text_2")).add(values.get("suggest_intent_data"))
                    .add(values.get("_id"));
        }

        return matrixCursor;
    }

    @Override
    public final int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // No modification of the database; always return 0
        return 0;
    }
}
