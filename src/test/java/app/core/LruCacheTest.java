package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.ConcurrentHashMap;

/** The file thumbnails' cache: at most 40 bitmaps, the least recently used one moves to the soft store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LruCacheTest {

  @Test
  public void theLeastRecentlyUsedThumbnailMovesToTheSoftStore() {
    Dispatcher thumbnails = new Dispatcher(RuntimeEnvironment.getApplication());
    LruCache cache = (LruCache) thumbnails.entries;
    for (int i = 0; i < 40; i++) {
      cache.put("/sdcard/" + i + ".jpg", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
    }
    // Reading 0 makes 1 the least recently used.
    cache.get("/sdcard/0.jpg");
    cache.put("/sdcard/40.jpg", Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));

    assertEquals(40, cache.size());
    assertTrue(((ConcurrentHashMap) thumbnails.store).containsKey("/sdcard/1.jpg"));
    assertFalse(cache.containsKey("/sdcard/1.jpg"));
  }
}
