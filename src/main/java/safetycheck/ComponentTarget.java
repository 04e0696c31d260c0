/*
 * A Target for an activity inside the system settings package, identified only by its class name;
 * the fixed package appears only in toString.
 */
package safetycheck;

import text.StringUtils;

public final class ComponentTarget extends Target {
	public final String className;

	public ComponentTarget(String className) {
		this.className = className;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ComponentTarget)) {
			return false;
		}
		ComponentTarget componentTarget = (ComponentTarget) obj;
		// Unlike the other targets, this calls String.equals directly, so className must be
		// non-null for both equals and hashCode.
		if (!this.className.equals(componentTarget.className)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// the package name is fixed, so it only adds a constant
		return this.className.hashCode() + 1503819857;
	}

	@Override
	public final String toString() {
		return StringUtils.concat(new StringBuilder("Component(packageName=com.android.settings, className="),
				this.className, ")");
	}
}
