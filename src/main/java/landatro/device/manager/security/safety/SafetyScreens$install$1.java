package landatro.device.manager.security.safety;

import android.app.Activity;
import android.os.Build;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The observer SafetyScreens.install adds: once the screen is created (and again each time it
 * comes to the front) the system is told not to keep a screenshot of it for the recent-apps list,
 * where someone else holding the phone could see it.
 */
public final class SafetyScreens$install$1 implements DefaultLifecycleObserver {

    public final Activity activity;

    public SafetyScreens$install$1(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        hideFromRecents();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        hideFromRecents();
    }

    private void hideFromRecents() {
        // Before Android 13 only the window's FLAG_SECURE (set by each screen) hides the preview.
        if (Build.VERSION.SDK_INT >= 33) {
            activity.setRecentsScreenshotEnabled(false);
        }
    }
}
