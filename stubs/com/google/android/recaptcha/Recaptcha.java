// Stand-in for com.google.android.recaptcha.Recaptcha (reCAPTCHA Enterprise SDK, not served here).
// A client needs Google's servers, which no run here reaches, so asking for one fails with a network
// error, as it does on a device without a connection.
package com.google.android.recaptcha;

import android.app.Application;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forException(new RecaptchaException("Network error: the reCAPTCHA client for site key "
                + siteKey + " cannot be initialised without a connection"));
    }
}
