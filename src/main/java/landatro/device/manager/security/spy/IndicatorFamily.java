/*
 * Names one threat family together with its category, compared and hashed by both values.
 */
package landatro.device.manager.security.spy;

public final class IndicatorFamily {
    public final String name;
    public final ThreatCategory type;

    public IndicatorFamily(String name, ThreatCategory type) {
        this.name = name;
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndicatorFamily)) {
            return false;
        }
        IndicatorFamily indicatorFamily = (IndicatorFamily) obj;
        // Intrinsics.areEqual treats two null names as equal instead of throwing.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, indicatorFamily.name)) {
            return false;
        }
        if (this.type != indicatorFamily.type) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The name hash is multiplied by 31 and the category hash is added, covering the same two
        // fields that equals compares.
        return this.type.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "IndicatorFamily(name=" + this.name + ", type=" + this.type + ")";
    }
}
