/*
 * Click handler for the two buttons of PermissionBottomSheet2. Kind 0 reports onGrantClicked and
 * any other kind onSkipClicked, each with the first ungranted permission from
 * getPendingPermission(). Both paths then dismiss the sheet.
 */
package app.appactions;

import android.view.View;

public final class PermissionSheetClickListener2 implements View.OnClickListener {
    public final PermissionBottomSheet2 sheet;

    public PermissionSheetClickListener2(PermissionBottomSheet2 permissionBottomSheet2, int i) {
        kind = i;
        sheet = permissionBottomSheet2;
    }

    public final int kind;

    @Override
    public final void onClick(View v) {

        switch (kind){
            case 0:
                PermissionBottomSheet2 bottomSheet = sheet;

                PermissionSheetCallback cb = bottomSheet.callback;
                if (cb != null) {
                    // The pending permission is null when none remain. The sheet is dismissed
                    // whether or not a callback is set.
                    cb.onGrantClicked(bottomSheet, bottomSheet.getPendingPermission());
                }
                bottomSheet.dismissSheet();
                break;
            default:
                PermissionBottomSheet2 sheet= this.sheet;
                PermissionSheetCallback callback=sheet.callback;
                if(callback!=null){
                    callback.onSkipClicked(sheet,sheet.getPendingPermission());
                }
                sheet.dismissSheet();
        }

    }
}
