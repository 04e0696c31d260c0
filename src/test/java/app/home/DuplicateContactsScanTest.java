package app.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import landatro.device.manager.room.contacts.ContactsDatabase;
import app.data.contacts.ContactsRepository;
import app.work.WorkScheduler;

import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import response.ApiResponse;
import response.ResultStatus;

/**
 * The home tab's contact scan summary: the scan runs on the IO dispatcher (HomeUiUpdater kind 10)
 * and still gets its "finding" lines to the three logs the tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class DuplicateContactsScanTest {

    @Test
    public void aScanStillLoadingShowsItsFindingLinesFromABackgroundThread() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ContactsDatabase database = Room.inMemoryDatabaseBuilder(app, ContactsDatabase.class).allowMainThreadQueries().build();
        ContactsBackupViewModel viewModel = new ContactsBackupViewModel(app, new ContactsRepository(app, database, new WorkScheduler(app)));
        DuplicateContactsScan scan = new DuplicateContactsScan(new ApiResponse<>(ResultStatus.LOADING, null, null), viewModel, null);

        Executors.newSingleThreadExecutor().submit(() -> scan.invokeSuspend(kotlin.Unit.INSTANCE)).get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Finding duplicate contacts", viewModel.getDuplicateLog().getValue());
        assertEquals("Finding sim contacts", viewModel.getSimLog().getValue());
        assertEquals("Finding rarely used contacts", viewModel.getRareLog().getValue());
    }
}
