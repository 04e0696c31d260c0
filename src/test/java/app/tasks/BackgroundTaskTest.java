package app.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.extract.IncludedLayouts;
import app.ui3.MemoryFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The background jobs of BackgroundTask: unpacking an archive (kind 3) and the CPU info page (kind 4). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundTaskTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void extractKindUnpacksTheArchiveAndReportsSuccess() throws Exception {
        File zip = folder.newFile("contacts.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry("backup/contacts.vcf"));
            out.write("BEGIN:VCARD".getBytes(StandardCharsets.UTF_8));
            out.closeEntry();
        }
        File target = folder.newFolder("out");

        Object result = new BackgroundTask(new IncludedLayouts(null, null), 3).doInBackground(zip, target.getPath());

        assertEquals(0, result);
        File unpacked = new File(target, "backup/contacts.vcf");
        assertEquals("BEGIN:VCARD", new String(Files.readAllBytes(unpacked.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void extractKindReportsFailureForAFileThatIsNoArchive() throws Exception {
        File notZip = folder.newFile("notes.zip");
        Files.write(notZip.toPath(), "plain text".getBytes(StandardCharsets.UTF_8));

        Object result = new BackgroundTask(new IncludedLayouts(null, null), 3).doInBackground(notZip, folder.newFolder("out").getPath());

        assertEquals(1, result);
    }

    @Test
    public void cpuInfoKindCountsProcessorsAndShowsTheHardwareName() {
        Application context = ApplicationProvider.getApplicationContext();
        MemoryFragment fragment = new MemoryFragment();
        fragment.kernelText = new TextView(context);
        fragment.ramSpeedText = new TextView(context);
        fragment.uptimeText = new TextView(context);
        fragment.freeSpaceText = new TextView(context);
        fragment.totalMemBytes = 4L * 1024 * 1024 * 1024;
        fragment.cpuInfoLines = Arrays.asList("processor\t: 0", "processor\t: 1", "Hardware\t: Qualcomm Technologies");

        new BackgroundTask(fragment, 4).onPostExecute(null);

        assertEquals("2", fragment.kernelText.getText().toString());
        assertEquals("Qualcomm Technologies", fragment.freeSpaceText.getText().toString());
        assertTrue(fragment.uptimeText.getText().toString().startsWith("4 "));
    }
}
