package app.worker;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import app.core.Dispatcher;
import app.core.LruCache;
import app.thumbs.ThumbnailViews;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import landatro.device.manager.room.main.tables.mediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The file list's thumbnail job (MediaAdapter queues it on the Dispatcher's pool): an image file
 * is decoded off the main thread, cached under its name, and shown on the row's view.
 */
// Real decoding: the legacy shadow gives every file, text included, a picture.
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WorkerTaskTest {

    @Test
    public void imageFileIsCachedAndShownOnTheRow() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Dispatcher loader = new Dispatcher(context);
        mediaModel media = new mediaModel();
        media.fileName = "photo.png";
        media.filePath = file.getPath();
        ThumbnailViews views = new ThumbnailViews();
        views.imageView = new ImageView(context);
        views.media = media;

        new WorkerTask(5, loader, views).run();

        assertNotNull(((LruCache) loader.entries).get("photo.png"));
        assertNotNull(media.mIcon);
        assertTrue(((ArrayList) loader.pending).isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(media.mIcon, ((ImageView) views.imageView).getDrawable());
    }

    @Test
    public void fileWithoutPictureLeavesCacheEmpty() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), "notes.txt");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("plain text".getBytes());
        }
        Dispatcher loader = new Dispatcher(context);
        mediaModel media = new mediaModel();
        media.fileName = "notes.txt";
        media.filePath = file.getPath();
        ThumbnailViews views = new ThumbnailViews();
        views.imageView = new ImageView(context);
        views.media = media;

        new WorkerTask(5, loader, views).run();

        assertNull(((LruCache) loader.entries).get("notes.txt"));
        assertNull(media.mIcon);
        assertTrue(((ArrayList) loader.pending).isEmpty());
    }
}
