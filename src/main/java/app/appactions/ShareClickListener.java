/*
 * Handles taps on share controls for an AppDetailsFragment, chosen by the action code. Actions 0
 * and 2 only prepare state: they store the chosen items on the fragment, set its two pending flags
 * in opposite ways, and replace its moreOptionsList with share targets queried either for single
 * plain-text sends (0) or for multiple APK sends (2). Action 1 shows a dialog over whatever list
 * the fragment holds at that moment, which actions 0 and 2 fill. Actions 3 to 6 share the items by
 * SMS, email, WhatsApp or Facebook, then raise the share count in the fragment's prefs.
 */
package app.appactions;

import android.view.View;

import java.util.ArrayList;

import app.util3.ShareUtils;

public final class ShareClickListener implements View.OnClickListener {

    public final int action;

    public final AppDetailsFragment owner;

    public final ArrayList items;

    /**
     * Serves as the context for querying share targets and launching shares. Despite its name, it
     * can be any ContextWrapper.
     */
    public final android.content.ContextWrapper activityManager;

    public ShareClickListener(AppDetailsFragment appDetailsFragment, ArrayList arrayList, android.content.ContextWrapper manager, int action) {
        this.action = action;
        this.owner = appDetailsFragment;
        this.items = arrayList;
        this.activityManager = manager;
    }

    /**
     * Takes the same parameters as the other constructor with the context and fragment swapped,
     * and for equal arguments both build the same instance.
     */
    public ShareClickListener(android.content.ContextWrapper manager, ArrayList arrayList, AppDetailsFragment appDetailsFragment, int action) {
        this.action = action;
        this.activityManager = manager;
        this.items = arrayList;
        this.owner = appDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                AppDetailsFragment appDetailsFragment = this.owner;
                appDetailsFragment.isActivityLaunchPending = true;
                appDetailsFragment.isMoreOptionsPending = false;
                appDetailsFragment.selectedModels = this.items;
                // The old list is emptied before the reference is replaced, so any other holder of
                // that list object also sees it empty.
                appDetailsFragment.moreOptionsList.clear();
                appDetailsFragment.moreOptionsList = ShareUtils.queryShareTargets(this.activityManager, "android.intent.action.SEND", "text/plain");
                break;
            case 1:
                ArrayList arrayList = this.items;
                AppDetailsFragment appDetailsFragment2 = this.owner;
                appDetailsFragment2.selectedModels = arrayList;
                // The stored list is cast to ArrayList, so whatever was last assigned to
                // moreOptionsList must be one, or this throws.
                ShareUtils.showAppListDialog(this.activityManager, (ArrayList) appDetailsFragment2.moreOptionsList, appDetailsFragment2);
                break;
            case 2:
                AppDetailsFragment appDetailsFragment3 = this.owner;
                appDetailsFragment3.isActivityLaunchPending = false;
                appDetailsFragment3.isMoreOptionsPending = true;
                appDetailsFragment3.selectedModels = this.items;
                appDetailsFragment3.moreOptionsList.clear();
                appDetailsFragment3.moreOptionsList = ShareUtils.queryShareTargets(this.activityManager, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                break;
            case 3:
                ShareUtils.shareViaSms(this.activityManager, this.items);
                AppDetailsFragment appDetailsFragment4 = this.owner;
                // Adds one to the stored count; for example, a stored 4 becomes 5.
                appDetailsFragment4.getPrefs().setShareCount(appDetailsFragment4.getPrefs().getShareCount() + 1);
                break;
            case 4:
                ShareUtils.shareViaEmail(this.activityManager, this.items);
                AppDetailsFragment appDetailsFragment5 = this.owner;
                appDetailsFragment5.getPrefs().setShareCount(appDetailsFragment5.getPrefs().getShareCount() + 1);
                break;
            case 5:
                ShareUtils.shareViaWhatsapp(this.activityManager, this.items);
                AppDetailsFragment appDetailsFragment6 = this.owner;
                appDetailsFragment6.getPrefs().setShareCount(appDetailsFragment6.getPrefs().getShareCount() + 1);
                break;
            // Every action outside 0 to 5 lands here and shares through Facebook.
            default:
                ShareUtils.shareViaFacebook(this.activityManager, this.items);
                AppDetailsFragment appDetailsFragment7 = this.owner;
                appDetailsFragment7.getPrefs().setShareCount(appDetailsFragment7.getPrefs().getShareCount() + 1);
                break;
        }
    }
}
