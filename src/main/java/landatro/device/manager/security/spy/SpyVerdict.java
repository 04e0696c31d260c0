/*
 * Value result of assessing one package: its tier, the set of fired signals, a numeric score, an
 * optional matched IndicatorFamily and a trusted flag. Equality and hash cover all six fields.
 */
package landatro.device.manager.security.spy;

import java.util.Set;

import format.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The assessed classification of one installed package: its tier, the signals that fired, the
 * score, the matched malware family (if any) and whether the package is trusted.
 */
public final class SpyVerdict {
    public final String packageName;

    public final DeviceTier tier;

    /**
     * Declared as Object, but both constructors accept a Set, and equality uses whatever equals
     * that set defines.
     */
    public final Object signals;

    public final int score;

    /**
     * Nullable; hashCode counts null as 0.
     */
    public final IndicatorFamily family;

    public final boolean trusted;

    /**
     * Shortcut constructor: bit 0x10 of mask replaces family with null, and trusted is set to
     * false whatever the mask.
     */
    public SpyVerdict(String packageName, DeviceTier tier, Set signals, int score, IndicatorFamily family, int mask) {
        this(packageName, tier, signals, score, (mask & 0x10) != 0 ? null : family, false);
    }

    public SpyVerdict(String packageName, DeviceTier tier, Set signals, int score, IndicatorFamily family, boolean trusted) {
        // Only packageName is null-checked; tier and signals are dereferenced in hashCode, so they
        // must be non-null before hashing.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
        this.tier = tier;
        this.signals = signals;
        this.score = score;
        this.family = family;
        this.trusted = trusted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof SpyVerdict)) {
            return false;
        }
        SpyVerdict spyVerdict = (SpyVerdict) other;
        if (!Intrinsics.areEqual(this.packageName, spyVerdict.packageName)) {
            return false;
        }
        if (this.tier != spyVerdict.tier) {
            return false;
        }
        if (!Intrinsics.areEqual(this.signals, spyVerdict.signals)) {
            return false;
        }
        if (this.score != spyVerdict.score) {
            return false;
        }
        if (!Intrinsics.areEqual(this.family, spyVerdict.family)) {
            return false;
        }
        return this.trusted == spyVerdict.trusted;
    }

    @Override
    public final int hashCode() {
        // Folds packageName, tier, signals and score with factor 31, then family (0 when null) and
        // finally trusted, matching the field order of equals.
        int hashCode = (Integer.hashCode(this.score) + ((this.signals.hashCode() + ((this.tier.hashCode() + (this.packageName.hashCode() * 31)) * 31)) * 31)) * 31;
        IndicatorFamily indicatorFamily = this.family;
        return Boolean.hashCode(this.trusted) + ((hashCode + (indicatorFamily == null ? 0 : indicatorFamily.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpyVerdict(packageName=");
        sb.append(this.packageName);
        sb.append(", tier=");
        sb.append(this.tier);
        sb.append(", signals=");
        sb.append(this.signals);
        sb.append(", score=");
        sb.append(this.score);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", trusted=");
        // Appends trusted and the closing parenthesis through a helper.
        return CollectionUtils.appendBooleanAndClose(")", sb, this.trusted);
    }
}
