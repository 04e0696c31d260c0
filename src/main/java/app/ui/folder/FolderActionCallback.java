/*
 * Declares three notifications: two carry a folder path, and the third clears a selection.
 */
package app.ui.folder;

public interface FolderActionCallback {
    void onFolderOpened(String path);
    void onFolderSelected(String path);
    void onSelectionCleared();
}
