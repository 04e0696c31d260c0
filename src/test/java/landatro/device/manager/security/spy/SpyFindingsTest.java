package landatro.device.manager.security.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import app.delegate.DelegatingHandler;
import app.playback.AudioStorage;
import app.spy.SpyFinding;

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

/** The spy scan's findings: stored by a full scan, summed for the home card, cleared by trusting. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpyFindingsTest {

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
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.example.stalker";
        launcher.activityInfo.name = "com.example.stalker.Main";
        launcher.activityInfo.applicationInfo = info.applicationInfo;
        Shadows.shadowOf(context.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        String list = "{\"version\": 7, \"commit\": \"abc123\", \"date\": \"2024-05-01\", \"families\": ["
                + "{\"name\": \"Stalk\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.stalker\"]}]}";
        Files.write(new File(context.getFilesDir(), "threat-list.json").toPath(), list.getBytes(StandardCharsets.UTF_8));
    }

    @After
    public void tearDown() {
        findings.close();
        main.close();
    }

    private SpyScanner scanner() {
        return new SpyScanner(context, new PackageScanner(context), new IndicatorRepository(context), findings,
                new DelegatingHandler(main), new AudioStorage(context, false), new BrandLoader(context));
    }

    @Test
    public void fullScanStoresAnOpenFindingThatTrustingTakesOffTheAlert() {
        SpyScanner scanner = scanner();
        assertNull(findings.findingsDao().getFinding("com.example.stalker"));

        scanner.rescan();

        SpyFinding finding = findings.findingsDao().getFinding("com.example.stalker");
        assertEquals("CONFIRMED", finding.tier);
        assertEquals("OPEN", finding.status);
        assertEquals("Stalk", finding.family);
        SpyFindingSummary summary = (SpyFindingSummary) scanner.observeFindings().blockingFirst();
        assertEquals(1, summary.alerting);
        assertEquals(0, summary.testThreats);

        scanner.trustPackage("com.example.stalker");

        assertEquals("TRUSTED", findings.findingsDao().getFinding("com.example.stalker").status);
        assertEquals(0, ((SpyFindingSummary) scanner.observeFindings().blockingFirst()).alerting);
    }
}
