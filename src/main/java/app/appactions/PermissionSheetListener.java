package app.appactions;

public interface PermissionSheetListener {
    /**
     * Also called when the permission list is empty.
     */
    void onAllFilesGranted();

    void onPermanentlyDenied();

    /** Called when the second button is tapped, before the sheet is dismissed. */
    void onDismissed();
}
