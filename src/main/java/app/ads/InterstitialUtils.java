package app.ads;

import android.app.Activity;

import app.utils.AppUtils;

import kotlin.jvm.functions.Function0;

/** The interstitial gate under the name the detail screens call (AppUtils.showInterstitialThen). */
public final class InterstitialUtils {
    private InterstitialUtils() {
    }

    public static void showInterstitialThen(Activity activity, Function0 onShown, Function0 onSkipped) {
        AppUtils.showInterstitialThen(activity, onShown, onSkipped);
    }
}
