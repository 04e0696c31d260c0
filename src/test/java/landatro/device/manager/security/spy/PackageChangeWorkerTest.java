package landatro.device.manager.security.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import app.base.ObserverController;
import app.base.ReceiverController;
import app.billing.BillingManager;
import app.core.AppPrefs;
import app.delegate.DelegatingHandler;
import app.network.requests.GateChecker;
import app.playback.AudioStorage;
import app.work.WorkScheduler;

import com.google.gson.Gson;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The package-change spy scan: a full scan once a day, otherwise only the packages that changed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PackageChangeWorkerTest {

    private Application context;
    private SpyFindingsDatabase findings;
    private MyDatabase main;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        findings = Room.inMemoryDatabaseBuilder(context, SpyFindingsDatabase.class).allowMainThreadQueries().build();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        preferences = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("user_consent", true).commit();
        install("com.example.stalker");
        install("com.example.spy");
        String list = "{\"version\": 7, \"commit\": \"abc123\", \"date\": \"2024-05-01\", \"families\": ["
                + "{\"name\": \"Stalk\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.stalker\", \"com.example.spy\"]}]}";
        Files.write(new File(context.getFilesDir(), "threat-list.json").toPath(), list.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        findings.close();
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

    private ListenableWorker.Result run() {
        // As the DI graph joins them (ServiceProvider cases 19 to 21, IndexedProvider).
        AppPrefs prefs = new AppPrefs(context, new WorkScheduler(context), null, preferences.edit(), preferences, new Gson());
        SpyScanner scanner = new SpyScanner(context, new PackageScanner(context), new IndicatorRepository(context), findings,
                new DelegatingHandler(main), new AudioStorage(context, false), new BrandLoader(context));
        SpyAlertNotifier notifier = new SpyAlertNotifier(context, findings);
        ObserverController cacheHelper = new ObserverController();
        cacheHelper.host = prefs;
        BillingManager billing = new BillingManager(context, cacheHelper, new WorkScheduler(context), prefs);
        ReceiverController receiverController = new ReceiverController();
        receiverController.host = prefs;
        GateChecker gateChecker = new GateChecker(prefs, billing, findings, receiverController, notifier);
        WorkerFactory factory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String name, WorkerParameters params) {
                return new PackageChangeWorker(appContext, params, scanner, prefs, notifier, gateChecker);
            }
        };
        return ((PackageChangeWorker) TestListenableWorkerBuilder.from(context, PackageChangeWorker.class)
                .setWorkerFactory(factory).build()).doWork();
    }

    @Test
    public void firstRunScansEveryAppAndRecordsTheTime() {
        long before = System.currentTimeMillis();

        assertEquals(ListenableWorker.Result.success(), run());

        assertNotNull(findings.findingsDao().getFinding("com.example.stalker"));
        assertNotNull(findings.findingsDao().getFinding("com.example.spy"));
        assertTrue(preferences.getLong("SPY_LAST_FULL_SCAN", 0L) >= before);
    }

    @Test
    public void withinADayOnlyTheChangedPackagesAreScanned() {
        long lastFullScan = System.currentTimeMillis() - 3_600_000L;
        preferences.edit().putLong("SPY_LAST_FULL_SCAN", lastFullScan).putInt("SPY_PACKAGE_SEQUENCE", 0).commit();
        Shadows.shadowOf(context.getPackageManager()).addChangedPackage(0, "com.example.spy");

        assertEquals(ListenableWorker.Result.success(), run());

        assertNotNull(findings.findingsDao().getFinding("com.example.spy"));
        assertNull(findings.findingsDao().getFinding("com.example.stalker"));
        assertEquals(lastFullScan, preferences.getLong("SPY_LAST_FULL_SCAN", 0L));
        // The sequence that came with the change list: the next run asks only for later changes.
        assertEquals(1, preferences.getInt("SPY_PACKAGE_SEQUENCE", 0));
    }

    @Test
    public void withoutConsentNothingIsScanned() {
        preferences.edit().putBoolean("user_consent", false).commit();

        assertEquals(ListenableWorker.Result.success(), run());

        assertNull(findings.findingsDao().getFinding("com.example.stalker"));
        assertEquals(0L, preferences.getLong("SPY_LAST_FULL_SCAN", 0L));
    }
}
