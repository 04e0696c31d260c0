package launch;

import android.app.Activity;
import android.os.SystemClock;

/**
 * Records that a screen is sending the user out of the app (to a system settings page), so the
 * return to the app can be told apart from a fresh start.
 */
public final class LaunchTracker {
    /** The screen that last left the app, and when (elapsed realtime); 0 when none has. */
    public static String lastLaunchingScreen;
    public static long lastExternalLaunchAt;

    private LaunchTracker() {
    }

    public static void markExternalLaunch(Activity activity) {
        lastLaunchingScreen = activity.getClass().getName();
        lastExternalLaunchAt = SystemClock.elapsedRealtime();
    }
}
