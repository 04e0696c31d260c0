package landatro.device.manager.security.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import backend.SecurityListsServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import java.util.concurrent.Executors;

import landatro.device.manager.application.AppController;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The threat list download: a list signed with the configured key replaces the indicators; one
 * signed with another key is refused and leaves them as they were.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class ThreatListWorkerTest {

    private AppController app;
    private SecurityListsServer server;
    private byte[] list;

    @Before
    public void setUp() throws Exception {
        app = (AppController) UserDevice.prepare();
        StringBuilder json = new StringBuilder("{\"version\": 999999999, \"commit\": \"test\", \"date\": \"2024-05-01\", \"families\": [");
        for (int i = 0; i < 120; i++) {
            json.append(i == 0 ? "" : ",").append("{\"name\": \"F").append(i)
                    .append("\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.f").append(i).append("\"]}");
        }
        list = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        server = new SecurityListsServer();
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("user_consent", true)
                .putString("THREAT_LIST_URL", server.urlOf("/threat-list.json"))
                .commit();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    /** The worker as WorkManager starts it, through the application's worker factory. */
    private ListenableWorker.Result run() throws Exception {
        ThreatListWorker worker = (ThreatListWorker) TestListenableWorkerBuilder.from(app, ThreatListWorker.class)
                .setWorkerFactory(app.workFactory).build();
        return Executors.newSingleThreadExecutor().submit(worker::doWork).get();
    }

    private void trust(KeyPair keys) {
        app.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("THREAT_LIST_PUBLIC_KEY", Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP))
                .commit();
    }

    @Test
    public void listSignedWithTheConfiguredKeyIsTakenIn() throws Exception {
        KeyPair keys = keys();
        trust(keys);
        server.setThreatList(list, keys.getPrivate());

        assertEquals(ListenableWorker.Result.success(), run());

        assertTrue(new File(app.getFilesDir(), "threat-list.json").exists());
        assertEquals(999999999L, new IndicatorRepository(app).getIndicators().version);
        assertEquals(120, new IndicatorRepository(app).getIndicators().familyCount);
    }

    @Test
    public void listSignedWithAnotherKeyIsRefused() throws Exception {
        trust(keys());
        server.setThreatList(list, keys().getPrivate());
        long before = new IndicatorRepository(app).getIndicators().version;

        assertEquals(ListenableWorker.Result.success(), run());

        assertFalse(new File(app.getFilesDir(), "threat-list.json").exists());
        assertEquals(before, new IndicatorRepository(app).getIndicators().version);
    }
}
