package landatro.device.manager.security.spy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.util.Base64;

import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.delegate.DelegatingHandler;
import app.playback.AudioStorage;

import backend.SecurityListsServer;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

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
@Config(application = Application.class)
public class ThreatListWorkerTest {

    private Application context;
    private SecurityListsServer server;
    private SpyFindingsDatabase findings;
    private MyDatabase main;
    private IndicatorRepository repository;
    private byte[] list;

    @Before
    public void setUp() throws Exception {
        context = ApplicationProvider.getApplicationContext();
        findings = Room.inMemoryDatabaseBuilder(context, SpyFindingsDatabase.class).allowMainThreadQueries().build();
        main = Room.inMemoryDatabaseBuilder(context, MyDatabase.class).allowMainThreadQueries().build();
        repository = new IndicatorRepository(context);
        StringBuilder json = new StringBuilder("{\"version\": 999999999, \"commit\": \"test\", \"date\": \"2024-05-01\", \"families\": [");
        for (int i = 0; i < 120; i++) {
            json.append(i == 0 ? "" : ",").append("{\"name\": \"F").append(i)
                    .append("\", \"type\": \"Stalkerware\", \"packages\": [\"com.example.f").append(i).append("\"]}");
        }
        list = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        server = new SecurityListsServer();
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("user_consent", true)
                .putString("THREAT_LIST_URL", server.urlOf("/threat-list.json"))
                .commit();
    }

    @After
    public void tearDown() {
        server.close();
        findings.close();
        main.close();
    }

    private static KeyPair keys() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(256);
        return generator.generateKeyPair();
    }

    private ListenableWorker.Result run() {
        SpyScanner scanner = new SpyScanner(context, new PackageScanner(context), repository, findings,
                new DelegatingHandler(main), new AudioStorage(context, false), new BrandLoader(context));
        SpyAlertNotifier notifier = new SpyAlertNotifier(context, findings);
        WorkerFactory factory = new WorkerFactory() {
            @Override
            public ListenableWorker createWorker(Context appContext, String name, WorkerParameters params) {
                return new ThreatListWorker(appContext, params, repository, scanner, notifier);
            }
        };
        return ((ThreatListWorker) TestListenableWorkerBuilder.from(context, ThreatListWorker.class)
                .setWorkerFactory(factory).build()).doWork();
    }

    private void trust(KeyPair keys) {
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit()
                .putString("THREAT_LIST_PUBLIC_KEY", Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP))
                .commit();
    }

    @Test
    public void listSignedWithTheConfiguredKeyIsTakenIn() throws Exception {
        KeyPair keys = keys();
        trust(keys);
        server.setThreatList(list, keys.getPrivate());

        assertEquals(ListenableWorker.Result.success(), run());

        assertTrue(new File(context.getFilesDir(), "threat-list.json").exists());
        assertEquals(999999999L, repository.getIndicators().version);
        assertEquals(120, repository.getIndicators().familyCount);
    }

    @Test
    public void listSignedWithAnotherKeyIsRefused() throws Exception {
        trust(keys());
        server.setThreatList(list, keys().getPrivate());
        long before = repository.getIndicators().version;

        assertEquals(ListenableWorker.Result.success(), run());

        assertFalse(new File(context.getFilesDir(), "threat-list.json").exists());
        assertEquals(before, repository.getIndicators().version);
    }
}
