package files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.test.core.app.ApplicationProvider;

import app.album.TaskDispatcher;
import app.files.FileItem;
import app.files.FileLists;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The file browser's directory scan: folders and filtered files of one folder, sent as message 500. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DirectoryScanTaskTest {
    private File root;
    private Message received;

    @Before
    public void setUp() throws Exception {
        TaskDispatcher.instance = new TaskDispatcher(8);
        root = Files.createTempDirectory("scan").toFile();
        new File(root, "photo.jpg").createNewFile();
        new File(root, "notes.txt").createNewFile();
        new File(root, "music").mkdir();
        new File(root, "music/inner.jpg").createNewFile();
    }

    private DirectoryScanTask task(String mimeType) {
        DirectoryScanTask task = new DirectoryScanTask("Directory Scanner");
        task.root = root;
        task.context = ApplicationProvider.getApplicationContext();
        task.dispatcher = TaskDispatcher.getInstance();
        task.mimeType = mimeType;
        task.fileType = "";
        task.rootPath = "/nowhere";
        task.listener = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The looper recycles msg after this returns, so keep a copy.
                received = Message.obtain(msg);
            }
        };
        return task;
    }

    @Test
    public void sendsFoldersAndTheFilesThatMatchTheMimeFilter() {
        task("image/*").run();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(received);
        assertEquals(500, received.what);
        FileLists lists = (FileLists) received.obj;
        assertEquals(1, lists.folders.size());
        assertEquals("music", ((FileItem) lists.folders.get(0)).file.getName());
        // Not recursive: only photo.jpg of the folder itself; notes.txt fails the filter.
        assertEquals(1, lists.files.size());
        assertEquals("photo.jpg", ((FileItem) lists.files.get(0)).file.getName());
        assertTrue(lists.selectedFiles.isEmpty());
    }

    @Test
    public void directoriesOnlyLeavesFilesOutAndACancelledScanSendsNothing() {
        DirectoryScanTask folders = task("");
        folders.directoriesOnly = true;
        folders.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((FileLists) received.obj).files.isEmpty());

        received = null;
        DirectoryScanTask cancelled = task("");
        cancelled.cancelled = true;
        cancelled.run();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(received);
    }
}
