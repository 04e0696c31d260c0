package comparators;

import app.hotline.HotlineCountry;

import java.util.Comparator;

/**
 * Orders the countries of the hotline filter: the requested country first, then "GLOBAL", then the
 * others by name. kind tells the callers' comparators apart; every kind orders the same way.
 */
public final class HotlineComparator implements Comparator<HotlineCountry> {
    public final String requested;
    public final int kind;

    public HotlineComparator(String requested, int kind) {
        this.requested = requested;
        this.kind = kind;
    }

    @Override
    public int compare(HotlineCountry a, HotlineCountry b) {
        int rank = Integer.compare(rank(a), rank(b));
        return rank != 0 ? rank : a.name.compareToIgnoreCase(b.name);
    }

    private int rank(HotlineCountry country) {
        if (country.iso.equals(this.requested)) {
            return 0;
        }
        return country.iso.equals("GLOBAL") ? 1 : 2;
    }
}
