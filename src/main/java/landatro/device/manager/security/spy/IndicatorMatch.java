/*
 * Records that a threat family was matched and by which method, with equality over both.
 */
package landatro.device.manager.security.spy;

public final class IndicatorMatch {
    public final IndicatorFamily family;
    public final MatchMethod by;

    public IndicatorMatch(IndicatorFamily family, MatchMethod by) {
        this.family = family;
        this.by = by;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndicatorMatch)) {
            return false;
        }
        IndicatorMatch indicatorMatch = (IndicatorMatch) obj;
        // Delegates to IndicatorFamily.equals, so two matches agree only when family name and
        // category agree.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.family, indicatorMatch.family)) {
            return false;
        }
        // The method values are compared by reference, not with equals.
        if (this.by != indicatorMatch.by) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.by.hashCode() + (this.family.hashCode() * 31);
    }

    public final String toString() {
        return "IndicatorMatch(family=" + this.family + ", by=" + this.by + ")";
    }
}
