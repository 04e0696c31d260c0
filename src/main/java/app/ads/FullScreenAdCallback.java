package app.ads;

import Kb.AppUtils;

import y6.l_2;

/**
 * Both a() and b(adError) run the callback first and then start loading the next interstitial. c()
 * does nothing.
 */
public final class FullScreenAdCallback extends l_2 {
    public final kotlin.jvm.functions.Function0 callback;

    public FullScreenAdCallback(kotlin.jvm.functions.Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void a() {
        this.callback.invoke();
        AppUtils.loadInterstitialAd();
    }

    @Override
    public final void b(y6.a_2 adError) {
        this.callback.invoke();
        AppUtils.loadInterstitialAd();
    }

    @Override
    public final void c() {
    }
}
