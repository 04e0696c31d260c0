/*
 * Deletes contacts for a ListFragment in two chained background passes. A task built with mode 0
 * deletes the raw contacts for each given id and keeps the ids that succeeded. Its onPostExecute
 * then starts a mode 1 task with those ids, which drops every pending snapshot whose profile id
 * matches from both the fragment's items and the app controller's pendingRequests. The progress
 * bar shown by the first pass stays visible until the second pass finishes and restores the list
 * view.
 */
package app.ui3;

import android.view.View;

import landatro.device.manager.application.AppController;
import app.billing.BillingManager;
import app.media.MediaUtils;
import app.model3.BackupSnapshot;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemLoadTask extends android.os.AsyncTask {

    public final ListFragment fragment;
    public final ArrayList paths;
    public final ArrayList pendingRemovals;
    public final ArrayList filteredPaths;
    public final int mode;

    /**
     * The two lists swap roles by mode. In mode 1 the second list is kept in filteredPaths for the
     * final prefs reload; in mode 0 it is kept in pendingRemovals and only passed on to the
     * chained task.
     */
    public ItemLoadTask(ListFragment listFragment, ArrayList selectedPaths, ArrayList contactPaths, int pathType) {
        this.mode = pathType;
        switch (pathType) {
            case 1:
                this.fragment = listFragment;
                this.paths = selectedPaths;
                this.pendingRemovals = new ArrayList();
                this.filteredPaths = contactPaths;
                break;
            default:

                this.fragment = listFragment;
                this.filteredPaths = new ArrayList();
                this.paths = selectedPaths;
                this.pendingRemovals = contactPaths;

        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {

        ListFragment listFragment = this.fragment;
        ArrayList arrayList = this.paths;

        switch (this.mode) {
            case 0:

                Void[] voidArr = (Void[]) objArr;

                Iterator iterator = arrayList.iterator();
                while (iterator.hasNext()) {
                    String item = (String) iterator.next();
                    ArrayList imageList = AppUtils.imageList;
                    // Only ids whose deletion reports success are passed on, so a contact that
                    // failed to delete stays in the list.
                    if (AppUtils.deleteRawContacts(listFragment.hostActivity, item)) {
                        this.filteredPaths.add(item);
                    }
                }
                return null;
            default:
                Void[] voidArr2 = (Void[]) objArr;
                BillingManager billingManager = AppController.billingHelper;
                // With no pending requests the second pass removes nothing, but onPostExecute
                // still resets the screen.
                if (!MediaUtils.getAppController().pendingRequests.isEmpty()) {

                    Iterator<String> iterator2 = arrayList.iterator();
                    while (iterator2.hasNext()) {
                        String name = (String) iterator2.next();
                        BillingManager billingManager2 = AppController.billingHelper;

                        for (BackupSnapshot snapshot : (ArrayList<BackupSnapshot>) (ArrayList) MediaUtils.getAppController().pendingRequests) {
                            // Contact ids match ignoring case, and every matching snapshot is queued.
                            if (name.equalsIgnoreCase(snapshot.profile.id)) {
                                this.pendingRemovals.add(snapshot);
                            }
                        }
                    }
                    ArrayList arrayList2 = this.pendingRemovals;
                    // removeAll drops every equal entry, so a snapshot queued twice by two
                    // matching ids is still removed.
                    if (!arrayList2.isEmpty()) {
                        listFragment.items.removeAll(arrayList2);
                        BillingManager billingManager3 = AppController.billingHelper;
                        MediaUtils.getAppController().pendingRequests.removeAll(arrayList2);
                    }
                    return null;
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Void result = (Void) obj;
        ArrayList arrayList = this.filteredPaths;
        ListFragment listFragment = this.fragment;



        switch (this.mode) {
            case 0:
                super.onPostExecute(result);

                // The chained task gets the deleted ids as its paths, and this task's second list
                // becomes the list that loadContactsFromPrefs reloads.
                new ItemLoadTask(listFragment, arrayList, this.pendingRemovals, 1).execute(new Void[0]);
                return;
            default:


                super.onPostExecute(result);
                // Only the second pass hides the progress bar, restores the index bar, refreshes
                // the adapter and leaves selection mode.
                listFragment.progressBar.setVisibility(View.GONE);
                listFragment.indexScrollList.setIndexBarVisibility(true);
                listFragment.emptyView.setVisibility(View.GONE);
                listFragment.itemAdapter.refreshItems();
                ArrayList imageList = AppUtils.imageList;
                AppUtils.loadContactsFromPrefs(listFragment.prefsStore, arrayList);
                listFragment.filterActive = false;

                listFragment.itemAdapter.setSelectionMode(false);
                return;


        }
    }

    @Override
    public final void onPreExecute() {
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.fragment.progressBar.setVisibility(View.VISIBLE);
                return;

            default:
                super.onPreExecute();


                this.fragment.progressBar.setVisibility(View.VISIBLE);
                return;
        }

    }
}
