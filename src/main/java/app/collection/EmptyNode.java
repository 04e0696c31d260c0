package app.collection;

/**
 * The one empty leaf every branch ends in.
 */
public final class EmptyNode implements TreeNode {
    public static final EmptyNode INSTANCE = new EmptyNode();

    private EmptyNode() {
    }
}
