package app.security.snapshot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import snapshot.TaskType;

/** The phone-back check's view model: where the snapshot is kept, and one task at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SnapshotViewModelTest {

    @Test
    public void storeReadsTheSnapshotFileInTheAppFiles() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SnapshotViewModel model = new SnapshotViewModel(context, null);
        assertSame(PendingResult.MISSING, model.store.readSnapshot());

        try (FileWriter writer = new FileWriter(new File(context.getFilesDir(), "before_snapshot.json"))) {
            writer.write("{\"version\": 2}");
        }
        assertSame(PendingResult.UNREADABLE, model.store.readSnapshot());
    }

    @Test
    public void noSnapshotStartsWhileATaskRuns() {
        SnapshotViewModel model = new SnapshotViewModel(ApplicationProvider.getApplicationContext(), null);
        model.pending.setValue(TaskType.CHECK);

        model.takeSnapshot();

        assertEquals(TaskType.CHECK, model.pending.getValue());
        assertNull(model.outcome.getValue());
    }
}
