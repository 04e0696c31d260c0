package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.os.storage.StorageManager;

import androidx.room.util.DBUtil;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.apps.query.AppDao;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStorageStatsManager;
import org.robolectric.util.ReflectionHelpers;

/**
 * The apps table's workers, built by the app's own worker factory with the app's database: the
 * installed-app fetch (FetchAppsWorker), the table sync (UpdateAppsWorker) and the APK size refresh
 * (UpdateApkSizeWorker).
 */
@RunWith(RobolectricTestRunner.class)
public class AppsWorkersTest {

    private final AppController app = (AppController) RuntimeEnvironment.getApplication();
    private MyDatabase database;

    @Before
    public void setUp() {
        database = app.myDatabase;
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("user_consent", true).commit();
    }

    private void install(String packageName, String label) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.sourceDir = "/data/app/" + packageName + "/base.apk";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    private void store(String packageName, String label) throws Exception {
        AppsModel model = new AppsModel();
        model.setPackageName(packageName);
        model.setAppName(label);
        AppDao dao = database.getNotificationDao();
        offMain(() -> DBUtil.performBlocking(database, false, true, connection -> {
            dao.inserter.insert(connection, model);
            return null;
        }));
    }

    /** Room refuses the main thread; the workers run on WorkManager's threads. */
    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private <W extends ListenableWorker> W worker(Class<W> type) {
        return TestListenableWorkerBuilder.from(app, type).setWorkerFactory(app.workFactory).build();
    }

    @Test
    public void fetchStoresInstalledAppsAndFlagsThoseGoneAsDeleted() throws Exception {
        install("com.example.notes", "Notes");
        store("com.example.gone", "Gone");

        FetchAppsWorker worker = worker(FetchAppsWorker.class);
        assertEquals(ListenableWorker.Result.success(), offMain(worker::doWork));

        AppDao dao = database.getNotificationDao();
        AppsModel notes = offMain(() -> dao.findByPackageName("com.example.notes", true));
        assertNotNull(notes);
        assertEquals("Notes", notes.getAppName());
        assertNull(offMain(() -> dao.findByPackageName("com.example.gone", true)));
        assertTrue(offMain(() -> dao.findByPackageName("com.example.gone", false)).isDeleted());
    }

    @Test
    public void fetchWithoutConsentStoresNothing() throws Exception {
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("user_consent", false).commit();
        install("com.example.notes", "Notes");

        assertEquals(ListenableWorker.Result.success(), offMain(worker(FetchAppsWorker.class)::doWork));

        assertTrue(offMain(() -> database.getNotificationDao().getAll()).isEmpty());
    }

    @Test
    public void updateAddsNewAppsMarksRemovedOnesAndQueuesTheSizeRefresh() throws Exception {
        install("com.example.maps", "Maps");
        store("com.example.old", "Old");

        UpdateAppsWorker worker = worker(UpdateAppsWorker.class);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

        AppDao dao = database.getNotificationDao();
        AppsModel maps = offMain(() -> dao.findByPackageName("com.example.maps", true));
        assertNotNull(maps);
        assertEquals("Maps", maps.getAppName());
        assertEquals("1.0", maps.getVersionName());
        assertFalse(offMain(() -> dao.getAllApps()).stream().anyMatch(a -> "com.example.old".equals(a.getPackageName())));
        List<WorkInfo> queued = WorkManager.getInstance(app).getWorkInfosForUniqueWork("UPDATE_APK_SIZE").get();
        assertEquals(1, queued.size());
    }

    @Test
    public void sizeRefreshStoresEachAppsStorageStats() throws Exception {
        store("com.example.maps", "Maps");
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        StorageStats stats = ReflectionHelpers.callConstructor(StorageStats.class);
        ReflectionHelpers.setField(stats, "codeBytes", 3000L);
        ReflectionHelpers.setField(stats, "dataBytes", 1000L);
        ReflectionHelpers.setField(stats, "cacheBytes", 500L);
        ShadowStorageStatsManager storage = shadowOf((StorageStatsManager) app.getSystemService(Context.STORAGE_STATS_SERVICE));
        storage.addStorageStats(StorageManager.UUID_DEFAULT, "com.example.maps", Process.myUserHandle(), stats);

        UpdateApkSizeWorker worker = worker(UpdateApkSizeWorker.class);
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get());

        AppsModel maps = offMain(() -> database.getNotificationDao().findByPackageName("com.example.maps", true));
        assertTrue(maps.isSizeCalculated());
        assertEquals(3000, maps.getCodeSize());
        assertEquals(4000, maps.getTotalSize());
    }
}
