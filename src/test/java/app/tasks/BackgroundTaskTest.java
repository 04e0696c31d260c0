package app.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Application;


import app.extract.IncludedLayouts;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The background job of BackgroundTask that unpacks an archive (kind 3). */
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
}
