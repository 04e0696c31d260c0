package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.room.Room;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.spy.SpyFinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;
import landatro.device.manager.apps.UserApps;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The background spy scan, run through the application's worker factory (the main screen only
 * cancels its old unique work; nothing enqueues it now): nothing without the user's consent, the
 * findings stored with it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class SuspeciousAppsWorkerTest {

    private AppController app;

    @Before
    public void setUp() throws Exception {
        app = (AppController) UserDevice.prepare();
        UserApps.install("com.example.stalker", "Family Locator");
        String list = "{\"version\": 7, \"commit\": \"abc123\", \"date\": \"2024-05-01\", \"families\": ["
                + "{\"name\": \"Stalk\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.stalker\"]}]}";
        Files.write(new File(app.getFilesDir(), "threat-list.json").toPath(), list.getBytes(StandardCharsets.UTF_8));
    }

    private ListenableWorker.Result run() throws Exception {
        SuspeciousAppsWorker worker = (SuspeciousAppsWorker) TestListenableWorkerBuilder.from(app, SuspeciousAppsWorker.class)
                .setWorkerFactory(app.workFactory).build();
        return Executors.newSingleThreadExecutor().submit(worker::doWork).get();
    }

    private List stored() {
        SpyFindingsDatabase findings = Room.databaseBuilder(app, SpyFindingsDatabase.class, "SpyFindingsDatabase")
                .allowMainThreadQueries().build();
        List all = findings.findingsDao().getAllFindings();
        findings.close();
        return all;
    }

    private void consent(boolean given) {
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().putBoolean("user_consent", given).commit();
    }

    @Test
    public void scansOnlyWithConsent() throws Exception {
        consent(false);
        assertEquals(ListenableWorker.Result.success(), run());
        assertTrue(stored().isEmpty());

        consent(true);
        assertEquals(ListenableWorker.Result.success(), run());
        List stored = stored();
        assertEquals(1, stored.size());
        assertEquals("com.example.stalker", ((SpyFinding) stored.get(0)).packageName);
    }
}
