/*
 * A Target that points at a web address; its equality, hash and text form all use the url string
 * alone.
 */
package safetycheck;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class BrowserTarget extends Target {
	public final String url;

	public BrowserTarget(String url) {
		this.url = url;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof BrowserTarget)) {
			return false;
		}
		BrowserTarget browserTarget = (BrowserTarget) obj;
		if (!Intrinsics.areEqual(this.url, browserTarget.url)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Needs a non-null url: equals uses a null-safe comparison, but this direct call does not.
		return this.url.hashCode();
	}

	@Override
	public final String toString() {
		return StringUtils.concat(new StringBuilder("Browser(url="), this.url, ")");
	}
}
