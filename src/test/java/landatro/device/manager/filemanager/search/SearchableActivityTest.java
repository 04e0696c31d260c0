package landatro.device.manager.filemanager.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import landatro.device.manager.R;

import np.Await;
import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The search screen opened by a search from the file browser: the query is kept among the recent
 * suggestions, the file search starts from the browser's path, and the close button ends the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SearchableActivityTest {

  private Application app;

  @Before
  public void setUp() {
    app = UserDevice.prepare();
    Robolectric.setupContentProvider(RecentsSuggestionsProvider.class, "landatro.device.manager.SuggestionProviderNew");
    Robolectric.setupContentProvider(SearchResultsProvider.class, "landatro.device.manager.searchResults");
  }

  private String savedQuery() {
    Uri recents = Uri.parse("content://landatro.device.manager.SuggestionProviderNew/suggestions");
    try (Cursor cursor = app.getContentResolver().query(recents, null, null, null, null)) {
      return cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("query")) : null;
    }
  }

  @Test
  public void searchIsRememberedStartsTheSearchAndCloses() throws Exception {
    Bundle appData = new Bundle();
    appData.putString("org.openintents.extra.SEARCH_INIT_PATH", "/storage/emulated/0/Download");
    Intent search = new Intent(Intent.ACTION_SEARCH).setClass(app, SearchableActivity.class)
        .putExtra(SearchManager.QUERY, "invoice").putExtra(SearchManager.APP_DATA, appData);

    SearchableActivity activity = Robolectric.buildActivity(SearchableActivity.class, search).setup().get();

    // Firebase's own session service may be started first; the search service is looked for.
    Intent started = Shadows.shadowOf(activity).getNextStartedService();
    while (started != null && !SearchService.class.getName().equals(started.getComponent().getClassName())) {
      started = Shadows.shadowOf(activity).getNextStartedService();
    }
    assertEquals(SearchService.class.getName(), started.getComponent().getClassName());
    assertEquals("invoice", started.getStringExtra("org.openintents.extra.SEARCH_QUERY"));
    assertEquals("/storage/emulated/0/Download", started.getStringExtra("org.openintents.extra.SEARCH_INIT_PATH"));
    Await.until(() -> "invoice".equals(savedQuery()));
    activity.findViewById(R.id.btnclosetitle).performClick();
    assertTrue(activity.isFinishing());
  }
}
