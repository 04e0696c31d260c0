package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.fragment.app.FragmentActivity;

import app.model3.MediaInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The storage browser's listing: the folder total first, then one row per entry with its share of it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileListTaskTest {

    private static void write(File file, int bytes) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    private static MediaInfo row(Iterable<MediaInfo> rows, String name) {
        for (MediaInfo info : rows) {
            if (name.equals(info.path)) {
                return info;
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void listsFoldersWithTheirChildCountAndFilesWithTheirShareOfTheTotal() throws Exception {
        File dir = Files.createTempDirectory("browse").toFile();
        File music = new File(dir, "music");
        music.mkdir();
        write(new File(music, "a.mp3"), 100);
        write(new File(music, "b.mp3"), 100);
        write(new File(dir, "notes.txt"), 50);

        FileBrowserFragment host = new FileBrowserFragment();
        host.hostActivity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.currentPath = dir.getPath();

        new FileListTask(host, 1).doInBackground(new Void[0]);
        assertEquals(250L, host.lastRefreshTime);

        new FileListTask(host, 0).doInBackground(new Void[0]);
        assertEquals(2, host.fileList.size());
        MediaInfo folder = row(host.fileList, "music");
        assertTrue(folder.starred);
        assertEquals(2, folder.trackNumber);
        assertEquals(200L, folder.dateAdded);
        assertEquals(80f, folder.progress, 0.01f);
        MediaInfo file = row(host.fileList, "notes.txt");
        assertFalse(file.starred);
        assertEquals(-1, file.trackNumber);
        assertEquals(20f, file.progress, 0.01f);
    }
}
