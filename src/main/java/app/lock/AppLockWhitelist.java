/*
 * Reports a package as protected only when the caller name equals "landatro.device.manager",
 * ignoring case, and the non-null target is in a lazily built set.
 */
package app.lock;

import app.ads.ValueProvider;

import java.util.Set;

public abstract class AppLockWhitelist {
    public static final kotlin.Lazy protectedPackages = kotlin.LazyKt.lazy(new ValueProvider(6));

    public static boolean isProtectedPackage(String str, String str2) {
        return kotlin.text.StringsKt.equals(str, "landatro.device.manager", true) && str2 != null && ((Set) protectedPackages.getValue()).contains(str2);
    }
}
