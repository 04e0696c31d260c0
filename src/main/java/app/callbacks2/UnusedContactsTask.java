/*
 * Two chained AsyncTask stages for removing contacts, chosen by mode. Mode 0 deletes each named
 * raw contact in the background and collects the names that succeeded into pending. Its
 * onPostExecute then starts a mode 1 task with those names, passing along the second list it was
 * built with. Mode 1 finds the app controller's pending requests whose profile id matches a name,
 * ignoring case, and removes them there. On the main thread it then hides the progress and action
 * bars, drops the matches from the activity's lists, refreshes the adapter and passes its pending
 * list to loadContactsFromPrefs.
 */
package app.callbacks2;

import android.os.AsyncTask;

import landatro.device.manager.activity.UnusedContactActivity;
import landatro.device.manager.application.AppController;
import app.billing.BillingManager;
import app.media.MediaUtils;
import app.model3.BackupSnapshot;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class UnusedContactsTask extends AsyncTask {
    public final int mode;
    public final UnusedContactActivity activity;
    public final ArrayList names;
    public final ArrayList matches;
    public final ArrayList pending;

    /**
     * Fields are assigned per mode. In mode 1 the second list becomes pending and matches starts
     * empty; otherwise the second list becomes matches and pending starts empty. For example, a
     * mode 0 task built with names N and list L chains to a mode 1 task with names set to the
     * deleted subset of N and pending set to L.
     */
    public UnusedContactsTask(UnusedContactActivity unusedContactActivity, ArrayList<String> arrayList, ArrayList<String> arrayList2, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.activity = unusedContactActivity;
                this.names = arrayList;
                this.pending = arrayList2;
                this.matches = new ArrayList();
                break;
            default:
                this.activity = unusedContactActivity;
                this.names = arrayList;
                this.matches = arrayList2;
                this.pending = new ArrayList();
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        UnusedContactActivity unusedContactActivity = this.activity;
        switch (this.mode) {
            case 0:
                Void[] voidArr = (Void[]) objArr;
                for (String str : (ArrayList<String>) this.names) {
                    ArrayList arrayList = AppUtils.imageList;
                    // Only names whose deletion reports true are collected, so the mode 1 stage
                    // works on contacts that were actually deleted.
                    if (AppUtils.deleteRawContacts(unusedContactActivity.hostActivity, str)) {
                        this.pending.add(str);
                    }
                }
                break;
            default:
                Void[] voidArr2 = (Void[]) objArr;
                BillingManager billingManager = AppController.billingHelper;
                // With no pending requests the whole matching step is skipped and matches stays
                // empty.
                if (!MediaUtils.getAppController().pendingRequests.isEmpty()) {
                    for (String str2 : (ArrayList<String>) this.names) {
                        BillingManager billingManager2 = AppController.billingHelper;
                        Iterator it = MediaUtils.getAppController().pendingRequests.iterator();
                        // Every name is compared with every request, so n names and m requests
                        // cost n*m comparisons. A request can be added more than once when two
                        // names match its id.
                        while (it.hasNext()) {
                            Object next = it.next();
                            BackupSnapshot folderStats = (BackupSnapshot) next;
                            if (str2.equalsIgnoreCase(folderStats.profile.id)) {
                                this.matches.add(folderStats);
                            }
                        }
                    }
                    UnusedContactActivity unusedContactActivity2 = this.activity;
                    if (!this.matches.isEmpty()) {
                        BillingManager billingManager4 = AppController.billingHelper;
                        // Removal happens after matching finishes, so the iteration above never
                        // runs over a list this task is changing.
                        MediaUtils.getAppController().pendingRequests.removeAll(this.matches);
                    }
                }
                break;
        }
        return null;
    }

    @Override
    public final void onPostExecute(Object obj) {
        ArrayList arrayList = this.pending;
        UnusedContactActivity unusedContactActivity = this.activity;
        switch (this.mode) {
            case 0:
                Void r4 = (Void) obj;
                super.onPostExecute(r4);
                // The follow-up task is started from onPostExecute, which runs on the main thread,
                // as AsyncTask.execute requires.
                new UnusedContactsTask(unusedContactActivity, arrayList, this.matches, 1).execute(new Void[0]);
                break;
            default:
                Void r42 = (Void) obj;
                super.onPostExecute(r42);
                unusedContactActivity.progressBar.setVisibility(8);
                unusedContactActivity.actionBar.setVisibility(8);
                // The same BackupSnapshot objects are removed from both the full list and the
                // search results before the adapter is told to redraw.
                unusedContactActivity.contacts.removeAll(this.matches);
                unusedContactActivity.searchResults.removeAll(this.matches);
                unusedContactActivity.adapter.notifyDataSetChanged();
                ArrayList arrayList2 = AppUtils.imageList;
                // Here arrayList is this task's pending list, which for a chained run is the
                // second list originally given to the mode 0 task.
                AppUtils.loadContactsFromPrefs(unusedContactActivity.prefs, arrayList);
                break;
        }
    }

    @Override
    public final void onPreExecute() {
        // Both stages show the progress bar, so it stays visible across the hand-off until mode 1
        // hides it in onPostExecute.
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                this.activity.progressBar.setVisibility(0);
                break;
            default:
                super.onPreExecute();
                this.activity.progressBar.setVisibility(0);
                break;
        }
    }
}
