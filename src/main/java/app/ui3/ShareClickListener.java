/*
 * Click handler on AppListFragment4 whose kind picks one of twelve share or backup actions for a
 * given item list. Kinds 0 and 1 prepare a share by storing the items and querying targets for
 * plain text or for several APK files, 2 to 5 share straight to one channel and raise the share
 * counter, 6 to 9 and the default start a backup thread tagged with a destination name, and 10
 * shows a chooser built from the previously queried targets.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.util3.ShareUtils;

import java.util.ArrayList;

public final class ShareClickListener implements View.OnClickListener {

    public final int kind;
    public final AppListFragment4 fragment;
    public final ArrayList items;

    public ShareClickListener(AppListFragment4 fragment, ArrayList items, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void onClick(View view) {
        AppListFragment4 owner;
        switch (kind) {
            case 0:
                owner = fragment;
                // detailsPending and moreOptionsPending are set as a pair, so after kind 0 or 1
                // exactly one of them is true.
                owner.detailsPending = true;
                owner.moreOptionsPending = false;
                owner.pendingItems = items;
                // clear() empties the list object held so far before the new query result replaces
                // it, so any other holder of the old object sees it empty.
                owner.shareTargets.clear();
                Context ctx = owner.getContext();
                owner.shareTargets = ShareUtils.queryShareTargets(ctx, Intent.ACTION_SEND, "text/plain");
                break;
            case 1:
                owner = fragment;
                owner.moreOptionsPending = true;
                owner.detailsPending = false;
                owner.pendingItems = items;
                owner.shareTargets.clear();
                ctx = owner.getContext();
                owner.shareTargets = ShareUtils.queryShareTargets(ctx, Intent.ACTION_SEND_MULTIPLE, "application/vnd.android.package-archive");
                break;
            case 2:
                ctx = fragment.getContext();
                ShareUtils.shareViaSms(ctx, items);
                // The stored counter rises by one per share, for example 4 becomes 5; reading and
                // writing are two separate calls.
                int count = fragment.prefs.getShareCount();
                fragment.prefs.setShareCount(count + 1);
                break;
            case 3:
                ctx = fragment.getContext();
                ShareUtils.shareViaEmail(ctx, items);
                count = fragment.prefs.getShareCount();
                fragment.prefs.setShareCount(count + 1);
                break;
            case 4:
                ctx = fragment.getContext();
                ShareUtils.shareViaWhatsapp(ctx, items);
                count = fragment.prefs.getShareCount();
                fragment.prefs.setShareCount(count + 1);
                break;
            case 5:
                ctx = fragment.getContext();
                ShareUtils.shareViaFacebook(ctx, items);
                count = fragment.prefs.getShareCount();
                fragment.prefs.setShareCount(count + 1);
                break;
            case 6:
                AppListFragment4 target = fragment;
                ArrayList extra = items;
                // Kinds 6 to 9 and the default all pass -1 as the first argument; only the
                // destination name differs.
                count = -1;
                String displayName = "bluetooth";
                target.startBackupThread(count, displayName, extra);
                break;
            case 7:
                target = fragment;
                extra = items;
                count = -1;
                displayName = "email";
                target.startBackupThread(count, displayName, extra);
                break;
            case 8:
                target = fragment;
                extra = items;
                count = -1;
                displayName = "skype";
                target.startBackupThread(count, displayName, extra);
                break;
            case 9:
                target = fragment;
                extra = items;
                count = -1;
                displayName = "googledrive";
                target.startBackupThread(count, displayName, extra);
                break;
            case 10:
                owner = fragment;
                owner.detailsPending = true;
                // pendingItems must be non-null here, since it is cleared before being replaced.
                owner.pendingItems.clear();
                owner.pendingItems = items;
                ctx = owner.getContext();
                // Relies on shareTargets filled by an earlier kind 0 or 1 click; this kind does
                // not query targets itself.
                ShareUtils.showAppListDialog(ctx, owner.shareTargets, owner);
                break;
            default:
                owner = fragment;
                owner.pendingItems.clear();
                owner.pendingItems = items;
                owner.startBackupThread(-1, "moreoption", items);
                break;
        }
    }
}
