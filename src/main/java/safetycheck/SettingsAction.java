/*
 * A Target naming a system settings intent action together with a minimum SDK level; the
 * one-argument constructor sets that level to 0.
 */
package safetycheck;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsAction extends Target {
	public final String action;
	public final int minSdk;

	public SettingsAction(String action) {
		this.action = action;
		this.minSdk = 0;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SettingsAction)) {
			return false;
		}
		SettingsAction settingsAction = (SettingsAction) obj;
		// minSdk takes part in equality, so the same action with minSdk 33 and with minSdk 0 are
		// different targets.
		if (!Intrinsics.areEqual(this.action, settingsAction.action) || this.minSdk != settingsAction.minSdk) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		return Integer.hashCode(this.minSdk) + (this.action.hashCode() * 31);
	}

	@Override
	public final String toString() {
		return "SettingsAction(action=" + this.action + ", minSdk=" + this.minSdk + ")";
	}

	public SettingsAction(String action, int minSdk) {
		this.action = action;
		this.minSdk = minSdk;
	}
}
