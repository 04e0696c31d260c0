package app.lock;


/**
 * Which way ForgotPasswordActivity offers a reset; its status text is picked by this order.
 */
public enum ResetState
{
  NO_LOCK_SET,
  GOOGLE_REAUTH,
  NOT_SIGNED_IN_FINGERPRINT,
  NOT_SIGNED_IN_NO_FALLBACK
}
