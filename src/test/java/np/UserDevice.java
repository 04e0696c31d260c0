package np;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Process;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.sessions.SessionLifecycleService;

import landatro.device.manager.audioplayer.MediaPlayerService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * What a device gives the app before its screens start and Robolectric does not by itself: the
 * Firebase provider created at process start, a primary external storage, and a bound
 * MediaPlayerService handing its own binder to whoever binds it; likewise Firebase's own
 * SessionLifecycleService, which its sessions client binds and sends every activity's lifecycle
 * to (unbound, the client's messages fail on a background thread and Crashlytics ends the process).
 */
public final class UserDevice {

    private UserDevice() {
    }

    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        // As Firebase's sessions client binds it: its own process id as the action, the app's package.
        Intent sessionsIntent = new Intent(app, SessionLifecycleService.class)
                .setAction(String.valueOf(Process.myPid())).setPackage(app.getPackageName());
        SessionLifecycleService sessions = Robolectric.setupService(SessionLifecycleService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(sessionsIntent,
                new ComponentName(app, SessionLifecycleService.class), sessions.onBind(sessionsIntent));
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        ShadowEnvironment.addExternalDir("emulated/0");
        MediaPlayerService player = Robolectric.setupService(MediaPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), player.onBind(new Intent(app, MediaPlayerService.class)));
        return app;
    }

    /** The user has accepted the install disclosure, so the main screen opens. */
    public static Application consented() {
        Application app = prepare();
        app.getSharedPreferences("app_prefs", 0).edit().putBoolean("user_consent", true).commit();
        // The publisher's database holds the current version and its update flag.
        FirebaseDatabase.getInstance().getReference("version").setValue(0L);
        FirebaseDatabase.getInstance().getReference("isForce").setValue(0L);
        return app;
    }
}
