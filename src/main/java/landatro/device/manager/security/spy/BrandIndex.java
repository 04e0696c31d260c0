package landatro.device.manager.security.spy;

import kotlin.collections.EmptyList;

import misc.MiscUtils;

import java.util.HashMap;

/**
 * Brand lookups by name and by code. The constructor iterates an empty list, so both maps always
 * start empty.
 */
public final class BrandIndex {
    public final HashMap byName;
    public final HashMap byCode;
    // The flagged-apps screen reads the same two maps as byLabel (by name) and byPackage (by
    // code, the package name).
    public final HashMap byLabel;
    public final HashMap byPackage;

    public BrandIndex() {
        Iterable iterable = EmptyList.INSTANCE;
        HashMap hashMap = new HashMap();
        for (Object o : iterable) {
            MiscUtils.consume(o);
            throw null;
        }
        this.byName = hashMap;
        HashMap hashMap2 = new HashMap();
        for (Object o2 : iterable) {
            MiscUtils.consume(o2);
            throw null;
        }
        this.byCode = hashMap2;
        this.byLabel = hashMap;
        this.byPackage = hashMap2;
    }

    public static final BrandIndex EMPTY = new BrandIndex();
}
