/*
 * A Target for a web address to open in a particular app package; the url and the package both
 * take part in equality, hashing and the text form.
 */
package safetycheck;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class UrlInAppTarget extends Target {
	public final String packageName;
	public final String url;

	public UrlInAppTarget(String url, String packageName) {
		this.url = url;
		this.packageName = packageName;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UrlInAppTarget)) {
			return false;
		}
		UrlInAppTarget urlInAppTarget = (UrlInAppTarget) obj;
		if (!Intrinsics.areEqual(this.url, urlInAppTarget.url)
				|| !Intrinsics.areEqual(this.packageName, urlInAppTarget.packageName)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Both fields must be non-null here, though equals compares them null-safely; weighting
		// the url hash by 31 means swapping the two strings changes the hash.
		return this.packageName.hashCode() + (this.url.hashCode() * 31);
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("UrlInApp(url=");
		sb.append(this.url);
		sb.append(", packageName=");
		return StringUtils.concat(sb, this.packageName, ")");
	}
}
