/*
 * Removes a set of selected entries in two chained background passes, then refreshes the owning
 * AppSelectFragment2. A mode 0 task passes each input string to AppUtils.deleteRawContacts and
 * keeps the strings for which it returns true. Its onPostExecute then starts a mode 1 task with
 * those strings as inputs. The mode 1 task takes the matching snapshots out of the controller's
 * pendingRequests. Its onPostExecute then updates the fragment's lists, adapter and selection
 * state on the main thread.
 */
package app.ui3;

import android.content.ContextWrapper;
import android.os.AsyncTask;

import app.billing.BillingManager;
import app.media.MediaUtils;
import app.model3.BackupSnapshot;
import app.util3.AppUtils;
import landatro.device.manager.application.AppController;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppListLoadTask extends AsyncTask<Void, Void, Void> {
    public final AppSelectFragment2 fragment;
    /**
     * Filled on the worker thread by doInBackground and read afterwards by onPostExecute. Each
     * task creates its own new list, so the two passes never share it.
     */
    public final ArrayList matches;

    public final ArrayList inputs;
    public final ArrayList results;
    /**
     * 0 selects the deletion pass, and 1 or any other value selects the pending-request pass. Both
     * constructor branches set the fields the same way.
     */
    public final int mode;
    public AppListLoadTask(AppSelectFragment2 selectFragment, ArrayList arrayList, ArrayList arrayList2, int i) {
        this.mode=i;
        fragment=selectFragment;
        switch (i) {
            case 1:
                this.inputs = arrayList;
                this.matches=new ArrayList<>();
                results= arrayList2;
                break;
            default:
                this.inputs = arrayList;
                this.results= arrayList2;
                matches= new ArrayList<>();
                break;
        }

    }

    @Override // android.os.AsyncTask
    public final Void doInBackground(Void[] voidArr) {
        AppSelectFragment2 appSelectFragment2 = fragment;
        switch (mode) {
            case 0:
                Void[] voidArr2 = voidArr;
                Iterator it = inputs.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    ArrayList imageList = AppUtils.imageList;
                    // Only inputs for which this call returns true are kept. A failed deletion is
                    // therefore neither passed to the second task nor removed from the shown
                    // lists.
                    if (AppUtils.deleteRawContacts((ContextWrapper) appSelectFragment2.getContext(), str)) {
                        matches.add(str);
                    }

                }
                return null;

            default:
                Void[] voidArr3 = voidArr;
                BillingManager billingManager = AppController.billingHelper;
                // With no pending requests nothing is matched and matches stays empty.
                // onPostExecute still runs all of its UI updates.
                if (!MediaUtils.getAppController().pendingRequests.isEmpty()) {
                    // A request is added once for each input whose contact id matches it
                    // ignoring case. Duplicate inputs add duplicates, and removeAll drops every
                    // equal entry anyway.
                    for (String str2 : (Iterable<String>) inputs) {
                        BillingManager innerBillingManager = AppController.billingHelper;
                        for (BackupSnapshot backupSnapshot : (ArrayList<BackupSnapshot>) (ArrayList) MediaUtils.getAppController().pendingRequests) {
                            if (str2.equalsIgnoreCase(backupSnapshot.profile.id)) {
                                matches.add(backupSnapshot);
                            }
                        }

                    }

                    if (!matches.isEmpty()) {
                        BillingManager billingHelper2 = AppController.billingHelper;
                        MediaUtils.getAppController().pendingRequests.removeAll(matches);
                    }
                }
                return null;
        }

    }

    @Override // android.os.AsyncTask
    public final void onPostExecute(Void voidR) {
        AppSelectFragment2 appSelectFragment2 = fragment;
        final ArrayList arrayList = results;
        switch (mode) {
            case 0:
                super.onPostExecute((Void) voidR);
                // Chains the second pass, with the successfully deleted strings as its inputs and
                // the results list handed on unchanged. The progress bar shown in onPreExecute
                // stays visible until that second task finishes.
                new AppListLoadTask(fragment, matches, arrayList, 1).execute(new Void[0]);
                break;
            default:
                super.onPostExecute((Void) voidR);
                // Here 8 and 0 are View.GONE and View.VISIBLE, so the progress and bottom bars are
                // hidden and the index bar is shown again.
                appSelectFragment2.progressBar.setVisibility(8);
                appSelectFragment2.indexScrollList.setIndexBarVisibility(true);
                appSelectFragment2.bottomBar.setVisibility(8);
                // The shown lists change here on the main thread, the search results included.
                appSelectFragment2.items.removeAll(matches);
                appSelectFragment2.filteredItems.removeAll(matches);
                appSelectFragment2.itemAdapter.refreshItems();
                ArrayList imageList = AppUtils.imageList;
                // Receives the results list that the first task was built with.
                AppUtils.loadContactsFromPrefs(appSelectFragment2.viewModel, arrayList);
                // Leaves selection mode: the fragment flag is cleared and the adapter stops
                // offering selection.
                appSelectFragment2.hasSelection = false;
                appSelectFragment2.itemAdapter.setSelectable(false);
                break;

        }

    }

    @Override // android.os.AsyncTask
    public final void onPreExecute() {
        AppSelectFragment2 selectFragment = fragment;
        switch (mode) {
            case 0:
                super.onPreExecute();
                selectFragment.progressBar.setVisibility(0);
                break;
            default:
                super.onPreExecute();
                selectFragment.progressBar.setVisibility(0);
                break;

        }

    }
}
