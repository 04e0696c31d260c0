package app.collection;

/**
 * A tree node holding a key and its value; a missing child is the empty leaf.
 */
public abstract class ValueNode implements TreeNode {
    public final Object key;
    public final Object value;
    public TreeNode left;
    public final TreeNode right;

    protected ValueNode(Object key, Object value, TreeNode left, TreeNode right) {
        this.key = key;
        this.value = value;
        this.left = left == null ? EmptyNode.INSTANCE : left;
        this.right = right == null ? EmptyNode.INSTANCE : right;
    }

    public void setLeft(TreeNode left) {
        this.left = left;
    }
}
