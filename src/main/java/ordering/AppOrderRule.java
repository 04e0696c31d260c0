package ordering;

import java.util.Comparator;

import app.usagelimit.AppSortComparator;

/**
 * An app order as a Comparator: the order AppSortComparator computes for the same kind (4: the
 * most total time first).
 */
public final class AppOrderRule implements Comparator<Object> {
    public final int kind;

    public AppOrderRule(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return (Integer) new AppSortComparator(kind).invoke(first, second);
    }
}
