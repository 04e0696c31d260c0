/*
 * Handles the two buttons of an AppSelectFragment2 filter dialog. Mode 0 cancels; every other mode
 * applies the chosen names by narrowing the fragment's items to matching snapshots from the shared
 * AppController, then rebuilds the adapter and closes the dialog. Both paths turn multi-select
 * mode off.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import landatro.device.manager.application.AppController;

import app.model.BackupRecord;
import app.model3.BackupSnapshot;
import app.media.MediaUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class FilterDialogClickListener2 implements View.OnClickListener {
    public final int mode;
    public final AppSelectFragment2 owner;
    public final Dialog dialog;

    public FilterDialogClickListener2(AppSelectFragment2 owner, Dialog dialog, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        AppSelectFragment2 fragment = this.owner;
        switch (mode) {
            case 0:
                fragment.multiSelectMode = false;
                dialog.dismiss();
                return;
            default:
                fragment.multiSelectMode = false;
                ArrayList list = new ArrayList();
                ArrayList selectedNames = fragment.selectedNames;
                // With no names chosen, items are left as they were and only the adapter is
                // rebuilt.
                if (!selectedNames.isEmpty()) {
                    // "All" overrides any other names chosen with it and reloads the full item
                    // list through loadItems.
                    if (!selectedNames.contains("All")) {
                        AppController controller = MediaUtils.getAppController();
                        // If the controller has no pending requests, items becomes the empty list.
                        if (!controller.pendingRequests.isEmpty()) {
                            controller = MediaUtils.getAppController();
                            for (BackupSnapshot snapshot : (ArrayList<BackupSnapshot>) (ArrayList) controller.pendingRequests) {
                                if (snapshot.hiddenFiles.isEmpty()) continue;
                                Iterator iterator = snapshot.hiddenFiles.iterator();
                                while (iterator.hasNext()) {
                                    BackupRecord record = (BackupRecord) iterator.next();
                                    // A snapshot is kept when one of its hidden files has a
                                    // selected title and the contact has no phone number but does
                                    // have an email. The contains check stops it being added
                                    // twice.
                                    if (!selectedNames.contains(record.title)) continue;
                                    if (!snapshot.profile.phoneNumber.isEmpty()) continue;
                                    if (snapshot.profile.email.isEmpty()) continue;
                                    if (list.contains(snapshot)) continue;
                                    list.add(snapshot);
                                }
                            }
                        }
                        // The filtered list is built from the controller each time rather than
                        // from the current items, so successive filters do not narrow each other.
                        fragment.items = list;
                    } else fragment.loadItems();
                }
                // Runs after all three outcomes, using whatever items holds afterwards.
                fragment.setupAdapter(fragment.items);
                dialog.dismiss();
                return;
        }
    }
}
