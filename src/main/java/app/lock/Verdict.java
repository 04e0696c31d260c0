package app.lock;


/**
 * How a forgotten app-lock password is being reset: through the Google account or the fingerprint.
 * ForgotPasswordActivity keeps it by name across recreation.
 */
public enum Verdict
{
  GOOGLE,
  FINGERPRINT
}
