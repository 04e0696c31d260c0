package app.backup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.room.util.DBUtil;

import app.apps.query.AppDao;

import java.util.List;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import response.ApiResponse;
import response.ResultStatus;

/** The APK backup screen's list: the stored user apps, narrowed by the search box. */
@RunWith(RobolectricTestRunner.class)
public class BackupAppsViewModelTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private void store(String packageName, String name, boolean system) throws Exception {
        MyDatabase database = app.myDatabase;
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(name);
        model.setSystemApp(system);
        AppDao dao = database.getNotificationDao();
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        })).get();
    }

    private static List<AppsModel> loaded(BackupAppsViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 3000 && viewModel.getApps().getValue().status != ResultStatus.SUCCESS; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ApiResponse<List<AppsModel>> response = viewModel.getApps().getValue();
        assertEquals(ResultStatus.SUCCESS, response.status);
        return response.data;
    }

    @Test
    public void listsUserAppsAndTheSearchNarrowsThem() throws Exception {
        store("com.example.notes", "Notes", false);
        store("com.example.maps", "Maps", false);
        store("com.android.dialer", "Dialer", true);

        BackupAppsViewModel viewModel = new BackupAppsViewModel(app.myDatabase);

        assertEquals(2, loaded(viewModel).size());
        viewModel.search("Map");
        // The first load's subscription stays open and may still deliver the whole list once.
        List<AppsModel> found = loaded(viewModel);
        for (int i = 0; i < 3000 && found.size() != 1; i++) {
            Thread.sleep(10);
            found = loaded(viewModel);
        }
        assertEquals(1, found.size());
        assertEquals("com.example.maps", found.get(0).getPackageName());
    }
}
