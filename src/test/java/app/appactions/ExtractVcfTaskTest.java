package app.appactions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.model3.BackupSnapshot;

import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;

import landatro.device.manager.activity.ExtractVcfActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The extract-VCF screen's load step (BackgroundTask kind 10): the contacts of the picked file go
 * into the screen's list, and an unreadable file marks the load failed. The screen is only
 * constructed (its checked onCreate never runs).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExtractVcfTaskTest {

    @Test
    public void readsEveryCardOfTheFileIntoTheScreensList() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        File vcf = new File(context.getCacheDir(), "two.vcf");
        try (FileWriter writer = new FileWriter(vcf)) {
            writer.write("BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Ada Lovelace\r\nTEL:+441234567890\r\nEND:VCARD\r\n"
                    + "BEGIN:VCARD\r\nVERSION:3.0\r\nFN:Alan Turing\r\nTEL:+441234567891\r\nEND:VCARD\r\n");
        }
        ExtractVcfActivity activity = Robolectric.buildActivity(ExtractVcfActivity.class).get();

        ArrayList result = (ArrayList) new BackgroundTask(10, activity, vcf).call();

        assertEquals(2, result.size());
        assertEquals(2, activity.items.size());
        assertEquals("Ada Lovelace", ((BackupSnapshot) activity.items.get(0)).profile.name);
        assertEquals(0, activity.selectionCount);
        assertFalse(activity.busy);
    }

    @Test
    public void aMissingFileLeavesTheListEmptyAndMarksTheLoadFailed() throws Exception {
        Application context = ApplicationProvider.getApplicationContext();
        ExtractVcfActivity activity = Robolectric.buildActivity(ExtractVcfActivity.class).get();

        new BackgroundTask(10, activity, new File(context.getCacheDir(), "absent.vcf")).call();

        assertTrue(activity.items.isEmpty());
        assertTrue(activity.busy);
    }
}
