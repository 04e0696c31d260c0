package landatro.device.manager.work_manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import app.core.AppPrefs;
import app.model3.UserProfile;
import backend.UserApiServer;

import landatro.device.manager.application.AppController;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The workers that call the app's own user server (here the stand-in on this machine, its address in
 * the "server_url" setting), built by the app's worker factory.
 */
@RunWith(RobolectricTestRunner.class)
public class UserServerWorkersTest {
    private UserApiServer server;
    private AppController app;
    private AppPrefs prefs;

    @Before
    public void setUp() throws Exception {
        server = new UserApiServer();
        app = ApplicationProvider.getApplicationContext();
        prefs = app.prefs;
        prefs.editor.putString("server_url", server.url()).commit();
    }

    @After
    public void tearDown() {
        server.close();
    }

    private <W extends ListenableWorker> W worker(Class<W> type) {
        return TestListenableWorkerBuilder.from(app, type).setWorkerFactory(app.workFactory).build();
    }

    @Test
    public void pushTokenIsSentForTheSignedInUser() throws Exception {
        server.addUser("login-1", "{\"email\":\"ann@example.org\"}");
        prefs.editor.putString("api_token", "login-1").putString("fcm_token", "push-abc").commit();

        assertEquals(ListenableWorker.Result.success(), worker(UpdateFCMWorker.class).startWork().get());

        assertEquals("push-abc", server.pushTokenOf("login-1"));
    }

    @Test
    public void profileRefreshStoresTheServersProfile() throws Exception {
        server.addUser("login-2", "{\"email\":\"bo@example.org\",\"first_name\":\"Bo\",\"referral_id\":\"R42\"}");
        prefs.editor.putString("api_token", "login-2").commit();

        assertEquals(ListenableWorker.Result.success(), worker(UpdateUserProfileWorker.class).doWork());

        UserProfile stored = prefs.getUserData();
        assertEquals("bo@example.org", stored.getEmail());
        assertEquals("R42", stored.getReferralId());
        assertEquals("login-2", prefs.getApiToken());
    }

    @Test
    public void aLoginTheServerRefusesEndsTheSession() throws Exception {
        prefs.editor.putString("api_token", "stale").putString("user_data", "{\"email\":\"old@example.org\"}").commit();

        assertEquals(ListenableWorker.Result.success(), worker(UpdateUserProfileWorker.class).doWork());

        assertEquals("", prefs.getApiToken());
        // No lock code was stored, so no profile is kept.
        assertNull(prefs.getUserData());
    }
}
