package landatro.device.manager.security.spy;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Reads APK hashes cached per package in the {@code apk_hash_cache} preferences. An entry holds
 * four '|'-separated fields and is used only while its first two fields match the given values.
 */
public final class ApkHashCache {

    public final Context context;

    public ApkHashCache(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * An entry reads versionCode|firstInstallTime|sha256|sha1. Example: "42|5000|a|b" yields
     * Hashes(a, b) only for versionCode 42 and install time 5000. A missing entry, a mismatch or
     * any field count other than 4 returns null.
     */
    public final Hashes getCachedHashes(long versionCode, String packageName, long firstInstallTime) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");

        String string = this.context.getSharedPreferences("apk_hash_cache", 0).getString(packageName, null);
        if (string != null) {
            List list = StringsKt.split(string, new char[]{'|'}, false, 0);
            if (list.size() == 4 && Intrinsics.areEqual(list.get(0), String.valueOf(versionCode)) && Intrinsics.areEqual(list.get(1), String.valueOf(firstInstallTime))) {
                return new Hashes((String) list.get(2), (String) list.get(3));
            }
        }

        return null;
    }
}
