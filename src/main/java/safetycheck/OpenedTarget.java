/*
 * Wraps a Target in an AppUtils subtype and delegates equality and hashing to it, so two wrappers
 * of equal targets compare equal.
 */
package safetycheck;

import kotlin.jvm.internal.Intrinsics;

public final class OpenedTarget extends com.bumptech.glide.AppUtils {
	public final Target target;

	public OpenedTarget(Target target) {
		this.target = target;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof OpenedTarget)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.target, ((OpenedTarget) obj).target)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The wrapped target must be non-null.
		return this.target.hashCode();
	}

	@Override
	public final String toString() {
		return "Opened(target=" + this.target + ")";
	}
}
