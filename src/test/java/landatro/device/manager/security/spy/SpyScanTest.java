package landatro.device.manager.security.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** The stalkerware scan: evidence read from the package manager and settings, and its verdict. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpyScanTest {

    private Application context;
    private ShadowPackageManager packages;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        packages = Shadows.shadowOf(context.getPackageManager());
    }

    private void install(String packageName, String label, String installer, boolean launcher) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.name = label;
        info.applicationInfo.nonLocalizedLabel = label;
        info.requestedPermissions = new String[] {"android.permission.RECORD_AUDIO", "android.permission.READ_SMS"};
        info.requestedPermissionsFlags = new int[] {PackageInfo.REQUESTED_PERMISSION_GRANTED, 0};
        packages.installPackage(info);
        packages.setInstallSourceInfo(packageName, installer, installer);
        if (launcher) {
            ResolveInfo resolveInfo = new ResolveInfo();
            resolveInfo.activityInfo = new ActivityInfo();
            resolveInfo.activityInfo.packageName = packageName;
            resolveInfo.activityInfo.name = packageName + ".Main";
            resolveInfo.activityInfo.applicationInfo = info.applicationInfo;
            packages.addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolveInfo);
        }
    }

    private AppScanner scanner(IndicatorCatalogue catalogue) {
        Set none = Collections.emptySet();
        return new AppScanner(catalogue, none, none, none, none, context.getPackageName(), BrandIndex.EMPTY);
    }

    @Test
    public void hiddenSideloadedAppWithAccessibilityAndDeviceAdminIsFlaggedHigh() {
        install("com.example.tracker", "Sync Helper", "com.example.sideloader", false);
        install("com.example.notes", "Notes", "com.android.vending", true);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.example.tracker/com.example.tracker.Watch");
        DevicePolicyManager dpm = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
        Shadows.shadowOf(dpm).setActiveAdmin(new ComponentName("com.example.tracker", "com.example.tracker.Admin"));

        PackageScanner packageScanner = new PackageScanner(context);
        DeviceSecurityState state = packageScanner.collectSpyState();
        AppScanner scanner = scanner(IndicatorCatalogue.EMPTY);

        SpyVerdict tracker = scanner.scan(packageScanner.getPackageDetails("com.example.tracker", state));
        assertEquals(DeviceTier.HIGH, tracker.tier);
        Set signals = (Set) tracker.signals;
        assertTrue(signals.toString(), signals.contains(AppCategory.ACCESSIBILITY_ON));
        assertTrue(signals.toString(), signals.contains(AppCategory.DEVICE_ADMIN_ON));
        assertTrue(signals.toString(), signals.contains(AppCategory.ICON_HIDDEN));
        assertTrue(signals.toString(), signals.contains(AppCategory.SIDELOADED));

        SpyVerdict notes = scanner.scan(packageScanner.getPackageDetails("com.example.notes", state));
        assertEquals(DeviceTier.CLEAN, notes.tier);
    }

    @Test
    public void downloadedThreatListNamesAStalkerwarePackage() throws Exception {
        install("com.example.stalker", "Family Locator", "com.android.vending", true);
        String list = "{\"version\": 7, \"commit\": \"abc123\", \"date\": \"2024-05-01\", \"families\": ["
                + "{\"name\": \"Stalk\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.stalker\"]},"
                + "{\"name\": \"Odd\", \"type\": \"unknown\", \"packages\": [\"com.example.notes\"]}]}";
        Files.write(new File(context.getFilesDir(), "threat-list.json").toPath(), list.getBytes(StandardCharsets.UTF_8));

        IndicatorCatalogue catalogue = new IndicatorRepository(context).getIndicators();
        assertEquals(7L, catalogue.version);
        assertEquals(1, catalogue.familyCount);
        assertEquals("abc123", catalogue.label);

        PackageScanner packageScanner = new PackageScanner(context);
        SpyVerdict verdict = scanner(catalogue).scan(packageScanner.getPackageDetails("com.example.stalker", packageScanner.collectSpyState()));
        assertEquals(DeviceTier.CONFIRMED, verdict.tier);
        assertEquals("Stalk", verdict.family.name);
        assertTrue(((Set) verdict.signals).contains(AppCategory.IOC_PACKAGE));
    }
}
