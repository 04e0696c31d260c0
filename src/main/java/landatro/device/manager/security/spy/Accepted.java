/*
 * Outcome value that wraps one IndicatorCatalogue; equals, hashCode and toString all derive from
 * that single field, so two instances match exactly when their catalogues do.
 */
package landatro.device.manager.security.spy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Accepted outcome, carrying the indicator catalogue.
 */
public final class Accepted extends Object {

    public final IndicatorCatalogue indicators;

    public Accepted(IndicatorCatalogue indicators) {
        this.indicators = indicators;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Accepted)) {
            return false;
        }
        return Intrinsics.areEqual(this.indicators, ((Accepted) other).indicators);
    }

    @Override
    public final int hashCode() {
        // Using the catalogue's own hash keeps this consistent with equals.
        return this.indicators.hashCode();
    }

    @Override
    public final String toString() {
        return "Accepted(indicators=" + this.indicators + ")";
    }
}
