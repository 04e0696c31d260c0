package app.security.snapshot;

/**
 * Base for every detected change. Each subclass sets its own rule for severity.
 */
public abstract class AppChange {

    /**
     * @return the {@link RiskLevel} describing how serious this change is
     */
    public abstract RiskLevel severity();

    /** The severity as the change list reads it (a property in Kotlin). */
    public final RiskLevel getSeverity() {
        return severity();
    }
}
