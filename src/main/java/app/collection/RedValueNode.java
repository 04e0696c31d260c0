package app.collection;

/**
 * A red node of the red-black tree.
 */
public final class RedValueNode extends ValueNode {
    public RedValueNode(Object key, Object value, TreeNode left, TreeNode right) {
        super(key, value, left, right);
    }
}
