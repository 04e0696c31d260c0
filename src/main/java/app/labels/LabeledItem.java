package app.labels;

/** An item sorted by its label, or its name when it has none (ListSortComparator kind 18). */
public final class LabeledItem {
    public final String label;
    public final String name;

    public LabeledItem(String label, String name) {
        this.label = label;
        this.name = name;
    }
}
