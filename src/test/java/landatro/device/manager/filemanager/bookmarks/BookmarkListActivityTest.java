package landatro.device.manager.filemanager.bookmarks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.ListView;

import app.files.bookmarks.BookmarkProvider;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The bookmark list opened by its intent (nothing in the program opens it): a tapped bookmark goes back as "path". */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class BookmarkListActivityTest {

    @Test
    public void aTappedBookmarkIsHandedBackAsItsPath() throws Exception {
        Application app = UserDevice.prepare();
        for (String name : new String[]{"Music", "Download"}) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            values.put("path", "/sdcard/" + name);
            app.getContentResolver().insert(BookmarkProvider.CONTENT_URI, values);
        }
        Activity screen = Robolectric.buildActivity(BookmarkListActivity.class, new Intent(app, BookmarkListActivity.class)).setup().get();
        ListView list = screen.findViewById(android.R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getAdapter().getCount());

        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("/sdcard/Download", shadowOf(screen).getResultIntent().getStringExtra("path"));
    }
}
