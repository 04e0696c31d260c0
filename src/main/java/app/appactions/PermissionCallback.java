/*
 * Receives the storage-permission sheet's outcome: access granted, or the sheet closed without it.
 */
package app.appactions;

public interface PermissionCallback {
    void onAllFilesGranted();

    void onDismissed();
}
