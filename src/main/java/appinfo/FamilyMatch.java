/*
 * Immutable value that pairs a family name with a watchware flag; equals and hashCode use both
 * fields.
 */
package appinfo;

import kotlin.jvm.internal.Intrinsics;

/** A matched app family. */
public final class FamilyMatch {
    public final String name;
    public final boolean watchware;

    public FamilyMatch(String name, boolean watchware) {
        this.name = name;
        this.watchware = watchware;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FamilyMatch)) {
            return false;
        }
        FamilyMatch other = (FamilyMatch) o;
        if (!Intrinsics.areEqual(name, other.name)) {
            return false;
        }
        return watchware == other.watchware;
    }

    @Override
    public final int hashCode() {
        // name is dereferenced here, so hashing requires a non-null name even though equals
        // tolerates null. Example: name "x" (hash 120) with watchware true gives 120 * 31 + 1231 =
        // 4951.
        int result = name.hashCode() * 31;
        return Boolean.hashCode(watchware) + result;
    }

    @Override
    public final String toString() {
        return "FamilyMatch(name=" + name + ", watchware=" + watchware + ")";
    }

    // The card renderer's names: the watchware flag picks the message, the family name fills it.
    public final boolean getFlagged() {
        return watchware;
    }

    public final String getCount() {
        return name;
    }
}
