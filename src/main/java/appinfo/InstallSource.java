/*
 * Describes where a package came from as a kind plus an optional name, with value equality on
 * both. Two static lookup tables sit alongside it: knownStores maps store package names to display
 * names, and packageInstallers lists system installer package names. The one-argument constructor
 * leaves name null for kinds that carry no detail.
 */
package appinfo;

import kotlin.collections.MapsKt;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/** How a package came to be installed. */
public final class InstallSource {
    /** Known store/installer package-name → display name. */
    public static final Object knownStores;

    /** System package installers. */
    public static final Set packageInstallers;

    public final InstallSourceKind kind;
    public final String name;

    static {
        // Several package names share one display name (two for one store, three for another), so
        // the map has 14 keys but fewer distinct values.
        Pair[] stores = new Pair[14];
        stores[0] = new Pair("com.sec.android.app.samsungapps", "Galaxy Store");
        stores[1] = new Pair("com.amazon.venezia", "Amazon Appstore");
        stores[2] = new Pair("com.huawei.appmarket", "Huawei AppGallery");
        stores[3] = new Pair("com.xiaomi.mipicks", "Xiaomi GetApps");
        stores[4] = new Pair("com.xiaomi.market", "Xiaomi GetApps");
        stores[5] = new Pair("com.oppo.market", "OPPO App Market");
        stores[6] = new Pair("com.heytap.market", "HeyTap App Market");
        stores[7] = new Pair("com.vivo.appstore", "vivo App Store");
        stores[8] = new Pair("com.hihonor.appmarket", "HONOR App Market");
        stores[9] = new Pair("com.transsnet.store", "Palm Store");
        stores[10] = new Pair("org.fdroid.fdroid", "F-Droid");
        stores[11] = new Pair("org.fdroid.basic", "F-Droid");
        stores[12] = new Pair("org.fdroid.fdroid.privileged", "F-Droid");
        stores[13] = new Pair("com.looker.droidify", "Droid-ify");
        // mapOf keeps insertion order, and a repeated key would keep only its last pair.
        knownStores = MapsKt.mapOf(stores);
        packageInstallers = kotlin.collections.ArraysKt.toSet(new String[]{"com.google.android.packageinstaller",
                "com.android.packageinstaller", "com.samsung.android.packageinstaller",
                "com.miui.packageinstaller"});
    }

    public InstallSource(InstallSourceKind kind) {
        this.kind = kind;
        // A null name is the no-detail case, and equals treats two null names as equal.
        this.name = null;
    }

    public InstallSource(InstallSourceKind kind, String name) {
        this.kind = kind;
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InstallSource)) {
            return false;
        }
        InstallSource other = (InstallSource) o;
        if (kind != other.kind) {
            return false;
        }
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // An enum's hashCode is identity-based, so this hash can differ between runs and should
        // not be stored. A null name adds 0.
        int result = kind.hashCode() * 31;
        return result + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        return "InstallSource(kind=" + kind + ", name=" + name + ")";
    }

    // The card renderer's names: the kind picks the line, the name fills it.
    public final InstallSourceKind getMode() {
        return kind;
    }

    public final String getDetail() {
        return name;
    }
}
