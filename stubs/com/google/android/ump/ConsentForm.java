// Stand-in for com.google.android.ump.ConsentForm (Google User Messaging Platform, not served here).
// No form can be loaded here, so no instance is ever handed out.
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
