package app.security.snapshot;

/**
 * How serious a change found since the last phone snapshot is, most serious first: a change's
 * severity takes the lower ordinal of two ratings, and the list shows them in this order.
 */
public enum RiskLevel {
    CRITICAL,
    HIGH,
    MEDIUM,
    LOW
}
