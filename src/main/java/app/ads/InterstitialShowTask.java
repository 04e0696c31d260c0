package app.ads;

import Rc.l_2;

import android.app.Activity;

import Kb.AppUtils;

/**
 * Both kinds do the same thing. Once the ad layer is initialized, the interstitial is shown;
 * otherwise a new load is started.
 */
public final class InterstitialShowTask implements fd.a_2 {
    public final int kind;
    public final Activity activity;
    public final fd.a_2 callback;

    public InterstitialShowTask(Activity activity, fd.a_2 function0, int i) {
        this.kind = i;
        this.activity = activity;
        this.callback = function0;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                if (AppUtils.adInitialized) {
                    fd.a_2 function0 = this.callback;
                    AppUtils.showInterstitialAd(this.activity, function0);
                } else {
                    AppUtils.loadInterstitialAd();
                }
                // This is cleared after either path, so a later load result cannot invoke a
                // leftover callback.
                AppUtils.pendingAdCallback = null;
                return l_2.a;
            default:
                if (AppUtils.adInitialized) {
                    fd.a_2 function02 = this.callback;
                    AppUtils.showInterstitialAd(this.activity, function02);
                } else {
                    AppUtils.loadInterstitialAd();
                }
                AppUtils.pendingAdCallback = null;
                return l_2.a;
        }
    }
}
