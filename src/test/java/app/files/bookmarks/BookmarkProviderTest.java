package app.files.bookmarks;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** File-manager bookmarks: the browser's "add to favorites" rows are stored, found by path and removed by id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BookmarkProviderTest {

  private static Uri add(ContentResolver resolver, String name, String path) {
    ContentValues values = new ContentValues();
    values.put("name", name);
    values.put("path", path);
    return resolver.insert(BookmarkProvider.CONTENT_URI, values);
  }

  @Test
  public void bookmarksAreFoundByPathAndDeletedById() {
    Robolectric.setupContentProvider(BookmarkProvider.class, "filemanager.bookmarks");
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    Uri music = add(resolver, "Music", "/sdcard/Music");
    add(resolver, "Download", "/sdcard/Download");

    Cursor byPath = resolver.query(BookmarkProvider.CONTENT_URI, new String[] {"_id", "name"}, "path=?", new String[] {"/sdcard/Download"}, null);
    byPath.moveToFirst();
    assertEquals(1, byPath.getCount());
    assertEquals("Download", byPath.getString(1));
    byPath.close();

    assertEquals(1, resolver.delete(ContentUris.withAppendedId(BookmarkProvider.CONTENT_URI, ContentUris.parseId(music)), null, null));
    Cursor all = resolver.query(BookmarkProvider.CONTENT_URI, new String[] {"path"}, null, null, null);
    all.moveToFirst();
    assertEquals(1, all.getCount());
    assertEquals("/sdcard/Download", all.getString(0));
    all.close();
  }
}
