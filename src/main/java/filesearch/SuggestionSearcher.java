package filesearch;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.Locale;

/**
 * Walks a directory tree for entries whose name contains the query (case ignored) and inserts each
 * match into resultsUri: the search-results provider reads PATH and NAME, the suggestions provider
 * the suggest_* columns. Stops at maxResults matches (when above 0) or after timeLimit nanoseconds
 * from startTime (when above 0).
 */
public class SuggestionSearcher {
    public final Context context;
    public String query;
    public Uri resultsUri;
    public int maxResults = -1;
    public int resultCount;
    public long timeLimit = -1L;
    public long startTime;
    public File rootDir;

    public SuggestionSearcher(Context context) {
        this.context = context;
    }

    public final boolean isDone() {
        if (maxResults > 0 && resultCount >= maxResults) {
            return true;
        }
        return timeLimit > 0L && System.nanoTime() - startTime > timeLimit;
    }

    public final void search(File dir) {
        File[] children = dir.listFiles();
        if (children == null || query == null) {
            return;
        }
        String needle = query.toLowerCase(Locale.ROOT);
        for (File child : children) {
            if (isDone()) {
                return;
            }
            if (child.getName().toLowerCase(Locale.ROOT).contains(needle)) {
                insertResult(child);
            }
            if (child.isDirectory()) {
                search(child);
            }
        }
    }

    public final void insertResult(File file) {
        ContentValues values = new ContentValues();
        values.put("PATH", file.getAbsolutePath());
        values.put("NAME", file.getName());
        values.put("suggest_icon_1", file.isDirectory() ? android.R.drawable.ic_menu_more : android.R.drawable.ic_menu_agenda);
        values.put("suggest_text_1", file.getName());
        values.put("suggest_text_2", file.getParent());
        values.put("suggest_intent_data", file.getAbsolutePath());
        context.getContentResolver().insert(resultsUri, values);
        resultCount++;
    }
}
