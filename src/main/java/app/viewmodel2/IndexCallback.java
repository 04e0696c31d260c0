package app.viewmodel2;

/**
 * An action picked by its index; 4 opens the manage-apps screen.
 */
public interface IndexCallback {
    void onAction(int value);
}
