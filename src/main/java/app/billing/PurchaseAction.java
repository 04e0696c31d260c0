package app.billing;

/**
 * What PurchaseResultHandler does with one purchase by its state (purchased, pending, other); it
 * branches on the ordinal, so the order of the constants is fixed.
 */
public enum PurchaseAction {
    VERIFY,
    WAIT_PENDING,
    IGNORE
}
