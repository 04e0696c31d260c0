package filesearch;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.CursorAdapter;

import landatro.device.manager.filemanager.search.SearchResultsProvider;
import landatro.device.manager.filemanager.search.SearchableActivity;

/**
 * The search screen's receivers for SearchService's broadcasts: kind 0 (finished) stops the title
 * bar's progress and shows the results found; kind 1 (started) starts the progress.
 */
public final class SearchBroadcastReceiver extends BroadcastReceiver {
    public final SearchableActivity activity;
    public final int kind;

    public SearchBroadcastReceiver(SearchableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (kind == 1) {
            activity.setProgressBarIndeterminateVisibility(true);
            return;
        }
        activity.setProgressBarIndeterminateVisibility(false);
        activity.cursor = activity.getContentResolver().query(SearchResultsProvider.contentUri, null, null, null, "_id ASC");
        ((CursorAdapter) activity.binding.list.getAdapter()).changeCursor(activity.cursor);
    }
}
