package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.ArrayList;

import app.util3.AppUtils;
import app.util3.ShareUtils;

/**
 * The buttons of InstalledAppsFragment's share and overlay dialogs, one mode per button, as
 * AppListFragment's OptionClickListener serves that list: 0 to 2 share the selected apps' links
 * by SMS, WhatsApp and Facebook, 3 to 6 share their APKs by Bluetooth, email, Skype and Drive,
 * 7 and 8 pick another app, 9 and 10 answer the overlay dialog, 11 and 12 load the share
 * targets for links or APKs, and any other mode sends the links by email.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final InstalledAppsFragment fragment;

    public ItemClickListener(InstalledAppsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ShareUtils.shareViaSms(fragment.getContext(), fragment.selectedShareItems);
                return;
            case 1:
                ShareUtils.shareViaWhatsapp(fragment.getContext(), fragment.selectedShareItems);
                return;
            case 2:
                ShareUtils.shareViaFacebook(fragment.getContext(), fragment.selectedShareItems);
                return;
            case 3:
                fragment.shareApps(-1, "bluetooth", fragment.selectedShareItems);
                return;
            case 4:
                fragment.shareApps(-1, "email", fragment.selectedShareItems);
                return;
            case 5:
                fragment.shareApps(-1, "skype", fragment.selectedShareItems);
                return;
            case 6:
                fragment.shareApps(-1, "googledrive", fragment.selectedShareItems);
                return;
            case 7:
                // Links to one target app: the chosen index comes back through onIndexSelected.
                fragment.directShareRequested = Boolean.TRUE;
                ShareUtils.showAppListDialog(fragment.getContext(), (ArrayList) fragment.shareOptions, fragment);
                return;
            case 8:
                fragment.shareApps(-1, "moreoption", fragment.selectedShareItems);
                return;
            case 9:
                AppUtils.openAppSettings(fragment.getActivity(), fragment.selectedPackageName);
                return;
            case 10:
                // The flag is set before the overlay-permission screen opens; its result comes
                // back under request code 19.
                InstalledAppsFragment.pendingOverlayCheck = true;
                fragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + fragment.getContext().getPackageName())), 19);
                return;
            case 11:
                fragment.directShareRequested = Boolean.TRUE;
                fragment.moreOptionsRequested = Boolean.FALSE;
                fragment.shareOptions.clear();
                fragment.shareOptions = ShareUtils.queryShareTargets(fragment.getContext(), Intent.ACTION_SEND, "text/plain");
                return;
            case 12:
                fragment.moreOptionsRequested = Boolean.TRUE;
                fragment.directShareRequested = Boolean.FALSE;
                fragment.shareOptions.clear();
                fragment.shareOptions = ShareUtils.queryShareTargets(fragment.getContext(), Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive");
                return;
            default:
                ShareUtils.shareViaEmail(fragment.getContext(), fragment.selectedShareItems);
                return;
        }
    }
}
