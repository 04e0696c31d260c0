/*
 * Renders library versions as space-separated name/version text. The constructor joins a fixed set
 * once. Each describe call then appends whatever the store's shared HashSet holds at that moment,
 * reading it under that set's monitor.
 */
package app.library;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersions {
    public final String describe() {
        ResourceWrapper resourceWrapper = this.store;
        Set set;
        synchronized ((HashSet) resourceWrapper.delegate) {
            set = Collections.unmodifiableSet((HashSet) resourceWrapper.delegate);
        }
        // An empty store gives only the fixed text, with no trailing space.
        if (set.isEmpty()) {
            return this.joinedVersions;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(this.joinedVersions);
        sb.append(' ');
        // A copy taken under the monitor, so entries added meanwhile do not disturb the join.
        synchronized ((HashSet) resourceWrapper.delegate) {
            set = new HashSet((HashSet) resourceWrapper.delegate);
        }
        sb.append(joinVersions(set));
        return sb.toString();
    }

    public LibraryVersions(Set set, ResourceWrapper store) {
        this.joinedVersions = joinVersions(set);
        this.store = store;
    }

    public final String joinedVersions;

    public final ResourceWrapper store;

    /**
     * Entries are joined in the set's iteration order, with a space only between them. For
     * example, {a/1, b/2} may give "a/1 b/2", and an empty set gives an empty string.
     */
    public static String joinVersions(Set set) {
        StringBuilder sb2 = new StringBuilder();
        Iterator it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion libraryVersion = (LibraryVersion) it.next();
            sb2.append(libraryVersion.libraryName);
            sb2.append('/');
            sb2.append(libraryVersion.version);
            if (it.hasNext()) {
                sb2.append(' ');
            }
        }
        return sb2.toString();
    }
}
