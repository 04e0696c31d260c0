/*
 * Handles clicks on the share controls of a category's app list, with the kind picking the action.
 * Kinds 0 and 5 set the activity's single-share or more-option mode and replace selectedApps with
 * the share targets for one intent action and MIME type. Kind 3 drops any file selection and shows
 * a dialog over the current selectedApps. Kinds 1, 2, 4, 10 and the default call shareApks with a
 * destination key, and kinds 6 to 9 call a ShareUtils sender with a null list.
 */
package app.callbacks2;

import android.content.Context;
import android.view.View;

import landatro.device.manager.activity.SpecificCategoryApps;
import app.util3.ShareUtils;
import app.util3.StoragePaths;

public final class SpecificCategoryAppsClickListener implements View.OnClickListener {
    // Selects which of the bundled actions this instance runs
    public final int kind;
    public final SpecificCategoryApps activity;

    public SpecificCategoryAppsClickListener(SpecificCategoryApps activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SpecificCategoryApps activity = this.activity;
        switch (kind) {
            case 0: {
                activity.singleShareMode = true;
                activity.moreOptionMode = false;
                activity.selectedFiles = null;
                // The old list is emptied before the query result replaces it, so anything else
                // holding that list object sees it empty.
                activity.selectedApps.clear();
                Context context = activity.getContext();
                String contactsFolder = StoragePaths.contactsFolder;
                // Text mode matches the apps that accept a plain-text SEND intent.
                activity.selectedApps = ShareUtils.queryShareTargets(context, "android.intent.action.SEND", "text/plain");
                return;
            }
            case 1: {
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                // Every destination key in this switch passes -1 and null to shareApks in the same
                // way.
                activity.shareApks(-1, "skype", null);
                return;
            }
            case 2: {
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                activity.shareApks(-1, "googledrive", null);
                return;
            }
            case 3:
                activity.singleShareMode = true;
                // selectedFiles may be null here, since cases 0 and 5 leave it null.
                if (activity.selectedFiles != null) activity.selectedFiles.clear();
                activity.selectedFiles = null;
                ShareUtils.showAppListDialog(activity.getContext(), activity.selectedApps, activity);
                return;
            case 4:
                // The more-option route always starts with no file selection, whatever an earlier
                // click left behind.
                if (activity.selectedFiles != null) activity.selectedFiles.clear();
                activity.selectedFiles = null;
                activity.shareApks(-1, "moreoption", null);
                return;
            case 5: {
                activity.moreOptionMode = true;
                activity.singleShareMode = false;
                activity.selectedFiles = null;
                activity.selectedApps.clear();
                Context context = activity.getContext();
                String contactsFolder = StoragePaths.contactsFolder;
                // APK mode queries SEND_MULTIPLE targets for the Android package MIME type, and
                // its flags are the reverse of kind 0.
                activity.selectedApps = ShareUtils.queryShareTargets(context, "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                return;
            }
            case 6: {
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                // Cases 6 to 9 pass null where AppSpecificCategoryClickListener passes an app
                // list, so what gets sent is decided inside ShareUtils.
                ShareUtils.shareViaSms(activity.getContext(), null);
                return;
            }
            case 7: {
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                ShareUtils.shareViaEmail(activity.getContext(), null);
                return;
            }
            case 8: {
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                ShareUtils.shareViaWhatsapp(activity.getContext(), null);
                return;
            }
            case 9: {
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                ShareUtils.shareViaFacebook(activity.getContext(), null);
                return;
            }
            case 10: {
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                activity.shareApks(-1, "bluetooth", null);
                return;
            }
            default: {
                // Any kind outside 0 to 10, negative values included, shares by email.
                boolean permissionReturned = SpecificCategoryApps.overlayPermissionReturned;
                activity.shareApks(-1, "email", null);
                return;
            }
        }
    }
}
