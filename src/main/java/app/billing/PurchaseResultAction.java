package app.billing;

/**
 * What PurchaseResultHandler does with a Play Billing response code; it branches on the ordinal,
 * so the order of the constants is fixed.
 */
public enum PurchaseResultAction {
    HANDLE_PURCHASES,
    RESTORE,
    SILENT,
    TELL_NETWORK_ERROR,
    TELL_BILLING_UNAVAILABLE,
    TELL_ERROR
}
