/*
 * An AppUtils subtype holding a single url that may be null; its equality, hashing and text form
 * all handle the null case.
 */
package safetycheck;

import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class UrlNotOpenedTarget extends com.bumptech.glide.AppUtils {
	public final String url;

	public UrlNotOpenedTarget(String url) {
		this.url = url;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UrlNotOpenedTarget)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.url, ((UrlNotOpenedTarget) obj).url)) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		String str = this.url;
		// A null url hashes to 0, which agrees with equals treating two null urls as equal.
		if (str == null) {
			return 0;
		}
		return str.hashCode();
	}

	@Override
	public final String toString() {
		return StringUtils.concat(new StringBuilder("NotOpened(url="), this.url, ")");
	}
}
