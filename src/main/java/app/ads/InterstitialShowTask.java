package app.ads;

import kotlin.Unit;

import android.app.Activity;

import utils.AppUtils;

/**
 * Both kinds do the same thing. Once the ad layer is initialized, the interstitial is shown;
 * otherwise a new load is started.
 */
public final class InterstitialShowTask implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Activity activity;
    public final kotlin.jvm.functions.Function0 callback;

    public InterstitialShowTask(Activity activity, kotlin.jvm.functions.Function0 function0, int i) {
        this.kind = i;
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (AppUtils.adInitialized) {
                    kotlin.jvm.functions.Function0 function0 = this.callback;
                    AppUtils.showInterstitialAd(this.activity, function0);
                } else {
                    AppUtils.loadInterstitialAd();
                }
                // This is cleared after either path, so a later load result cannot invoke a
                // leftover callback.
                AppUtils.pendingAdCallback = null;
                return Unit.INSTANCE;
            default:
                if (AppUtils.adInitialized) {
                    kotlin.jvm.functions.Function0 function02 = this.callback;
                    AppUtils.showInterstitialAd(this.activity, function02);
                } else {
                    AppUtils.loadInterstitialAd();
                }
                AppUtils.pendingAdCallback = null;
                return Unit.INSTANCE;
        }
    }
}
