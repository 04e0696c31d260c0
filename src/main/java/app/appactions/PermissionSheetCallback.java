package app.appactions;

import app.model3.PermissionModel;

/**
 * Callbacks from PermissionBottomSheet2. The sheet dismisses itself after each of these returns.
 */
public interface PermissionSheetCallback {
    /**
     * Called from the first button with the first permission that is not granted yet.
     * @param updatedPermission The first permission not granted yet, or null.
     */
    void onGrantClicked(PermissionBottomSheet2 sheet, PermissionModel updatedPermission);

    /** Called from the second button with the first permission that is not granted yet. */
    void onSkipClicked(PermissionBottomSheet2 permissionBottomSheet2, PermissionModel permissionModel);

    /** Called when all permissions in the list are already granted. */
    void onAllGranted(PermissionBottomSheet2 sheet);
}
