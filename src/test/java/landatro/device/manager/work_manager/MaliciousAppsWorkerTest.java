package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.room.Room;
import androidx.room.util.DBUtil;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.callbacks2.MaliciousScanResult;
import app.di.RoomQueryFunction;
import app.tasks2.AppActions;

import backend.SecurityListsServer;

import java.util.ArrayList;
import java.util.List;

import landatro.device.manager.activity.MaliciousAppsActivity;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The malware list: downloaded into malicious_apps, then matched against the installed apps for
 * the risky-apps screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaliciousAppsWorkerTest {

    private Application context;
    private SecurityListsServer server;
    private MyDatabase main;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        server = new SecurityListsServer();
        server.addMalware("com.example.bad");
        server.addMalware("com.example.elsewhere");
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("user_consent", true)
                .putString("MALWARE_LIST_URL", server.urlOf("/malware"))
                .commit();
        install("com.example.bad");
        install("com.example.notes");
    }

    @After
    public void tearDown() {
        server.close();
        main.close();
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = packageName;
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
    }

    @Test
    public void downloadedListFlagsTheInstalledRiskyApp() throws Exception {
        WorkerFactory factory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String name, WorkerParameters params) {
                return new MaliciousAppsWorker(appContext, params, main);
            }
        };
        MaliciousAppsWorker worker = (MaliciousAppsWorker) TestListenableWorkerBuilder.from(context, MaliciousAppsWorker.class)
                .setWorkerFactory(factory).build();
        assertEquals(ListenableWorker.Result.success(), worker.doWork());

        List stored = (List) DBUtil.performBlocking(main, true, false, new RoomQueryFunction(25));
        assertEquals(2, stored.size());

        PackageManager pm = context.getPackageManager();
        ArrayList installed = new ArrayList();
        installed.add(new AppsModel(context, pm, pm.getApplicationInfo("com.example.bad", 0)));
        installed.add(new AppsModel(context, pm, pm.getApplicationInfo("com.example.notes", 0)));
        MaliciousAppsActivity activity = Robolectric.buildActivity(MaliciousAppsActivity.class).get();
        activity.context = context;
        MaliciousScanResult result = (MaliciousScanResult) new AppActions(6, installed, activity).invoke(stored);

        assertTrue(result.listLoaded);
        assertEquals(1, result.found.size());
        assertEquals("com.example.bad", ((AppsModel) result.found.get(0)).getPackageName());
    }
}
