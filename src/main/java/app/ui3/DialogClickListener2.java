/*
 * Handles the two buttons of a filter dialog for FileSelectFragment. Mode 0 only leaves
 * multi-select mode and closes the dialog. Any other mode also rebuilds the fragment's items from
 * the selected names, shows them, and then closes the dialog.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import app.billing.BillingManager;
import app.media.MediaUtils;
import app.model.BackupRecord;
import app.model3.BackupSnapshot;
import landatro.device.manager.application.AppController;

import java.util.ArrayList;
import java.util.Iterator;

public final class DialogClickListener2 implements View.OnClickListener {
    public final FileSelectFragment fragment;
    public final Dialog dialog;
    public final int mode;
    public DialogClickListener2(FileSelectFragment fileSelectFragment, Dialog dialog, int i) {
        mode=i;
        this.fragment = fileSelectFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        FileSelectFragment fileSelectFragment = fragment;

        Dialog dialog = this.dialog;
        switch (mode) {

            case 0:

                fileSelectFragment.multiSelectMode = false;
                dialog.dismiss();
                break;

            default:
                fileSelectFragment.multiSelectMode = false;
                ArrayList arrayList = new ArrayList();
                // An empty selection keeps the current items. A selection containing "All" calls
                // loadItems instead of filtering.
                ArrayList list = fileSelectFragment.selectedNames;
                if (!list.isEmpty()) {
                    if (!list.contains("All")) {
                        BillingManager billingManager = AppController.billingHelper;
                        // With no pending requests the new list stays empty, so the fragment ends
                        // up showing no items.
                        if (!MediaUtils.getAppController().pendingRequests.isEmpty()) {
                            for (BackupSnapshot backupSnapshot : (ArrayList<BackupSnapshot>) (ArrayList) MediaUtils.getAppController().pendingRequests) {
                                // For example, with "Docs" selected, take a snapshot holding a
                                // hidden file titled "Docs" whose contact has a phone number and
                                // an empty email. That snapshot is kept, but the same snapshot
                                // with an email set is dropped.
                                if (!backupSnapshot.hiddenFiles.isEmpty()) {
                                    Iterator iterator = backupSnapshot.hiddenFiles.iterator();
                                    while (iterator.hasNext()) {
                                        // A snapshot is kept when a hidden file's title is
                                        // selected and the contact has a phone number but no email.
                                        // The contains check adds each snapshot once even if
                                        // several of its files match.
                                        if (list.contains(((BackupRecord) iterator.next()).title) && !backupSnapshot.profile.phoneNumber.isEmpty() && backupSnapshot.profile.email.isEmpty() && !arrayList.contains(backupSnapshot)) {
                                            arrayList.add(backupSnapshot);
                                        }
                                    }
                                }
                            }
                        }
                        fileSelectFragment.items = arrayList;
                    } else {
                        fileSelectFragment.loadItems();
                    }
                }
                // Every path of this branch, including the empty selection, ends here. The adapter
                // is therefore always rebuilt from items before the dialog closes.
                fileSelectFragment.setupAdapter(fileSelectFragment.items);
                dialog.dismiss();
                break;

        }

    }
}
