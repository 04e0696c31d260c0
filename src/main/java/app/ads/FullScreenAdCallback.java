package app.ads;

import Kb.AppUtils;

import y6.l_2;

/**
 * Both a() and b(adError) run the callback first and then start loading the next interstitial. c()
 * does nothing.
 */
public final class FullScreenAdCallback extends l_2 {
    public final fd.a_2 callback;

    public FullScreenAdCallback(fd.a_2 function0) {
        this.callback = function0;
    }

    @Override
    public final void a() {
        this.callback.b();
        AppUtils.loadInterstitialAd();
    }

    @Override
    public final void b(y6.a_2 adError) {
        this.callback.b();
        AppUtils.loadInterstitialAd();
    }

    @Override
    public final void c() {
    }
}
