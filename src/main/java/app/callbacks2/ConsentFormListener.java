/*
 * Handles the end of the consent form. An error is logged under the "UMP" tag, and whether or not
 * one occurred, the current consent state decides whether ads may be requested.
 */
package app.callbacks2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.application.AppController;

import com.google.android.ump.UserMessagingPlatform;

import app.billing.BillingManager;
import com.google.android.ump.FormError;
import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import app.media.MediaUtils;
import app.ads.DispatchRunnable;

public final class ConsentFormListener implements OnConsentFormDismissedListener {
    @Override
    public final void onConsentFormDismissed(FormError error) {
        Handler handler;
        int n = MainActivity.ZERO;
        if (error != null) {
            Log.e("UMP", "Consent form failed: " + error.getErrorCode() + " " + error.getMessage());
        }
        final BillingManager billingManager = AppController.billingHelper;
        // Consent is read through the application controller. If ads are allowed,
        // DispatchRunnable(2) is posted to the main looper rather than run on the calling thread.
        if (UserMessagingPlatform.getConsentInformation(MediaUtils.getOrCreateAppController()).canRequestAds()) {
            handler = new Handler(Looper.getMainLooper());
            handler.post(new DispatchRunnable(2));
        }
    }
}
