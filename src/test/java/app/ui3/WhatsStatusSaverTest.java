package app.ui3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import app.model3.TaskRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The WhatsApp status screen's "save all": marked statuses are copied into the status folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WhatsStatusSaverTest {

    private static TaskRecord record(File source, boolean marked) {
        TaskRecord record = new TaskRecord();
        record.name = source.getName();
        record.path = source.getAbsolutePath();
        record.selected = marked;
        return record;
    }

    @Test
    public void savesOnlyTheMarkedStatusesAndClearsTheirMark() throws Exception {
        File sourceDir = Files.createTempDirectory("statuses").toFile();
        File marked = new File(sourceDir, "a.jpg");
        File unmarked = new File(sourceDir, "b.jpg");
        try (FileOutputStream out = new FileOutputStream(marked)) {
            out.write(new byte[]{1, 2, 3});
        }
        try (FileOutputStream out = new FileOutputStream(unmarked)) {
            out.write(new byte[]{4});
        }
        ArrayList<TaskRecord> records = new ArrayList<>();
        records.add(record(marked, true));
        records.add(record(unmarked, false));

        assertEquals(true, new WhatsStatusSaver(records, 1).call());

        File statusDir = Environment.getExternalStoragePublicDirectory("Nimbleware/Whatsapp Status");
        assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(new File(statusDir, "a.jpg").toPath()));
        assertFalse(new File(statusDir, "b.jpg").exists());
        assertFalse(records.get(0).selected);
    }

    @Test
    public void aMissingSourceStopsTheRunWithTheRecordStillMarked() {
        ArrayList<TaskRecord> records = new ArrayList<>();
        records.add(record(new File("/nonexistent/status.jpg"), true));
        try {
            new WhatsStatusSaver(records, 1).call();
            throw new AssertionError("expected the copy to fail");
        } catch (Exception expected) {
            assertTrue(records.get(0).selected);
        }
    }
}
