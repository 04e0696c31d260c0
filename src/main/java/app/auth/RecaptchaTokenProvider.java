package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;

/**
 * Hands out the reCAPTCHA token of a tenant for an action; forceRefresh starts a new fetch instead
 * of reusing the cached one.
 */
public interface RecaptchaTokenProvider {
    Task<Object> fetchToken(String tenant, boolean forceRefresh, RecaptchaAction action);
}
