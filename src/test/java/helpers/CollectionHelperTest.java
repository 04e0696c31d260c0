package helpers;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.files.bookmarks.Bookmark;
import app.files.bookmarks.BookmarkAdapter;
import app.files.bookmarks.BookmarkProvider;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bookmark list's discard action deletes the checked bookmarks from the provider and reloads. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollectionHelperTest {

    @Test
    public void discardDeletesOnlyTheCheckedBookmarks() {
        Robolectric.setupContentProvider(BookmarkProvider.class, "filemanager.bookmarks");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (String name : new String[]{"Music", "Photos"}) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("path", "/sdcard/" + name);
            activity.getContentResolver().insert(BookmarkProvider.CONTENT_URI, values);
        }
        BookmarkAdapter adapter = new BookmarkAdapter();
        adapter.items = new ArrayList<Bookmark>();
        adapter.host = activity;
        adapter.loadBookmarks();
        ListView listView = new ListView(activity);
        listView.setAdapter(adapter);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        listView.setItemChecked(0, true);

        CollectionHelper.handleSelectionAction(null, listView);

        Cursor cursor = activity.getContentResolver().query(BookmarkProvider.CONTENT_URI, new String[]{"name"}, null, null, null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("Photos", cursor.getString(0));
        cursor.close();
        assertEquals(1, adapter.getCount());
    }
}
