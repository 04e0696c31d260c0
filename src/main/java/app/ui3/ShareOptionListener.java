/*
 * Handles taps on share options for UnusedAppsFragment, with the index choosing the action.
 * Options 0 and 5 switch the fragment between single-share and more-option mode and reload
 * shareTargets for an intent action and MIME type. Option 3 shows those loaded targets, others
 * call shareSelectedApps with a channel name, and 6 to 9 hand shareExtras to a ShareUtils helper.
 * All of them change the fragment's shared fields, so the order of taps decides what a later
 * option sees.
 */
package app.ui3;

import android.view.View;

import app.util3.ShareUtils;

// One listener class for all share options; index selects the action.
public final class ShareOptionListener implements View.OnClickListener {
    public final int index;
    public final UnusedAppsFragment fragment;

    public ShareOptionListener(UnusedAppsFragment unusedAppsFragment, int i) {
        this.index = i;
        this.fragment = unusedAppsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                UnusedAppsFragment unusedAppsFragment = this.fragment;
                Boolean bool = Boolean.TRUE;
                unusedAppsFragment.singleShareMode = bool;
                unusedAppsFragment.moreOptionMode = Boolean.FALSE;
                // After this, options 6 to 9 pass null extras until shareExtras is assigned again.
                unusedAppsFragment.shareExtras = null;
                // The old list is emptied in place before the field points to the new query
                // result.
                unusedAppsFragment.shareTargets.clear();
                // Single-share mode looks for apps that accept one plain-text item.
                unusedAppsFragment.shareTargets = ShareUtils.queryShareTargets(unusedAppsFragment.getContext(), "android.intent.action.SEND", "text/plain");
                return;
            case 1:
                // Every shareSelectedApps call here passes -1 and null, so only the channel name
                // differs.
                this.fragment.shareSelectedApps(-1, "skype", null);
                return;
            case 2:
                this.fragment.shareSelectedApps(-1, "googledrive", null);
                return;
            case 3:
                UnusedAppsFragment unusedAppsFragment2 = this.fragment;
                unusedAppsFragment2.singleShareMode = Boolean.TRUE;
                unusedAppsFragment2.shareExtras.clear();
                unusedAppsFragment2.shareExtras = null;
                // Shows the targets loaded earlier by option 0 or 5, passing the fragment along.
                ShareUtils.showAppListDialog(unusedAppsFragment2.getContext(), unusedAppsFragment2.shareTargets, unusedAppsFragment2);
                return;
            case 4:
                UnusedAppsFragment unusedAppsFragment3 = this.fragment;
                unusedAppsFragment3.shareExtras.clear();
                unusedAppsFragment3.shareExtras = null;
                unusedAppsFragment3.shareSelectedApps(-1, "moreoption", null);
                return;
            case 5:
                UnusedAppsFragment unusedAppsFragment4 = this.fragment;
                unusedAppsFragment4.moreOptionMode = Boolean.TRUE;
                unusedAppsFragment4.singleShareMode = Boolean.FALSE;
                unusedAppsFragment4.shareExtras = null;
                unusedAppsFragment4.shareTargets.clear();
                // More-option mode looks for apps that accept several APK files at once.
                unusedAppsFragment4.shareTargets = ShareUtils.queryShareTargets(unusedAppsFragment4.getContext(), "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                return;
            case 6:
                // Options 6 to 9 use whatever shareExtras holds at tap time.
                ShareUtils.shareViaSms(this.fragment.getContext(), this.fragment.shareExtras);
                return;
            case 7:
                ShareUtils.shareViaEmail(this.fragment.getContext(), this.fragment.shareExtras);
                return;
            case 8:
                ShareUtils.shareViaWhatsapp(this.fragment.getContext(), this.fragment.shareExtras);
                return;
            case 9:
                ShareUtils.shareViaFacebook(this.fragment.getContext(), this.fragment.shareExtras);
                return;
            case 10:
                this.fragment.shareSelectedApps(-1, "bluetooth", null);
                return;
            default:
                // Covers index 11 and up; this email path goes through shareSelectedApps, unlike
                // option 7, which calls shareViaEmail.
                this.fragment.shareSelectedApps(-1, "email", null);
                return;
        }
    }
}
