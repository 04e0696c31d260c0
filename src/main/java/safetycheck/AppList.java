/*
 * Holds a list of package names as a BrandIcon subtype, and takes its equality, hash and text form
 * entirely from that list.
 */
package safetycheck;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AppList extends BrandIcon {
	public final List<String> packageNames;

	public AppList(List<String> packageNames) {
		this.packageNames = packageNames;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AppList)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.packageNames, ((AppList) obj).packageNames)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// The list must be non-null here, and List.hashCode depends on element order, so it agrees
		// with the order-sensitive list equality above.
		return this.packageNames.hashCode();
	}

	@Override
	public final String toString() {
		return "Apps(packageNames=" + this.packageNames + ")";
	}
}
