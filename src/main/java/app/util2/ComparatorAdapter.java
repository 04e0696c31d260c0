package app.util2;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/**
 * A Comparator over a two-argument function that returns the comparison result as a number (as
 * AppSortComparator's comparing kinds do). kind is the selector the callers pass; every kind
 * compares through the function.
 */
public final class ComparatorAdapter implements Comparator {
    public final Function2 function;
    public final int kind;

    public ComparatorAdapter(Function2 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) this.function.invoke(first, second)).intValue();
    }
}
