package app.ads;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.utils.AppUtils;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final int kind;

    public BannerAdListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.kind) {
            case 0:
                AppUtils.bannerReady = false;
                // Exponential backoff of 2^retryCount seconds: count 3 waits 8000 ms. The count is
                // only read here, never incremented.
                long delay = (long) Math.pow(2.0, AppUtils.retryCount) * 1000;
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(0), delay);
                return;
            default:
                AppUtils.nativeReady = false;
                // Native ads back off on adRequestCount instead, so a count of 0 waits 1000 ms.
                long delay2 = (long) Math.pow(2.0, AppUtils.adRequestCount) * 1000;
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(1), delay2);
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                super.onAdLoaded();
                AppUtils.bannerReady = true;
                View bannerAdView = AppUtils.bannerAdView;
                if (bannerAdView != null) {
                    // The view is made visible only after a successful load. The failure path
                    // never changes visibility.
                    bannerAdView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            default:
                super.onAdLoaded();
                AppUtils.nativeReady = true;
                View nativeAdView = AppUtils.nativeAdView;
                if (nativeAdView != null) {
                    nativeAdView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
        }
    }
}
