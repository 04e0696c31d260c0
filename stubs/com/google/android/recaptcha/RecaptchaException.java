// Stand-in for com.google.android.recaptcha.RecaptchaException (reCAPTCHA Enterprise SDK, not served
// here).
package com.google.android.recaptcha;

public final class RecaptchaException extends Exception {
    public RecaptchaException(String message) {
        super(message);
    }
}
