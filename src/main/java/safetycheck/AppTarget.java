/*
 * A Target that names an app only by its package name: two instances are equal exactly when their
 * package names are equal, and toString renders it as App(packageName=...).
 */
package safetycheck;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class AppTarget extends Target {
	public final String packageName;

	public AppTarget(String packageName) {
		this.packageName = packageName;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof AppTarget)) {
			return false;
		}
		AppTarget appTarget = (AppTarget) obj;
		if (!Intrinsics.areEqual(this.packageName, appTarget.packageName)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// A null packageName throws NullPointerException here, even though equals compares it
		// null-safely.
		return this.packageName.hashCode();
	}

	@Override
	public final String toString() {
		return StringUtils.concat(new StringBuilder("App(packageName="), this.packageName, ")");
	}
}
