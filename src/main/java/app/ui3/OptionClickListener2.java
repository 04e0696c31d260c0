/*
 * Click handler for InstalledAppsFragment whose action index, fixed at construction, selects a
 * share, settings or permission action. Some actions only set the fragment's request flags and
 * reload its shareOptions, so a later share step reads that state. Others call shareApps, open a
 * dialog, or leave the fragment through settings or permission screens.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.util3.AppUtils;
import app.util3.ShareUtils;

import java.util.ArrayList;

public final class OptionClickListener2 implements View.OnClickListener {

    public final InstalledAppsFragment fragment;
    public final int action;

    public OptionClickListener2(InstalledAppsFragment owner, int index) {
        this.action = index;
        this.fragment = owner;
    }

    @Override
    public final void onClick(View view) {
        InstalledAppsFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // Cases 0, 1, 2 and the default branch each pass a null second argument to a
                // ShareUtils helper and are followed by throw null.
                ShareUtils.shareViaEmail(fragment.hostActivity, null);
                // the helper is not expected to return normally
                throw null;
            case 1:
                ShareUtils.shareViaWhatsapp(fragment.hostActivity, null);
                throw null;
            case 2:
                ShareUtils.shareViaFacebook(fragment.hostActivity, null);
                throw null;
            // Cases 3 to 6 differ only in the channel string passed to shareApps, always with -1
            // and null.
            case 3:
                fragment.shareApps(-1, "bluetooth", null);
                return;
            case 4:
                fragment.shareApps(-1, "email", null);
                return;
            case 5:
                fragment.shareApps(-1, "skype", null);
                return;
            case 6:
                fragment.shareApps(-1, "googledrive", null);
                return;
            case 7:
                fragment.directShareRequested = Boolean.TRUE;
                // The list is emptied before the field is nulled, so any other reference to the
                // same list also sees it empty.
                fragment.selectedShareItems.clear();
                fragment.selectedShareItems = null;
                ShareUtils.showAppListDialog(fragment.hostActivity, fragment.shareOptions, fragment);
                return;
            case 8:
                fragment.selectedShareItems.clear();
                fragment.selectedShareItems = null;
                fragment.shareApps(-1, "moreoption", null);
                return;
            case 9:
                ArrayList imageList = AppUtils.imageList;
                FragmentActivity activity = fragment.hostActivity;
                // Opens the settings of the package held in selectedPackageName, using
                // getActivity() rather than hostActivity.
                AppUtils.openAppSettings(fragment.getActivity(), fragment.selectedPackageName);
                return;
            case 10:
                // The static flag is set before the permission screen opens, so it is already true
                // when the result for request code 19 comes back.
                InstalledAppsFragment.pendingOverlayCheck = true;
                fragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + fragment.hostActivity.getPackageName())), 19);
                return;
            case 11:
                // Cases 11 and 12 set the two flags opposite to each other and replace
                // shareOptions with targets for a different action and MIME type.
                fragment.directShareRequested = Boolean.TRUE;
                fragment.moreOptionsRequested = Boolean.FALSE;
                fragment.selectedShareItems = null;
                fragment.shareOptions.clear();
                fragment.shareOptions = ShareUtils.queryShareTargets(fragment.hostActivity, "android.intent.action.SEND", "text/plain");
                return;
            case 12:
                fragment.moreOptionsRequested = Boolean.TRUE;
                fragment.directShareRequested = Boolean.FALSE;
                fragment.selectedShareItems = null;
                fragment.shareOptions.clear();
                fragment.shareOptions = ShareUtils.queryShareTargets(fragment.hostActivity, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                return;
            // Any index outside 0 to 12, such as 13 or -1, ends up here.
            default:
                ShareUtils.shareViaSms(fragment.hostActivity, null);
                throw null;
        }
    }
}
