package landatro.device.manager.filemanager.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.databinding.FrameListBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The search screen: a search keeps the query among the recent suggestions and starts the file
 * search from the path the file browser passed. The activity is only built, never created, so the
 * integrity check is not run; its layout and views are set as onCreate sets them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SearchableActivityTest {

  @Test
  public void searchIsRememberedAndStartsTheSearchService() throws Exception {
    Robolectric.setupContentProvider(RecentsSuggestionsProvider.class, "landatro.device.manager.SuggestionProviderNew");
    Robolectric.setupContentProvider(SearchResultsProvider.class, "landatro.device.manager.searchResults");
    Bundle appData = new Bundle();
    appData.putString("org.openintents.extra.SEARCH_INIT_PATH", "/storage/emulated/0/Download");
    Intent search = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, "invoice").putExtra(SearchManager.APP_DATA, appData);
    SearchableActivity activity = Robolectric.buildActivity(SearchableActivity.class, search).get();
    activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
    activity.binding = (FrameListBinding) DataBindingUtil.inflate(activity.getLayoutInflater(), 2131558487, null, false);
    activity.broadcaster = LocalBroadcastManager.getInstance(activity.getApplicationContext());
    activity.queryView = new TextView(activity);

    activity.handleIntent();

    Intent started = Shadows.shadowOf(activity).getNextStartedService();
    assertEquals(SearchService.class.getName(), started.getComponent().getClassName());
    assertEquals("invoice", started.getStringExtra("org.openintents.extra.SEARCH_QUERY"));
    assertEquals("/storage/emulated/0/Download", started.getStringExtra("org.openintents.extra.SEARCH_INIT_PATH"));
    // The suggestions are saved on a thread of their own.
    Uri recents = Uri.parse("content://landatro.device.manager.SuggestionProviderNew/suggestions");
    String saved = null;
    for (int i = 0; i < 300 && saved == null; i++) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      try (Cursor cursor = activity.getContentResolver().query(recents, null, null, null, null)) {
        if (cursor != null && cursor.moveToFirst()) {
          saved = cursor.getString(cursor.getColumnIndexOrThrow("query"));
        }
      }
    }
    assertEquals("invoice", saved);
  }
}
