package savedstate;

/**
 * The state that stands for "no super state" ({@link SavedState#EMPTY_STATE}).
 */
public final class EmptyState extends SavedState {
}
