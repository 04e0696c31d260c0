package app.filelisteners;

/**
 * Receives the file name typed into the picker's pick bar when its button is pressed.
 */
public interface NameCallback {
    void onNameEntered(String name);
}
