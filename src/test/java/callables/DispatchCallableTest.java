package callables;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;

import landatro.device.manager.activity.NewFilesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The new-files screen's load (kind 19): today's files of external storage, A to Z, without older
 * or hidden ones. The activity is only built, never created, so the integrity check is not run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DispatchCallableTest {

    private static File file(File dir, String name, long modified) throws Exception {
        File f = new File(dir, name);
        f.getParentFile().mkdirs();
        f.createNewFile();
        f.setLastModified(modified);
        return f;
    }

    @Test
    public void todaysFilesComeSortedByName() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        long now = System.currentTimeMillis();
        File b = file(new File(root, "Download"), "b.txt", now);
        File a = file(new File(root, "DCIM"), "a.jpg", now);
        file(root, "old.pdf", now - 3L * 24 * 60 * 60 * 1000);
        file(new File(root, ".hidden"), "c.txt", now);

        NewFilesActivity activity = Robolectric.buildActivity(NewFilesActivity.class).get();
        activity.isToday = true;
        activity.sortMode = 11;
        ArrayList<File> found = new DispatchCallable(activity, 19).call();

        ArrayList<File> expected = new ArrayList<>();
        expected.add(a);
        expected.add(b);
        assertEquals(expected, found);
    }
}
