/*
 * Immutable value for one country in the helpline directory, holding its ISO code, display name
 * and entry list; equality covers all three fields.
 */
package app.hotline;

import java.util.List;

import compat.CodeHelpers;

public final class HotlineCountry {
    public final String iso;

    public final String name;

    /**
     * Typed Object but built from a List; it must be non-null, since equals and hashCode call it
     * directly.
     */
    public final Object entries;


    public HotlineCountry(String iso, String name, List entries) {
        this.iso = iso;
        this.name = name;
        this.entries = entries;
    }

    /** The iso code under the name the filter dialog reads. */
    public String getCode() {
        return iso;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HotlineCountry)) return false;
        HotlineCountry h = (HotlineCountry) other;
        return this.iso.equals(h.iso) && this.name.equals(h.name) && this.entries.equals(h.entries);
    }

    @Override
    public int hashCode() {
        // Mixes the same three fields that equals compares, so equal countries hash alike; iso and
        // name must be non-null.
        return entries.hashCode() + CodeHelpers.hashStep(iso.hashCode() * 31, 31, name);
    }

    @Override
    public String toString() {
        return "HotlineCountry(iso=" + iso + ", name=" + name + ", entries=" + entries + ")";
    }
}
