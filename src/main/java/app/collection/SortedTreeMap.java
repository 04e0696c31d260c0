package app.collection;

import java.util.Comparator;

/**
 * A map kept as a red-black tree ordered by the comparator.
 */
public final class SortedTreeMap {
    public final TreeNode root;
    public final Comparator<Object> comparator;

    public SortedTreeMap(TreeNode root, Comparator<Object> comparator) {
        this.root = root;
        this.comparator = comparator;
    }
}
