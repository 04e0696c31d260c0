/*
 * Handles the permission sheet's two buttons, chosen by the action index. Action 0 asks for
 * all-files access, and when that returns false (below API 30) it opens the app's details settings
 * page instead. Any other action reports onDismissed to the callback and then closes the sheet.
 */
package app.appactions;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

public final class PermissionSheetClickListener implements View.OnClickListener {
    public final int action;
    public final PermissionBottomSheet bottomSheet;

    public PermissionSheetClickListener(PermissionBottomSheet type, int i) {
        this.action = i;
        this.bottomSheet = type;
    }

    @Override
    public final void onClick(View view) {
        PermissionBottomSheet fragment = this.bottomSheet;
        switch (this.action) {
            case 0:
            {
                PermissionBottomSheet sheet = fragment;
                boolean handled = sheet.requestAllFilesAccess(false);
                // A false result means all-files access does not apply on this API level. The app
                // details page is where the user can grant the legacy storage permission.
                if (!handled) {
                    Log.d("PermissionBottomSheet", "onCreateView: ");
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", sheet.requireContext().getPackageName(), null));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sheet.startActivity(intent);
                    return;
                } else {
                    return;
                }
            }
            default:
            {
                PermissionBottomSheet sheet2 = fragment;
                PermissionCallback cb = sheet2.callback;
                if (cb != null) {
                    cb.onDismissed();
                }
                // The sheet is closed even when no callback is set.
                sheet2.dismiss();
                return;
            }
        }
    }
}
