package app.lock;


/**
 * How a reset is confirmed: the device's secure screen lock, or, without one, the account alone.
 */
public enum ResetCredentialMode
{
  CONFIRM_SCREEN_LOCK,
  ACCOUNT_ONLY
}
