/*
 * Runs a file search for each queued intent on the IntentService worker thread, taking the query
 * and an optional start directory from extras. Before each run it empties the results at
 * SearchResultsProvider's URI, so hits from the previous intent do not mix with the new ones. It
 * then hands the walk to the shared SuggestionSearcher. Local broadcasts mark the start and end of
 * each run for a listening screen. onCreate must build the broadcaster and searcher first, and
 * both are reused for every intent.
 */
package landatro.device.manager.filemanager.search;

import android.app.IntentService;
import android.content.Intent;

import java.io.File;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import filesearch.SuggestionSearcher;

public class SearchService extends IntentService {
    public LocalBroadcastManager broadcaster;
    public SuggestionSearcher searcher;

    public SearchService() {
        super("SearchService");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        broadcaster = LocalBroadcastManager.getInstance(this.getApplicationContext());

        searcher = new SuggestionSearcher(this);
        searcher.resultsUri = SearchResultsProvider.contentUri;
    }

    @Override
    public final void onHandleIntent(Intent intent) {
        searcher.query = intent.getStringExtra("org.openintents.extra.SEARCH_QUERY");

        String initPath = intent.getStringExtra("org.openintents.extra.SEARCH_INIT_PATH");
        File path;
        if (initPath != null) {
            path = new File(initPath);
        } else {
            // With no start path in the intent, the search covers the whole filesystem from the
            // root.
            path = new File("/");
        }

        broadcaster.sendBroadcast(new Intent("org.openintents.action.SEARCH_STARTED"));

        searcher.resultCount = 0;
        searcher.context.getContentResolver().delete(searcher.resultsUri, null, null);
        searcher.rootDir = path;

        searcher.search(path);
        broadcaster.sendBroadcast(new Intent("org.openintens.action.SEARCH_FINISHED"));
    }
}
