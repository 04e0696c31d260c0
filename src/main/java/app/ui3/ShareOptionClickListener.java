/*
 * Handles clicks on share options in ManagedAppsFragment, with the action chosen by the caseIndex
 * fixed at construction. Cases 0 to 3 call shareSelectedApps with -1, a channel name and no file
 * list. Cases 4 and 7 reset the share state and refill shareTargets, by querying for text/plain
 * ACTION_SEND handlers or for package-archive SEND_MULTIPLE handlers. Cases 5 and 6 clear the
 * pending shareFiles, then either show the target-list dialog or share through the "moreoption"
 * channel. moreOptionsFlag and directShareFlag record which of the two query modes was chosen
 * last.
 */
package app.ui3;

import android.content.Context;
import android.view.View;

import app.util3.ShareUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ShareOptionClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener; values above 10 reach the default branch.
     */
    public final int caseIndex;
    public final ManagedAppsFragment fragment;

    public ShareOptionClickListener(final ManagedAppsFragment managedAppsFragment, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = managedAppsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            // Cases 0 to 3 differ only in the channel string; the -1 position and null list are
            // passed to shareSelectedApps as they stand.
            case 0:
                ((ManagedAppsFragment) fragment).shareSelectedApps((Integer) (-1), "bluetooth", (ArrayList) null);
                return;
            case 1:
                ((ManagedAppsFragment) fragment).shareSelectedApps((Integer) (-1), "email", (ArrayList) null);
                return;
            case 2:
                ((ManagedAppsFragment) fragment).shareSelectedApps((Integer) (-1), "skype", (ArrayList) null);
                return;
            case 3:
                ((ManagedAppsFragment) fragment).shareSelectedApps((Integer) (-1), "googledrive", (ArrayList) null);
                return;
            // Sets moreOptionsFlag and clears directShareFlag, the reverse of case 7, before
            // dropping any pending files.
            case 4:
                fragment.moreOptionsFlag = Boolean.TRUE;
                ((ManagedAppsFragment) fragment).directShareFlag = Boolean.FALSE;
                ((ManagedAppsFragment) fragment).shareFiles = null;
                ((ManagedAppsFragment) fragment).shareTargets.clear();
                ((ManagedAppsFragment) fragment).shareTargets = ShareUtils.queryShareTargets(((ManagedAppsFragment) fragment).getContext(), "android.intent.action.SEND", "text/plain");
                return;
            case 5:
                fragment.moreOptionsFlag = Boolean.TRUE;
                ArrayList list = ((ManagedAppsFragment) fragment).shareFiles;
                // Precondition: shareFiles must be non-null here. Example: right after case 4 or 7
                // has set it to null, this check throws NullPointerException.
                Intrinsics.checkNotNull(list);
                list.clear();
                ((ManagedAppsFragment) fragment).shareFiles = null;
                // Shows whatever shareTargets holds at this point; cases 4 and 7 are the branches
                // here that refill it.
                ShareUtils.showAppListDialog(((ManagedAppsFragment) fragment).getContext(), ((ManagedAppsFragment) fragment).shareTargets, (ManagedAppsFragment) fragment);
                return;
            case 6:
                // Same precondition as case 5: a file list must be stored before this option is
                // clicked.
                list = ((ManagedAppsFragment) fragment).shareFiles;
                Intrinsics.checkNotNull(list);
                list.clear();
                ((ManagedAppsFragment) fragment).shareFiles = null;
                ((ManagedAppsFragment) fragment).shareSelectedApps(-1, "moreoption", (ArrayList) null);
                return;
            case 7:
                ((ManagedAppsFragment) fragment).directShareFlag = Boolean.TRUE;
                fragment.moreOptionsFlag = Boolean.FALSE;
                ((ManagedAppsFragment) fragment).shareFiles = null;
                ((ManagedAppsFragment) fragment).shareTargets.clear();
                ((ManagedAppsFragment) fragment).shareTargets = ShareUtils.queryShareTargets(((ManagedAppsFragment) fragment).getContext(), "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
                return;
            // Cases 8 and up always fail: the value checked is null.
            case 8: {
                Context context = ((ManagedAppsFragment) fragment).getContext();
                Intrinsics.checkNotNull(null);
                ShareUtils.shareViaSms(context, null);
                throw null;
            }
            case 9: {
                Context context = ((ManagedAppsFragment) fragment).getContext();
                Intrinsics.checkNotNull(null);
                ShareUtils.shareViaEmail(context, null);
                throw null;
            }
            case 10: {
                Context context = ((ManagedAppsFragment) fragment).getContext();
                Intrinsics.checkNotNull(null);
                ShareUtils.shareViaWhatsapp(context, null);
                throw null;
            }
            default: {
                Context context = ((ManagedAppsFragment) fragment).getContext();
                Intrinsics.checkNotNull(null);
                ShareUtils.shareViaFacebook(context, null);
                throw null;
            }
        }
    }
}
