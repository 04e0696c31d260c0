/*
 * Outcome value carrying a non-null reason string; equals, hashCode and toString all derive from
 * that one field, so two rejections are equal exactly when their reasons match.
 */
package landatro.device.manager.security.spy;

import kotlin.jvm.internal.Intrinsics;
import strings.StringUtils;

/**
 * Rejected outcome; {@code reason} explains why.
 */
public final class Rejected extends Object {

    public final String reason;

    public Rejected(String reason) {
        super();
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof Rejected)) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, ((Rejected) other).reason);
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as Rejected(reason=...) with the reason text inserted as is.
        return StringUtils.appendAndClose(new StringBuilder("Rejected(reason="), this.reason, ")");
    }
}
