// Stand-in for com.google.android.gms.ads.AdLoadCallback (Google Mobile Ads SDK, not served here):
// the result of a full-screen ad load. Here every load ends in onAdFailedToLoad (no fill).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Reports "no fill" to the callback on the main thread, as a load that gets no ad does. */
    public static void reportNoFill(final AdLoadCallback<?> callback) {
        if (callback == null) {
            return;
        }
        MobileAds.postToMain(new Runnable() {
            @Override
            public void run() {
                callback.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }
}
