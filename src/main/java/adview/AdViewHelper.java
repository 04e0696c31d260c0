package adview;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.ads.AdView;

/**
 * The screens' steps on a banner they share: pause it while the screen is away, and take it out of
 * the layout that holds it before another screen shows it.
 */
public final class AdViewHelper {

    private AdViewHelper() {
    }

    public static void pause(AdView adView) {
        adView.pause();
    }

    public static void detach(AdView adView) {
        ViewParent parent = adView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(adView);
        }
    }
}
