package app.password;

/**
 * Receives the colour string picked in ColorPickerDialogFragment.
 */
public interface PasswordListener {
    void onColorSelected(Object color);
}
