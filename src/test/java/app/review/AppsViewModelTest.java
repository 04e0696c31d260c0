package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

/** The review screen's list: the user apps installed from the Play Store, by name. */
@RunWith(RobolectricTestRunner.class)
public class AppsViewModelTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();

    private void store(String packageName, String name, String source, boolean system) throws Exception {
        MyDatabase database = app.myDatabase;
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(name);
        model.setInstallationSource(source);
        model.setSystemApp(system);
        AppDao dao = database.getNotificationDao();
        Executors.newSingleThreadExecutor().submit(() -> DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        })).get();
    }

    @Test
    public void listsUserAppsFromThePlayStoreByName() throws Exception {
        store("com.example.notes", "Notes", "com.android.vending", false);
        store("com.example.maps", "Maps", "com.android.vending", false);
        store("com.example.sideloaded", "Sideloaded", "com.google.android.packageinstaller", false);
        store("com.android.dialer", "Dialer", "com.android.vending", true);

        AppsViewModel viewModel = new AppsViewModel(app.myDatabase);
        for (int i = 0; i < 3000 && ((ApiResponse) viewModel.apps.getValue()).status != ResultStatus.SUCCESS; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        ApiResponse response = (ApiResponse) viewModel.apps.getValue();
        assertEquals(ResultStatus.SUCCESS, response.status);
        List<AppsModel> apps = (List<AppsModel>) response.data;
        assertEquals(2, apps.size());
        assertEquals("Maps", apps.get(0).getAppName());
        assertEquals("Notes", apps.get(1).getAppName());
    }
}
