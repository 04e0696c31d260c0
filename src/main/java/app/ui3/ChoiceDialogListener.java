/*
 * Handles the two buttons of a label filter dialog for a ListFragment. The type chosen at
 * construction decides whether a click only closes the dialog or first applies the labels held in
 * the fragment's selectedNames. Applying rebuilds the fragment's items from the app controller's
 * pendingRequests snapshots and hands them to setupAdapter before the dialog is dismissed.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import landatro.device.manager.application.AppController;
import app.billing.BillingManager;
import app.media.MediaUtils;
import app.model.BackupRecord;
import app.model3.BackupSnapshot;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChoiceDialogListener implements View.OnClickListener {
    public final int type;
    public final Dialog dialog;

    public final ListFragment fragment;

    public ChoiceDialogListener(ListFragment listFragment, Dialog customDialog, int choice) {
        this.type = choice;
        this.fragment = listFragment;
        this.dialog = customDialog;
    }

    @Override
    public final void onClick(View v0) {
        Dialog customDialog = this.dialog;

        ListFragment listFragment = this.fragment;

        // Type 0 is the plain close and every other type applies the filter; both clear
        // filterActive.
        switch (this.type) {
            case 0:
                listFragment.filterActive = false;

                customDialog.dismiss();
                break;
            default:

                listFragment.filterActive = false;

                ArrayList arrayList = new ArrayList();

                ArrayList selectedLabels = listFragment.selectedNames;
                // With no label selected the items are left as they were, though setupAdapter
                // still runs on them below.
                if (!selectedLabels.isEmpty()) {
                    // Selecting All reloads the full list through loadItems instead of filtering.
                    if (!selectedLabels.contains("All")) {
                        BillingManager billingManager = AppController.billingHelper;

                        if (!MediaUtils.getAppController().pendingRequests.isEmpty()) {

                            for (BackupSnapshot snapshot : (ArrayList<BackupSnapshot>) (ArrayList) MediaUtils.getAppController().pendingRequests) {

                                if (!snapshot.hiddenFiles.isEmpty()) {

                                    Iterator iterator = snapshot.hiddenFiles.iterator();

                                    while (iterator.hasNext()) {

                                        // A snapshot is kept when any of its hidden files has a
                                        // selected title and its profile has an empty phone
                                        // number; the contains check stops a second matching file
                                        // from adding it twice. With the label Work, a snapshot
                                        // whose files are titled Work and Home is added once, and
                                        // one whose profile has a phone number is skipped.
                                        if (selectedLabels.contains(((BackupRecord) iterator.next()).title)) {
                                            if (snapshot.profile.phoneNumber.isEmpty() && !arrayList.contains(snapshot)) {

                                                arrayList.add(snapshot);
                                            }

                                        }
                                    }
                                }
                            }
                        }
                        // With no pending requests the fragment ends up with an empty list.
                        listFragment.items = arrayList;
                    } else {
                        listFragment.loadItems();

                    }
                }
                listFragment.setupAdapter(listFragment.items);
                customDialog.dismiss();


                break;


        }
    }
}
