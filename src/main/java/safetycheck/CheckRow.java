/*
 * Immutable row state that pairs a SafetyCheckItem with whether it has been checked, a status
 * value and an optional status text. Equality and hashing cover all four fields, so two rows with
 * the same item but a different status are different values.
 */
package safetycheck;

import kotlin.jvm.internal.Intrinsics;
import app.lock.callbacks.FileNameMatcher;

public final class CheckRow {
	public final boolean checked;
	public final SafetyCheckItem item;
	public final BrandIcon status;
	/**
	 * May be null: equals compares it null-safely and hashCode counts null as 0.
	 */
	public final String statusText;

	public CheckRow(SafetyCheckItem item, boolean checked, BrandIcon status, String statusText) {
		this.item = item;
		this.checked = checked;
		this.status = status;
		this.statusText = statusText;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof CheckRow)) {
			return false;
		}
		CheckRow checkRow = (CheckRow) obj;
		if (!Intrinsics.areEqual(this.item, checkRow.item) || this.checked != checkRow.checked || !Intrinsics.areEqual(this.status, checkRow.status) || !Intrinsics.areEqual(this.statusText, checkRow.statusText)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int hash = FileNameMatcher.hashBoolean(this.item.hashCode() * 31, 31, this.checked);
		// item and status must be non-null, because their hashCode is called directly.
		int hashCode = (this.status.hashCode() + hash) * 31;
		String str = this.statusText;
		return hashCode + (str == null ? 0 : str.hashCode());
	}

	@Override
	public final String toString() {
		return "Row(item=" + this.item + ", checked=" + this.checked + ", status=" + this.status + ", statusText=" + this.statusText + ")";
	}
}
