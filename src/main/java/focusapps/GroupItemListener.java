package focusapps;

/**
 * The row listener of an app group's list (DependencyFactory's default branch, bound to each row
 * as its listener variable). It captures nothing: kind tells the listeners apart.
 */
public final class GroupItemListener {
    public final int kind;

    public GroupItemListener(int kind) {
        this.kind = kind;
    }
}
