/*
 * Abstract app-open ad load callback that adds nothing to the library's callback.
 */
package app.dispatch;

public abstract class BaseAdListener extends com.google.android.gms.ads.appopen.AppOpenAd.AppOpenAdLoadCallback {}
