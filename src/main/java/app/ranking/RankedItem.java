package app.ranking;

/** An item sorted by rank, highest first (ListSortComparator kind 7). */
public final class RankedItem {
    private final int rank;

    public RankedItem(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return this.rank;
    }
}
