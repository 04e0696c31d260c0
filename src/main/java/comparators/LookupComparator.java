package comparators;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

import java.util.Comparator;

/**
 * Orders items by the value the lookup gives for each (as compareBy does); nulls come first. kind
 * tells the callers' comparators apart; every kind orders the same way.
 */
public final class LookupComparator implements Comparator {
    public final Function1 lookup;
    public final int kind;

    public LookupComparator(Function1 lookup, int kind) {
        this.lookup = lookup;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        return ComparisonsKt.compareValues((Comparable) this.lookup.invoke(a), (Comparable) this.lookup.invoke(b));
    }
}
