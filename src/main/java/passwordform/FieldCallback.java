package passwordform;

/**
 * Receives the edits of one row of the add-password screen's username or website list
 * (MultiTypeAdapter mode 3): the row's position and its new text.
 */
public interface FieldCallback {
    void setPasswordAt(int position, String text);
}
