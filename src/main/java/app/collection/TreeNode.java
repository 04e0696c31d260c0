package app.collection;

/**
 * A node of the sorted tree: an empty leaf or a node holding a value.
 */
public interface TreeNode {
}
