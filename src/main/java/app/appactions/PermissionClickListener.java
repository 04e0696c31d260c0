/*
 * Click handler for the two labels of PermissionRationaleSheet, choosing its action by kind. For
 * kind 0 with a null or blank permission list, it reports onAllFilesGranted and closes the sheet.
 * With permissions present, kind 0 instead starts a Dexter multi-permission request whose result
 * goes to PermissionListener2 with kind 0. Any other kind reports onDismissed and closes the
 * sheet.
 */
package app.appactions;

import android.content.Context;
import android.view.View;

import app.core.StringUtils;

import com.karumi.dexter.Dexter;

import java.util.Collection;

public final class PermissionClickListener implements View.OnClickListener {
    public final PermissionRationaleSheet sheet;

    public PermissionClickListener(PermissionRationaleSheet permissionRationaleSheet, int i) {
        kind = i;
        sheet = permissionRationaleSheet;
    }

    public final int kind;

    @Override
    public final void onClick(View v) {
        PermissionRationaleSheet sheet = this.sheet;

        switch (kind){
            case 0:
                PermissionRationaleSheet rationaleSheet = sheet;
                int sourceNone = StringUtils.SOURCE_NONE;
                // Having nothing to request counts as granted, so Dexter is never called on this
                // path.
                if (StringUtils.isNullOrBlank(rationaleSheet.permissions)) {
                    PermissionSheetListener listener = rationaleSheet.listener;
                    if (listener != null) {
                        listener.onAllFilesGranted();
                    }
                    rationaleSheet.dismissSheet();
                } else {
                    // requireContext() throws if the sheet is no longer attached. The sheet stays
                    // open here, because PermissionListener2 kind 0 dismisses it once Dexter
                    // reports back.
                    Context context = rationaleSheet.requireContext();
                    Object requested = rationaleSheet.permissions;
                    (Dexter.withContext(context)
                            .withPermissions((Collection) requested)
                            .withListener(new PermissionListener2(rationaleSheet, 0)))
                            .check();
                }
                break;
            default:
                PermissionRationaleSheet closingSheet = sheet;
                PermissionSheetListener listener = closingSheet.listener;
                if (listener != null) {
                    listener.onDismissed();
                }
                // The listener hears onDismissed before the sheet closes, so it can still read the
                // sheet's state.
                closingSheet.dismissSheet();
        }

    }
}
