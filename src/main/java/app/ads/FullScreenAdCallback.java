package app.ads;

import utils.AppUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Dismissal and a failed show both run the callback first and then start loading the next
 * interstitial. Showing does nothing.
 */
public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final kotlin.jvm.functions.Function0 callback;

    public FullScreenAdCallback(kotlin.jvm.functions.Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.callback.invoke();
        AppUtils.loadInterstitialAd();
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        this.callback.invoke();
        AppUtils.loadInterstitialAd();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
    }
}
