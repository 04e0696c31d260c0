/*
 * Runs the two AsyncTask passes of contact deletion. The kind decides how the constructor maps its
 * two list arguments onto the fields, and which branch each callback takes. Pass 0 shows the
 * progress bar, deletes in the background, and then hands its successful ids and its selected list
 * to a new pass 1. Pass 1 collects the pending-request snapshots whose profile id matches one of
 * those ids and removes them from the app controller's list off the main thread. Back on the main
 * thread, it removes the same snapshots from the activity's lists.
 */
package app.callbacks2;

import android.os.AsyncTask;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import landatro.device.manager.activity.SpecificAccountContactsActivity;
import landatro.device.manager.application.AppController;
import app.billing.BillingManager;
import app.media.MediaUtils;
import app.model3.BackupSnapshot;
import app.util3.AppUtils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Two-pass contact deletion. Kind 0 deletes raw contacts by contact id in the background and keeps the
 * ids that succeeded in matches. When it finishes it starts kind 1, which drops those contacts
 * from the loaded lists and refreshes the screen.
 */
public final class ContactsFilterTask extends AsyncTask {
    // Selects which of the bundled passes this instance runs
    public final int kind;
    public final SpecificAccountContactsActivity activity;
    public final ArrayList matches;
    public final ArrayList names;
    public final ArrayList selected;

    /**
     * For kind 1, the third argument becomes matches and selected starts empty. For any other
     * kind, matches starts empty and the third argument becomes selected. Example: kind 0 built
     * with (ids, phoneNumbers) keeps phoneNumbers as selected, and then passes its deleted ids as
     * names and phoneNumbers as matches to kind 1.
     */
    public ContactsFilterTask(SpecificAccountContactsActivity activity, ArrayList names, ArrayList numbers, int i) {
        this.kind = i;
        switch (kind) {
            case 1:
                this.activity = activity;
                this.names = names;
                this.selected = new ArrayList();
                this.matches = numbers;
                break;
            default:
                this.activity = activity;
                this.matches = new ArrayList();
                this.names = names;
                this.selected = numbers;
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        SpecificAccountContactsActivity activity = this.activity;
        ArrayList names = this.names;
        switch (kind) {
            case 0: {
                Void[] params = (Void[]) objArr;
                // Only ids for which deleteRawContacts returns true are added to matches. A failed
                // deletion therefore leaves that contact in the lists after pass 1.
                Iterator it = names.iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    ArrayList imageList = AppUtils.imageList;
                    if (AppUtils.deleteRawContacts(activity.activity, name)) {
                        this.matches.add(name);
                    }
                }
                return null;
            }
            default: {
                Void[] params = (Void[]) objArr;
                BillingManager billingManager = AppController.billingHelper;
                // With no pending requests there is nothing to match, selected stays empty, and
                // onPostExecute removes nothing from the activity's lists.
                if (MediaUtils.getAppController().pendingRequests.isEmpty()) {
                    return null;
                }
                // The nested loops compare every id with every record. For example, 3 ids and 100
                // records make 300 equalsIgnoreCase calls.
                Iterator it = names.iterator();
                while (it.hasNext()) {
                    String name = (String) it.next();
                    BillingManager currentBillingManager = AppController.billingHelper;
                    Iterator records = MediaUtils.getAppController().pendingRequests.iterator();
                    while (records.hasNext()) {
                        BackupSnapshot contactProfileRecord = (BackupSnapshot) records.next();
                        // The match ignores case, and every record with a matching id is
                        // collected.
                        if (name.equalsIgnoreCase(contactProfileRecord.profile.id)) {
                            this.selected.add(contactProfileRecord);
                        }
                    }
                }
                // removeAll drops every element for which selected.contains is true, so a snapshot
                // that is present twice goes away in both places.
                if (!this.selected.isEmpty()) {
                    BillingManager removalBillingManager = AppController.billingHelper;
                    MediaUtils.getAppController().pendingRequests.removeAll(this.selected);
                }
                return null;
            }
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        SpecificAccountContactsActivity activity = this.activity;
        ArrayList matches = this.matches;
        switch (kind) {
            case 0: {
                Void result = (Void) obj;
                super.onPostExecute(result);
                // Second pass removes the deleted contacts from the loaded lists
                new ContactsFilterTask(activity, matches, this.selected, 1).execute(new Void[0]);
                return;
            }
            // Pass 1 finishes on the main thread. It hides the progress bar (8 is View.GONE) and
            // the empty view and shows the index bar before editing the lists that the adapter
            // shows.
            default: {
                Void result = (Void) obj;
                super.onPostExecute(result);
                ((ProgressBar) activity.binding.progressBar).setVisibility(8);
                ((IndexFastScrollRecyclerView) activity.binding.contactsList).setIndexBarVisibility(true);
                ((RelativeLayout) activity.binding.emptyView).setVisibility(8);
                // The shown lists change here on the main thread, the search results included.
                activity.allContacts.removeAll(this.selected);
                activity.filteredContacts.removeAll(this.selected);
                // The adapter is told to redraw once, after both lists have been trimmed.
                activity.adapter.notifyDataSetChanged();
                ArrayList imageList = AppUtils.imageList;
                // In the flow started by SpecificAccountContactsHandler, matches is the phone
                // number list that pass 0 received as its third argument.
                AppUtils.loadContactsFromPrefs(activity.prefs, matches);
                return;
            }
        }
    }

    @Override
    public final void onPreExecute() {
        // Both kinds show the progress bar (0 is View.VISIBLE). Pass 0 never hides it, so it stays
        // shown until pass 1 ends.
        switch (kind) {
            case 0:
                super.onPreExecute();
                ((ProgressBar) this.activity.binding.progressBar).setVisibility(0);
                return;
            default:
                super.onPreExecute();
                ((ProgressBar) this.activity.binding.progressBar).setVisibility(0);
                return;
        }
    }
}
