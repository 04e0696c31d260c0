/*
 * Immutable value of a unit and a long amount, equal only when both match.
 */
package appinfo;

import java.util.concurrent.TimeUnit;

/** An amount of a time unit. */
public final class RelativeTime {
    public final TimeUnit2 unit;
    public final long amount;

    public RelativeTime(TimeUnit2 unit, long amount) {
        this.unit = unit;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RelativeTime)) {
            return false;
        }
        RelativeTime other = (RelativeTime) o;
        if (unit != other.unit) {
            return false;
        }
        return amount == other.amount;
    }

    @Override
    public final int hashCode() {
        int result = unit.hashCode() * 31;
        // Long.hashCode folds the high and low 32 bits (amount ^ amount >>> 32), so small amounts
        // hash to themselves. For example, 5 of a unit gives unit hash * 31 + 5.
        return Long.hashCode(amount) + result;
    }

    @Override
    public final String toString() {
        return "RelativeTime(unit=" + unit + ", amount=" + amount + ")";
    }
}
