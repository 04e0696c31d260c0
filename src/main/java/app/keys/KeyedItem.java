package app.keys;

/** An item sorted by its key (ListSortComparator kind 1). */
public final class KeyedItem {
    public final String key;

    public KeyedItem(String key) {
        this.key = key;
    }
}
