/*
 * Handles clicks on the share controls of an app category screen, and the kind given at
 * construction picks one action. Some kinds set the activity's share-mode flags and reload its
 * list of share targets for one intent action and MIME type. Others pass the activity's app list
 * to a ShareUtils sender, or ask the activity to share to a named destination. All state lives on
 * the activity, so kind 3 shows whatever target list the activity holds at that moment, such as
 * one loaded by a kind 0 or kind 5 click.
 */
package app.callbacks2;

import android.view.View;

import landatro.device.manager.activity.AppSpecificCategoryActivity;
import app.util3.ShareUtils;

public final class AppSpecificCategoryClickListener implements View.OnClickListener {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final AppSpecificCategoryActivity activity;

    public AppSpecificCategoryClickListener(AppSpecificCategoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        AppSpecificCategoryActivity activity = this.activity;
        switch (kind) {
            case 0:
                // Text mode turns direct share on and more-option off, then replaces the target
                // list with the apps that accept a plain-text SEND intent.
                activity.directShareMode = true;
                activity.moreOptionMode = false;
                activity.fileList = null;
                // The old list is emptied before the query result takes its place, so anything
                // else holding that list object sees it empty too.
                activity.shareTargets.clear();
                activity.shareTargets = ShareUtils.queryShareTargets(activity.context, "android.intent.action.SEND", "text/plain");
                return;
            case 1: {
                int initialIndex = AppSpecificCategoryActivity.DEFAULT_INDEX;
                // The string key picks the share route in the activity. Every destination key in
                // this switch passes -1 and null the same way.
                activity.shareSelectedApps(-1, "skype", null);
                return;
            }
            case 2: {
                int initialIndex = AppSpecificCategoryActivity.DEFAULT_INDEX;
                activity.shareSelectedApps(-1, "googledrive", null);
                return;
            }
            case 3:
                // selectedFiles may be null here, since cases 0 and 5 set it to null.
                activity.directShareMode = true;
                if (activity.fileList != null) {
                    activity.fileList.clear();
                }
                activity.fileList = null;
                ShareUtils.showAppListDialog(activity.context, activity.shareTargets, activity);
                return;
            case 4:
                // Any file selection is emptied and dropped before the more-option share, so that
                // route starts with no files.
                if (activity.fileList != null) {
                    activity.fileList.clear();
                }
                activity.fileList = null;
                activity.shareSelectedApps(-1, "moreoption", null);
                return;
            case 5:
                // APK mode asks for SEND_MULTIPLE targets with the Android package MIME type, so
                // the flags are the reverse of kind 0.
                activity.moreOptionMode = true;
                activity.directShareMode = false;
                activity.fileList = null;
                activity.shareTargets.clear();
                activity.shareTargets = ShareUtils.queryShareTargets(activity.context, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                return;
            case 6:
                // Cases 6 to 9 each hand the activity's app list to one ShareUtils sender.
                ShareUtils.shareViaSms(activity.context, activity.appList);
                return;
            case 7:
                ShareUtils.shareViaEmail(activity.context, activity.appList);
                return;
            case 8:
                ShareUtils.shareViaWhatsapp(activity.context, activity.appList);
                return;
            case 9:
                ShareUtils.shareViaFacebook(activity.context, activity.appList);
                return;
            case 10: {
                int initialIndex = AppSpecificCategoryActivity.DEFAULT_INDEX;
                activity.shareSelectedApps(-1, "bluetooth", null);
                return;
            }
            // Any kind above 10, and any negative kind, falls through to here and shares by email.
            default: {
                int initialIndex = AppSpecificCategoryActivity.DEFAULT_INDEX;
                activity.shareSelectedApps(-1, "email", null);
                return;
            }
        }
    }
}
