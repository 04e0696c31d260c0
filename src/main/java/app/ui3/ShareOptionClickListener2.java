/*
 * Click listener whose mode picks one share action on an AppListFragment3 for the given items.
 * Modes 0 and 5 set the single or the multiple share flag and refill shareIntents from a query for
 * matching send targets. Mode 3 shows a chooser over whatever shareIntents holds. Modes 6 to 9
 * share directly through ShareUtils and bump the share count, and the remaining modes hand a
 * target key to startBackgroundTask.
 */
package app.ui3;

import android.view.View;

import java.util.ArrayList;

import app.util3.ShareUtils;

public final class ShareOptionClickListener2 implements View.OnClickListener {
    public final int mode;
    public final AppListFragment3 fragment;
    public final ArrayList items;

    public ShareOptionClickListener2(AppListFragment3 fragment, ArrayList items, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        // -1 is the first argument of every startBackgroundTask call here.
        Integer num = -1;
        AppListFragment3 appListFragment3 = this.fragment;
        ArrayList items = this.items;
        switch (this.mode) {
            case 0:
                // The two flags are set as opposites, so only one share mode is active at a time.
                appListFragment3.singleShareMode = true;
                appListFragment3.multiShareMode = false;
                appListFragment3.selectedModels = items;
                appListFragment3.shareIntents.clear();
                // Single share queries ACTION_SEND targets for plain text.
                appListFragment3.shareIntents = ShareUtils.queryShareTargets(appListFragment3.getContext(), "android.intent.action.SEND", "text/plain");
                return;
            case 1:
                appListFragment3.startBackgroundTask(num, "skype", items);
                return;
            case 2:
                appListFragment3.startBackgroundTask(num, "googledrive", items);
                return;
            case 3:
                appListFragment3.singleShareMode = true;
                // clear() empties the previously held list object before the field is pointed at
                // items.
                appListFragment3.selectedModels.clear();
                appListFragment3.selectedModels = items;
                // The dialog uses shareIntents as last filled, e.g. by mode 0 or 5, and gets the
                // fragment as its listener.
                ShareUtils.showAppListDialog(appListFragment3.getContext(), appListFragment3.shareIntents, appListFragment3);
                return;
            case 4:
                appListFragment3.selectedModels.clear();
                appListFragment3.selectedModels = items;
                appListFragment3.startBackgroundTask(-1, "moreoption", items);
                return;
            case 5:
                appListFragment3.multiShareMode = true;
                appListFragment3.singleShareMode = false;
                appListFragment3.selectedModels = items;
                appListFragment3.shareIntents.clear();
                // Multiple share queries ACTION_SEND_MULTIPLE targets that accept the APK MIME
                // type.
                appListFragment3.shareIntents = ShareUtils.queryShareTargets(appListFragment3.getContext(), "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                return;
            case 6:
                ShareUtils.shareViaSms(appListFragment3.getContext(), items);
                // The counter is read and written back plus one after each direct share, e.g. 4
                // becomes 5; modes 6 to 9 all do this.
                appListFragment3.prefs.setShareCount(appListFragment3.prefs.getShareCount() + 1);
                return;
            case 7:
                ShareUtils.shareViaEmail(appListFragment3.getContext(), items);
                appListFragment3.prefs.setShareCount(appListFragment3.prefs.getShareCount() + 1);
                return;
            case 8:
                ShareUtils.shareViaWhatsapp(appListFragment3.getContext(), items);
                appListFragment3.prefs.setShareCount(appListFragment3.prefs.getShareCount() + 1);
                return;
            case 9:
                ShareUtils.shareViaFacebook(appListFragment3.getContext(), items);
                appListFragment3.prefs.setShareCount(appListFragment3.prefs.getShareCount() + 1);
                return;
            case 10:
                appListFragment3.startBackgroundTask(num, "bluetooth", items);
                return;
            // Any mode above 10 falls through to here and uses the "email" key.
            default:
                appListFragment3.startBackgroundTask(num, "email", items);
                return;
        }
    }
}
