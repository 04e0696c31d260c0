package app.weights;

/** An item sorted by weight, heaviest first (ListSortComparator kind 2). */
public final class WeightedItem {
    private final int weight;

    public WeightedItem(int weight) {
        this.weight = weight;
    }

    public int getWeight() {
        return this.weight;
    }
}
