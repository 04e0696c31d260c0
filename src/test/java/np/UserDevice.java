package np;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;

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
 * MediaPlayerService handing its own binder to whoever binds it (as Firebase's session service does
 * to its client).
 */
public final class UserDevice {

    private UserDevice() {
    }

    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        // Firebase's session service, which its client binds as Firebase starts.
        SessionLifecycleService sessions = Robolectric.setupService(SessionLifecycleService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, SessionLifecycleService.class), sessions.onBind(new Intent(app, SessionLifecycleService.class)));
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
