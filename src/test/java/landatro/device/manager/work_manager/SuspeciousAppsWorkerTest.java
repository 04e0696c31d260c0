package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.delegate.DelegatingHandler;
import app.playback.AudioStorage;
import app.spy.SpyFinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.spy.BrandLoader;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The background spy scan: nothing without the user's consent, the findings stored with it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuspeciousAppsWorkerTest {

    private Application context;
    private SpyFindingsDatabase findings;
    private MyDatabase main;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        findings = Room.inMemoryDatabaseBuilder(context, SpyFindingsDatabase.class).allowMainThreadQueries().build();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.stalker";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.stalker";
        info.applicationInfo.nonLocalizedLabel = "Family Locator";
        Shadows.shadowOf(context.getPackageManager()).installPackage(info);
        String list = "{\"version\": 7, \"commit\": \"abc123\", \"date\": \"2024-05-01\", \"families\": ["
                + "{\"name\": \"Stalk\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.stalker\"]}]}";
        Files.write(new File(context.getFilesDir(), "threat-list.json").toPath(), list.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        findings.close();
        main.close();
    }

    private ListenableWorker.Result run() {
        SpyScanner scanner = new SpyScanner(context, new PackageScanner(context), new IndicatorRepository(context), findings,
                new DelegatingHandler(main), new AudioStorage(context, false), new BrandLoader(context));
        SpyAlertNotifier notifier = new SpyAlertNotifier(context, findings);
        WorkerFactory factory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String name, WorkerParameters params) {
                return new SuspeciousAppsWorker(appContext, params, scanner, notifier);
            }
        };
        return ((SuspeciousAppsWorker) TestListenableWorkerBuilder.from(context, SuspeciousAppsWorker.class)
                .setWorkerFactory(factory).build()).doWork();
    }

    private void consent(boolean given) {
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("user_consent", given).commit();
    }

    @Test
    public void scansOnlyWithConsent() {
        consent(false);
        assertEquals(ListenableWorker.Result.success(), run());
        assertTrue(findings.findingsDao().getAllFindings().isEmpty());

        consent(true);
        assertEquals(ListenableWorker.Result.success(), run());
        List stored = findings.findingsDao().getAllFindings();
        assertEquals(1, stored.size());
        assertEquals("com.example.stalker", ((SpyFinding) stored.get(0)).packageName);
    }
}
