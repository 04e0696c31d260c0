package password;

/**
 * Receives the password chosen in PasswordDialogFragment (on a summary tap and on dismiss).
 */
public interface PasswordListener<T> {
    void onPasswordSelected(T password);
}
