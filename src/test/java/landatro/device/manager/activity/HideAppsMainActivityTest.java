package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.room.util.DBUtil;

import app.apps.query.AppDao;
import app.apps.query.AppsQuery;
import app.task.BackgroundTask;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hidden system apps screen (built, never created: its onCreate runs the integrity check): its
 * load (BackgroundTask kind 16, which onCreate runs before building the tabs) stores the installed
 * apps, so the tab of disabled apps (AppListFragment2's query) lists the disabled one.
 */
@RunWith(RobolectricTestRunner.class)
public class HideAppsMainActivityTest {

    private static void install(String packageName, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
        info.applicationInfo.enabled = enabled;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    @Test
    public void loadStoresTheInstalledAppsForTheDisabledTab() throws Exception {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        install("com.example.carrier", false);
        install("com.example.clock", true);
        HideAppsMainActivity screen = Robolectric.buildActivity(HideAppsMainActivity.class).get();
        ExecutorService io = Executors.newSingleThreadExecutor();

        assertEquals(kotlin.Unit.INSTANCE, io.submit(new BackgroundTask(screen, 16)).get());

        AppDao dao = app.myDatabase.getNotificationDao();
        List<?> disabled = (List<?>) io.submit(() -> DBUtil.performBlocking(dao.database, true, false, new AppsQuery(dao, 1))).get();
        assertEquals(1, disabled.size());
        assertEquals("com.example.carrier", ((AppsModel) disabled.get(0)).getPackageName());
        List<String> stored = new ArrayList<>();
        for (AppsModel model : io.submit((java.util.concurrent.Callable<List<AppsModel>>) dao::getAllApps).get()) {
            stored.add(model.getPackageName());
        }
        assertTrue(stored.contains("com.example.clock"));
    }
}
