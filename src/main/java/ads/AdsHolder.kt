package ads

import com.google.android.gms.ads.AdView

/** The shared banner that screens borrow while they are in front. */
object AdsHolder {
    @JvmStatic
    val adView: AdView?
        get() = app.utils.AppUtils.getBannerAdView()
}
