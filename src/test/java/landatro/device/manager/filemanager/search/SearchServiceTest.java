package landatro.device.manager.filemanager.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** File search: the service walks the tree for names holding the query and fills the results provider. */
@RunWith(RobolectricTestRunner.class)
// Suggestions have a 2 ms budget; with the searcher instrumented, its clock is Robolectric's, which
// stands still, so only the count stops it.
@Config(application = Application.class, instrumentedPackages = "filesearch")
public class SearchServiceTest {

  private static List<String> column(Cursor cursor, String name) {
    List<String> values = new ArrayList<>();
    while (cursor.moveToNext()) {
      values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
    }
    cursor.close();
    Collections.sort(values);
    return values;
  }

  @Test
  public void searchListsMatchingNamesUnderTheStartPath() throws Exception {
    File root = new File(Environment.getExternalStorageDirectory(), "docs");
    new File(root, "old/Reports").mkdirs();
    new File(root, "report-2024.pdf").createNewFile();
    new File(root, "old/Reports/summary.txt").createNewFile();
    new File(root, "photo.jpg").createNewFile();
    Robolectric.setupContentProvider(SearchResultsProvider.class, "landatro.device.manager.searchResults");

    Intent intent = new Intent().putExtra("org.openintents.extra.SEARCH_QUERY", "report")
        .putExtra("org.openintents.extra.SEARCH_INIT_PATH", root.getPath());
    SearchService service = Robolectric.buildService(SearchService.class, intent).create().get();
    service.onHandleIntent(intent);

    Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
        .query(SearchResultsProvider.contentUri, null, null, null, "_id ASC");
    assertEquals(List.of(new File(root, "old/Reports").getPath(), new File(root, "report-2024.pdf").getPath()),
        column(cursor, "PATH"));
  }

  @Test
  public void suggestionsStopAtSevenMatches() throws Exception {
    File root = Environment.getExternalStorageDirectory();
    for (int i = 0; i < 10; i++) {
      new File(root, "note" + i + ".txt").createNewFile();
    }
    SearchSuggestionsProvider provider = Robolectric.setupContentProvider(SearchSuggestionsProvider.class, "landatro.device.manager.suggestNew");
    Cursor cursor = provider.query(Uri.parse("content://landatro.device.manager.suggestNew/search_suggest_query/NOTE"), null, null, null, null);
    assertEquals(7, column(cursor, "suggest_text_1").size());
  }
}
