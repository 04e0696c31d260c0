/*
 * Keeps a fixed set of two platform package names and a check of a name against them.
 */
package app.lock;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;

public abstract class SystemPackages {
    public static final Set systemPackages = ArraysKt.toSet(new String[]{"android", "com.android.systemui"});

    // True when the name is non-empty and matches none of the system packages (ignoring case).
    public static boolean isSystemPackage(String packageName) {
        // For example, "com.example.notes" gives true, "ANDROID" gives false because matching
        // ignores case, and an empty name gives false.
        if (packageName.length() > 0) {
            Iterable iterable = systemPackages;
            boolean isCollection = iterable instanceof Collection;
            boolean result = true;
            if (isCollection && ((Collection) iterable).isEmpty()) {
                return result;
            }
            Iterator it = iterable.iterator();
            do {
                if (!it.hasNext()) {
                    return result;
                }
            } while (!StringsKt.equals((String) it.next(), packageName, true));
        }
        return false;
    }
}
