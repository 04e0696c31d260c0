/*
 * Click handler bound to an AppListFragment3. Kind 0 marks an overlay request as pending and opens
 * the system overlay-permission screen for the app's package, using request code 19. Any other
 * kind shows the fragment's pendingAction text as a HUD message and then opens the settings page
 * for the fragment's selected package.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.dialog3.DialogUtils;
import app.util3.AppUtils;

import java.util.ArrayList;

public final class PermissionClickListener implements View.OnClickListener {
    public final int kind;
    public final AppListFragment3 owner;

    public PermissionClickListener(AppListFragment3 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        AppListFragment3 owner = this.owner;
        switch (kind) {
            case 0:
                owner.pendingOverlay = true;
                owner.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + owner.getContext().getPackageName())), 19);
                break;
            default:
                DialogUtils.showHudMessage(owner.getContext(), owner.pendingAction);
                ArrayList<?> images = AppUtils.imageList;
                owner.getContext();
                AppUtils.openAppSettings(owner.getActivity(), owner.selectedPackageName);
                break;
        }
    }
}
