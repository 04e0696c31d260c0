// Stand-in for com.google.android.gms.ads.LoadAdError (Google Mobile Ads SDK, not served here): the
// error a failed ad load reports. This stand-in only ever reports "no fill".
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** No ad network answered, so there is no response to describe. */
    public Object getResponseInfo() {
        return null;
    }

    /** The answer of an install that gets no ad: ERROR_CODE_NO_FILL. */
    static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", MobileAds.ERROR_DOMAIN);
    }
}
