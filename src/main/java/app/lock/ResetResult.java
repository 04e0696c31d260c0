package app.lock;

/**
 * Outcome of a lock-reset attempt (DialogUtils.checkResetResult). ForgotPasswordResultHandler
 * branches on the ordinal: 0 allows the reset, 1 signs out and reports, 2 and 3 only report.
 */
public enum ResetResult {
    RESET_ALLOWED,
    MISMATCH,
    NOT_SIGNED_IN,
    CANCELLED
}
