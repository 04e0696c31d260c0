package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;

import app.callbacks2.WhatsappMediaScanTask;
import app.model3.MutableCheck;
import app.util3.StoragePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The chat-media screen, built but never created (its onCreate runs the integrity check): its scan
 * files the chat app's media into its lists, and the summing step turns them into categories with
 * their counts and sizes, which the category screen then reads.
 */
@RunWith(RobolectricTestRunner.class)
public class WhatsappMediaFilesActivityTest {

    private static void write(String path, int bytes) throws Exception {
        // under the media folder the app worked out at its start (each test's storage differs)
        File file = new File(StoragePaths.whatsAppMediaDir, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }

    @Test
    public void scannedMediaFormCategoriesWithTheirCountsAndSizes() throws Exception {
        write("WhatsApp Audio/a.mp3", 100);
        write("WhatsApp Audio/b.mp3", 50);
        write("WhatsApp Video/v.mp4", 300);
        WhatsappMediaFilesActivity screen = Robolectric.buildActivity(WhatsappMediaFilesActivity.class).get();
        WhatsappMediaFilesActivity.categories = new ArrayList<>();
        WhatsappMediaFilesActivity.groupThree = new ArrayList<>();
        WhatsappMediaFilesActivity.groupFive = new ArrayList<>();

        new WhatsappMediaScanTask(screen, 0).call();
        Object total = new WhatsappMediaScanTask(screen, 1).call();

        assertEquals(450.0, ((Number) total).doubleValue(), 0.0);
        int files = 0;
        for (MutableCheck category : WhatsappMediaFilesActivity.categories) {
            files += category.count;
        }
        assertEquals(3, files);
    }
}
