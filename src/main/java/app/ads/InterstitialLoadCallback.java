package app.ads;

import Kb.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import y6.m_2;

public final class InterstitialLoadCallback extends L6.b_2 {
    @Override
    public final void onAdFailedToLoad(m_2 loadAdError) {
        loadAdError.toString();
        // interstitialLoaded is cleared on both outcomes, so only adInitialized tells whether an
        // ad is ready to show.
        AppUtils.interstitialLoaded = false;
        AppUtils.adInitialized = false;
        AppUtils.interstitialAd = null;
        // The pending callback runs on failure too, so a waiting caller continues either way.
        kotlin.jvm.functions.Function0 function0 = AppUtils.pendingAdCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        L6.a_2 interstitialAd = (L6.a_2) obj;
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        AppUtils.interstitialLoaded = false;
        AppUtils.adInitialized = true;
        AppUtils.interstitialAd = interstitialAd;
        kotlin.jvm.functions.Function0 function0 = AppUtils.pendingAdCallback;
        if (function0 != null) {
            function0.invoke();
        }
    }
}
