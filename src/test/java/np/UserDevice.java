package np;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;
import android.os.Process;

import app.core.FileUtils;

import java.lang.reflect.Field;

import sun.misc.Unsafe;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.firebase.sessions.SessionLifecycleService;

import landatro.device.manager.audioplayer.MediaPlayerService;

import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.background.greedy.GreedyScheduler;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * What a device gives the app before its screens start and Robolectric does not by itself: the
 * Firebase provider created at process start (with the runtime's default handler for uncaught
 * exceptions under Crashlytics'), a primary external storage, and a bound MediaPlayerService
 * handing its own binder to whoever binds it; likewise Firebase's own SessionLifecycleService,
 * which its sessions client binds and sends every activity's lifecycle to.
 */
public final class UserDevice {

    private UserDevice() {
    }

    public static Application prepare() {
        Application app = RuntimeEnvironment.getApplication();
        // A device's runtime has a default handler for uncaught exceptions, which Crashlytics hands
        // them on to (without one it ends the process, here the whole test run).
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
        // As Firebase's sessions client binds it: its own process id as the action, the app's package.
        Intent sessionsIntent = new Intent(app, SessionLifecycleService.class)
                .setAction(String.valueOf(Process.myPid())).setPackage(app.getPackageName());
        SessionLifecycleService sessions = Robolectric.setupService(SessionLifecycleService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(sessionsIntent,
                new ComponentName(app, SessionLifecycleService.class), sessions.onBind(sessionsIntent));
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        ShadowEnvironment.addExternalDir("emulated/0");
        takesStorageFolderAgain();
        MediaPlayerService player = Robolectric.setupService(MediaPlayerService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, MediaPlayerService.class), player.onBind(new Intent(app, MediaPlayerService.class)));
        return app;
    }

    /**
     * A device runs the app in a new process, which loads FileUtils afresh: its folder (taken when
     * the class loads) lies in the storage this run has. Here the class stays loaded from an earlier
     * test, its folder in that test's storage, outside the roots this test's FileProvider shares
     * (the APK copies shared from the app-details sheet).
     */
    private static void takesStorageFolderAgain() {
        try {
            Field folder = FileUtils.class.getField("appFolder");
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            String path = Environment.getExternalStorageDirectory() + "/Contoso/";
            unsafe.putObjectVolatile(unsafe.staticFieldBase(folder), unsafe.staticFieldOffset(folder), path);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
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

    /**
     * WorkManager runs the app's work in its own process, as on a device: Robolectric's
     * ApplicationInfo lacks the process name a device gives, so WorkManager's in-process scheduler
     * found itself outside the app's process at the app's start and stays off until asked again.
     */
    public static void runsWorkInProcess(Application app) {
        app.getApplicationInfo().processName = app.getPackageName();
        for (Scheduler scheduler : WorkManagerImpl.getInstance(app).getSchedulers()) {
            if (scheduler instanceof GreedyScheduler) {
                ReflectionHelpers.setField(scheduler, "mInDefaultProcess", null);
            }
        }
    }
}
