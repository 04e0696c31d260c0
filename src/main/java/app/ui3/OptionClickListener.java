/*
 * Runs one share or settings action on an AppListFragment, picked by the mode fixed at
 * construction. Modes 3 to 6 call shareApps with a named target; 7 and 8 empty and drop
 * selectedApps before opening the app-list dialog or the moreoption share; 11 and 12 refill
 * shareTargets from a query, for plain text or for several APK files, setting fallbackShare and
 * moreOptionSelected opposite ways; 9 opens app settings for lastPackage; 10 asks for overlay
 * permission.
 */
package app.ui3;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.util3.AppUtils;
import app.util3.ShareUtils;

public final class OptionClickListener implements View.OnClickListener {
    public final int mode;
    public final AppListFragment fragment;
    public OptionClickListener(AppListFragment fragment, int i) {
        this.mode=i;
        this.fragment=fragment;
    }
    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:   
                ShareUtils.shareViaSms(fragment.getContext(), null);
                throw null;
            case 1: 
                ShareUtils.shareViaWhatsapp(fragment.getContext(), null);
                throw null;
            case 2: 
                ShareUtils.shareViaFacebook(fragment.getContext(), null);
                throw null;
            case 3:  
                fragment.shareApps(-1, "bluetooth", null);
                break;
            case 4:
                fragment.shareApps(-1, "email", null);
                break;
            case 5:
                fragment.shareApps(-1, "skype", null);
                break;
            case 6:
                fragment.shareApps(-1, "googledrive", null);
                break;
            case 7: 
                fragment.fallbackShare = Boolean.TRUE;
                // clear empties the list object itself, so any other holder of that reference sees
                // it empty; the field is then null, and later readers must expect that.
                fragment.selectedApps.clear();
                fragment.selectedApps = null;
                ShareUtils.showAppListDialog(fragment.getContext(), fragment.shareTargets, fragment);
                break;
            case 8:   
                fragment.selectedApps.clear();
                fragment.selectedApps = null;
                fragment.shareApps(-1, "moreoption", null);
                return;
            case 9:
                fragment.getContext();
                AppUtils.openAppSettings(fragment.getActivity(), fragment.lastPackage);
                break;
            case 10:
                AppListFragment.overlaySharePending = true;
                // The static flag is set before the settings screen opens; its result returns to
                // the fragment under request code 19.
                fragment.startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + fragment.getContext().getPackageName())), 19);
                break;
            case 11: 
                fragment.fallbackShare = Boolean.TRUE;
                fragment.moreOptionSelected = Boolean.FALSE;
                fragment.selectedApps = null;
                // The old target list is emptied before the field is replaced by the fresh query
                // result.
                fragment.shareTargets.clear();
                fragment.shareTargets = ShareUtils.queryShareTargets(fragment.getContext(), Intent.ACTION_SEND, "text/plain");
                return;
            case 12:    
                fragment.moreOptionSelected = Boolean.TRUE;
                fragment.fallbackShare = Boolean.FALSE;
                fragment.selectedApps = null;
                fragment.shareTargets.clear();
                fragment.shareTargets = ShareUtils.queryShareTargets(fragment.getContext(), Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive");
                return;
            default:
                ShareUtils.shareViaEmail(fragment.getContext(), null);
                throw null;
        }
    }
}
