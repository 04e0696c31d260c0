package landatro.device.manager.security.safety;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

/**
 * Protection shared by the safety screens (flagged apps, risky apps, safe removal): install adds
 * the observer that keeps the screen's content out of the recent-apps preview.
 */
public final class SafetyScreens {

    private SafetyScreens() {
    }

    public static void install(Activity activity) {
        ((LifecycleOwner) activity).getLifecycle().addObserver(new SafetyScreens$install$1(activity));
    }
}
