package app.collection;

/**
 * A black node of the red-black tree.
 */
public final class BlackValueNode extends ValueNode {
    public BlackValueNode(Object key, Object value, TreeNode left, TreeNode right) {
        super(key, value, left, right);
    }
}
