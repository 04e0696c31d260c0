package landatro.device.manager.security.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.provider.Settings;

import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.spy.SpyFinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executors;

import landatro.device.manager.R;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.apps.UserApps;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;

/**
 * The package-change spy scan the main screen schedules, run through the application's worker
 * factory: a full scan once a day, otherwise only the packages that changed; the threat list's
 * packages and the spyware traits flagged; a finding due for an alert alerted.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class PackageChangeWorkerTest {

    private AppController app;
    private SharedPreferences preferences;

    @Before
    public void setUp() throws Exception {
        app = (AppController) UserDevice.prepare();
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("user_consent", true).commit();
        preferences = app.prefs.prefs;
        UserApps.install("com.example.stalker", "Stalker");
        UserApps.install("com.example.spy", "Spy");
        String list = "{\"version\": 7, \"commit\": \"abc123\", \"date\": \"2024-05-01\", \"families\": ["
                + "{\"name\": \"Stalk\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.stalker\", \"com.example.spy\"]}]}";
        Files.write(new File(app.getFilesDir(), "threat-list.json").toPath(), list.getBytes(StandardCharsets.UTF_8));
    }

    private ListenableWorker.Result run() throws Exception {
        PackageChangeWorker worker = (PackageChangeWorker) TestListenableWorkerBuilder.from(app, PackageChangeWorker.class)
                .setWorkerFactory(app.workFactory).build();
        return Executors.newSingleThreadExecutor().submit(worker::doWork).get();
    }

    private SpyFinding finding(String packageName) {
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        SpyFinding finding = findings.findingsDao().getFinding(packageName);
        findings.close();
        return finding;
    }

    @Test
    public void firstRunScansEveryAppAndRecordsTheTime() throws Exception {
        long before = System.currentTimeMillis();

        assertEquals(ListenableWorker.Result.success(), run());

        SpyFinding stalker = finding("com.example.stalker");
        assertEquals("CONFIRMED", stalker.tier);
        assertEquals("Stalk", stalker.family);
        assertEquals("OPEN", stalker.status);
        assertNotNull(finding("com.example.spy"));
        assertTrue(preferences.getLong("SPY_LAST_FULL_SCAN", 0L) >= before);
    }

    @Test
    public void aHiddenSideloadedAppWithAccessibilityAndDeviceAdminIsFlaggedHigh() throws Exception {
        PackageInfo tracker = UserApps.install("com.example.tracker", "Sync Helper");
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo("com.example.tracker", "com.example.sideloader", "com.example.sideloader");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.example.tracker/com.example.tracker.Watch");
        Shadows.shadowOf(app.getSystemService(DevicePolicyManager.class))
                .setActiveAdmin(new ComponentName("com.example.tracker", "com.example.tracker.Admin"));
        UserApps.install("com.example.notes", "Notes");
        Shadows.shadowOf(app.getPackageManager()).setInstallSourceInfo("com.example.notes", "com.android.vending", "com.android.vending");
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.notes";
        launcher.activityInfo.name = "com.example.notes.Main";
        launcher.activityInfo.applicationInfo = app.getPackageManager().getApplicationInfo("com.example.notes", 0);
        Shadows.shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);

        assertEquals(ListenableWorker.Result.success(), run());

        SpyFinding finding = finding("com.example.tracker");
        assertEquals("HIGH", finding.tier);
        for (String signal : new String[] {"ACCESSIBILITY_ON", "DEVICE_ADMIN_ON", "ICON_HIDDEN", "SIDELOADED"}) {
            assertTrue(finding.signals, finding.signals.contains(signal));
        }
        assertNull(finding("com.example.notes"));
    }

    @Test
    public void aDueFindingIsAlertedAndTheAlertOpensTheFlaggedApps() throws Exception {
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Seen two hours ago: the first alert step (1 h) has passed.
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        findings.findingsDao().insertFinding(new SpyFinding("com.example.stalker", "Stalker", "CONFIRMED", "IOC_PACKAGE", "Stalk", "",
                1L, 0L, System.currentTimeMillis() - 7_200_000L, System.currentTimeMillis() - 7_200_000L, 0L, 0, "OPEN"));
        findings.close();

        assertEquals(ListenableWorker.Result.success(), run());

        Notification alert = Shadows.shadowOf(app.getSystemService(NotificationManager.class)).getNotification(7401);
        assertEquals(app.getString(R.string.title_spy_alert), Shadows.shadowOf(alert).getContentTitle().toString());
        assertEquals(SuspeciousAppsActivity.class.getName(),
                Shadows.shadowOf(alert.contentIntent).getSavedIntent().getComponent().getClassName());
        assertEquals(1, finding("com.example.stalker").notifyCount);
    }

    @Test
    public void withinADayOnlyTheChangedPackagesAreScanned() throws Exception {
        long lastFullScan = System.currentTimeMillis() - 3_600_000L;
        preferences.edit().putLong("SPY_LAST_FULL_SCAN", lastFullScan).putInt("SPY_PACKAGE_SEQUENCE", 0).commit();
        Shadows.shadowOf(app.getPackageManager()).addChangedPackage(0, "com.example.spy");

        assertEquals(ListenableWorker.Result.success(), run());

        assertNotNull(finding("com.example.spy"));
        assertNull(finding("com.example.stalker"));
        assertEquals(lastFullScan, preferences.getLong("SPY_LAST_FULL_SCAN", 0L));
        // The sequence that came with the change list: the next run asks only for later changes.
        assertEquals(1, preferences.getInt("SPY_PACKAGE_SEQUENCE", 0));
    }

    @Test
    public void withoutConsentNothingIsScanned() throws Exception {
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("user_consent", false).commit();

        assertEquals(ListenableWorker.Result.success(), run());

        assertNull(finding("com.example.stalker"));
        assertEquals(0L, preferences.getLong("SPY_LAST_FULL_SCAN", 0L));
    }

    @Test
    public void aTrustedAppStaysTrustedOnTheNextScan() throws Exception {
        String list = "{\"version\": 7, \"commit\": \"abc123\", \"date\": \"2024-05-01\", \"families\": ["
                + "{\"name\": \"Drill\", \"type\": \"Test\", \"packages\": [\"com.example.drill\"]}]}";
        Files.write(new File(app.getFilesDir(), "threat-list.json").toPath(), list.getBytes(StandardCharsets.UTF_8));
        PackageInfo drill = UserApps.install("com.example.drill", "Drill");
        Signature signer = new Signature(new byte[] {1, 2, 3, 4});
        SigningInfo signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        ((ShadowSigningInfo) Shadow.extract(signingInfo)).setSignatures(new Signature[] {signer});
        drill.signingInfo = signingInfo;
        drill.signatures = new Signature[] {signer};
        Shadows.shadowOf(app.getPackageManager()).installPackage(drill);
        StringBuilder sha256 = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("SHA-256").digest(signer.toByteArray())) {
            sha256.append(String.format("%02x", b & 0xff));
        }
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        findings.findingsDao().insertFinding(new SpyFinding("com.example.drill", "Drill", "HIGH", "TEST_THREAT", "Drill", sha256.toString(),
                0L, 0L, 1L, 1L, 0L, 0, "TRUSTED"));
        findings.close();

        assertEquals(ListenableWorker.Result.success(), run());

        assertEquals("TRUSTED", finding("com.example.drill").status);
    }
}
