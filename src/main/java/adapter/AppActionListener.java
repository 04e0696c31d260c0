package adapter;

/**
 * A navigation picked by its index; 4 opens the manage-apps screen.
 */
public interface AppActionListener {
    void onNavigateRequested(int index);
}
