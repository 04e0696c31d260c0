package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

/**
 * Helpers for the shared banner that screens borrow while they are in front.
 */
public final class AdUtils {
    private AdUtils() {
    }

    /** Shows an app row's lock icon in its locked state (selected) or its unlocked one. */
    public static void bindLockState(View lockIcon, boolean locked) {
        lockIcon.setSelected(locked);
    }

    /**
     * A screen going to the background gives the shared banner back: the view leaves its parent,
     * so the next screen can show it. A null banner or one not attached is left as it is.
     */
    public static void handlePause(AdView adView) {
        if (adView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeView(adView);
        }
    }

    /** Removes the view from its parent, if it has one, so it can be added to another layout. */
    public static void detachFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The same hand-back under the names other screens call it by. */
    public static void destroyAd(AdView adView) {
        handlePause(adView);
    }

    public static void destroy(AdView adView) {
        handlePause(adView);
    }

    public static void removeFromParent(AdView adView) {
        handlePause(adView);
    }

    public static void onDestroy(AdView adView) {
        handlePause(adView);
    }

    public static void detach(AdView adView) {
        handlePause(adView);
    }

    public static void release(AdView adView) {
        handlePause(adView);
    }

    public static void pauseAd(AdView adView) {
        handlePause(adView);
    }

    public static void detachAd(AdView adView) {
        handlePause(adView);
    }

    /** The app's name as the launcher shows it. */
    public static String getAppLabel(android.content.Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    /** The app's version name, or "" when the package manager does not know it. */
    public static String getAppVersion(android.content.Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name != null ? name : "";
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
