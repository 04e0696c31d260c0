/*
 * One step of the safety check: its id; its title, reason and optional instructions resources; the
 * targets to open; an optional live check; and the packages of which at least one must be
 * installed. Equality and hashing cover all seven fields.
 */
package safetycheck;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SafetyCheckItem {
	public final String id;
	public final SafetyCheckType liveCheck;
	public final int titleRes;
	public final List<? extends Target> targets;
	public final int instructionsRes;
	public final int whyRes;
	/**
	 * Empty means the item applies everywhere; otherwise filterByPackages keeps the item when any
	 * entry is in the given set.
	 */
	public final List<String> requiresAnyPackage;

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof SafetyCheckItem)) {
			return false;
		}
		SafetyCheckItem safetyCheckItem = (SafetyCheckItem) obj;
		if (!Intrinsics.areEqual(this.id, safetyCheckItem.id) || this.titleRes != safetyCheckItem.titleRes || this.whyRes != safetyCheckItem.whyRes || this.instructionsRes != safetyCheckItem.instructionsRes || !Intrinsics.areEqual(this.targets, safetyCheckItem.targets) || this.liveCheck != safetyCheckItem.liveCheck || !Intrinsics.areEqual(this.requiresAnyPackage, safetyCheckItem.requiresAnyPackage)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// id, targets, liveCheck and requiresAnyPackage must be non-null; the defaults bitmask is
		// what turns null liveCheck and package arguments into NONE and an empty list.
		return this.requiresAnyPackage.hashCode() + ((this.liveCheck.hashCode() + ((this.targets.hashCode() + ((Integer.hashCode(this.instructionsRes) + ((Integer.hashCode(this.whyRes) + ((Integer.hashCode(this.titleRes) + (this.id.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
	}

	@Override
	public final String toString() {
		return "SafetyCheckItem(id=" + this.id + ", titleRes=" + this.titleRes + ", whyRes=" + this.whyRes + ", instructionsRes=" + this.instructionsRes + ", targets=" + this.targets + ", liveCheck=" + this.liveCheck + ", requiresAnyPackage=" + this.requiresAnyPackage + ")";
	}

	/**
	 * Only bits 8, 0x20 and 0x40 are read. Example: defaults 72 (8+64) sets instructionsRes to 0
	 * and requiresAnyPackage to the empty list, but keeps the liveCheck argument as passed.
	 */
	public SafetyCheckItem(String id, int titleRes, int whyRes, int instructionsRes, List<? extends Target> targets, SafetyCheckType liveCheck, List<String> requiresAnyPackage, int defaults) {
		// each set bit in defaults replaces the matching argument with its default value
		if ((defaults & 8) != 0) {
			instructionsRes = 0;
		}
		if ((defaults & 0x20) != 0) {
			liveCheck = SafetyCheckType.NONE;
		}
		if ((defaults & 0x40) != 0) {
			requiresAnyPackage = EmptyList.INSTANCE;
		}
		this.id = id;
		this.titleRes = titleRes;
		this.whyRes = whyRes;
		this.instructionsRes = instructionsRes;
		this.targets = targets;
		this.liveCheck = liveCheck;
		this.requiresAnyPackage = requiresAnyPackage;
	}
}
