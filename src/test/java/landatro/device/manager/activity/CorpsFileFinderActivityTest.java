package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import app.model3.FileEntry;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The corps-file finder's walk (BackgroundTask kind 13 runs it over the shared storage): every file
 * and folder under the root whose owner is not root is listed by name, a folder's contents before
 * the folder itself. The owner of the files a test makes depends on the machine's user, so the
 * expected list is worked out from the same owner rule.
 */
@RunWith(RobolectricTestRunner.class)
public class CorpsFileFinderActivityTest {

    @Test
    public void theWalkListsWhatRootDoesNotOwnFolderContentsFirst() throws Exception {
        File root = new File(Environment.getExternalStorageDirectory(), "corps-walk");
        File folder = new File(root, "folder");
        folder.mkdirs();
        File inner = new File(folder, "inner.txt");
        Files.write(inner.toPath(), new byte[] {1});

        List<String> expected = new ArrayList<>();
        for (File file : new File[] {inner, folder}) {
            if (!"root".equals(Files.getOwner(file.toPath()).getName())) {
                expected.add(file.getName());
            }
        }
        List<String> listed = new ArrayList<>();
        for (FileEntry entry : CorpsFileFinderActivity.listFilesRecursively(root)) {
            listed.add(entry.name);
        }

        assertEquals(expected, listed);
        assertEquals(0, CorpsFileFinderActivity.listFilesRecursively(inner).size());
    }
}
