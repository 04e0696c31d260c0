package app.lock;

/**
 * What a Google sign-in on the lock-setup screen leads to (ChoosePasswordResultHandler): the first
 * two submit the sign-in at once, REFUSE signs out and tells the user the account could not be
 * verified, CONFIRM_CURRENT_LOCK asks for the current lock before submitting. The handler switches
 * on the ordinal, so the order is fixed.
 */
public enum ResetAction {
    SET_UP_LOCK,
    KEEP_EXISTING_LOCK,
    REFUSE,
    CONFIRM_CURRENT_LOCK
}
