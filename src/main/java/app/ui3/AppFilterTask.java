/*
 * Runs a two-pass background job for AppSelectFragment, picked by mode. Mode 0 calls
 * AppUtils.deleteRawContacts for each given name with the host activity and collects the names for
 * which it returns true. When it finishes, it starts a mode-1 task with those names and the same
 * saveList. Mode 1 collects the snapshots in fragment.mArrayList whose profile name matches one of
 * those names, then on the main thread removes them from fragment.arrayList2, refreshes the
 * adapter and saves saveList through AppUtils.saveContactsToPref.
 */
package app.ui3;

import android.os.AsyncTask;

import app.model3.BackupSnapshot;
import app.util3.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;

public final class AppFilterTask extends AsyncTask {
    public final AppSelectFragment fragment;
    public final ArrayList names;
    public final ArrayList saveList;
    public final ArrayList matches;
    /**
     * Only 0 selects the first pass; every other value, not just 1, runs the second pass in
     * doInBackground and onPostExecute.
     */
    public final int mode;

    /**
     * Both branches assign the same fields, so mode changes only later behaviour, and matches
     * always starts empty.
     */
    public AppFilterTask(AppSelectFragment fragment, ArrayList names, ArrayList saveList, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.fragment = fragment;
                this.names = names;
                this.matches = new ArrayList();
                this.saveList = saveList;
                return;
            default:
                this.fragment = fragment;
                this.matches = new ArrayList();
                this.names = names;
                this.saveList = saveList;
                return;
        }
    }

    /**
     * Runs off the main thread and only fills matches, which onPostExecute reads afterwards.
     */
    @Override
    public final Object doInBackground(Object[] objArr) {
        ArrayList arrayList = this.matches;
        ArrayList arrayList2 = this.names;
        AppSelectFragment appSelectFragment = this.fragment;
        switch (this.mode) {
            // Matches keeps the order of names. A name listed twice is added twice if the call
            // returns true both times.
            case 0:
                Void[] voidArr = (Void[]) objArr;
                Iterator it = arrayList2.iterator();
                while (it.hasNext()) {
                    String str = (String) it.next();
                    ArrayList imageList = AppUtils.imageList;
                    if (AppUtils.deleteRawContacts(appSelectFragment.hostActivity, str)) {
                        arrayList.add(str);
                    }
                }
                return null;
            default:
                Void[] voidArr2 = (Void[]) objArr;
                // An empty mArrayList leaves matches empty. Example: the name "Work" matches a
                // snapshot whose profile name is "work". A snapshot is added once for each name it
                // matches, and removeAll later removes every copy.
                if (!appSelectFragment.mArrayList.isEmpty()) {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        String str3 = (String) it2.next();
                        Iterator it3 = appSelectFragment.mArrayList.iterator();
                        while (it3.hasNext()) {
                            BackupSnapshot snapshot = (BackupSnapshot) it3.next();
                            if (str3.equalsIgnoreCase(snapshot.profile.name)) {
                                arrayList.add(snapshot);
                            }
                        }
                    }
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        Void r4 = (Void) obj;
        ArrayList arrayList = this.saveList;
        AppSelectFragment appSelectFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // Mode 0 leaves the progress bar visible; only the chained mode-1 task hides it.
                super.onPostExecute(r4);
                // second pass removes the matched entries from the list
                new AppFilterTask(appSelectFragment, this.matches, arrayList, 1).execute(new Void[0]);
                return;
            default:
                super.onPostExecute(r4);
                // 8 is View.GONE.
                appSelectFragment.mainProgress.setVisibility(8);
                appSelectFragment.mItemRecycler.setIndexBarVisibility(true);
                appSelectFragment.selectionToolbar.setVisibility(8);
                // The adapter is notified only when something was removed, but refreshItems runs
                // in both cases.
                if (!this.matches.isEmpty()) {
                    appSelectFragment.arrayList2.removeAll(this.matches);
                    appSelectFragment.adapter.notifyDataSetChanged();
                }
                appSelectFragment.adapter.refreshItems();
                ArrayList imageList = AppUtils.imageList;
                // SaveList comes unchanged from the first task and is saved even when nothing
                // matched.
                AppUtils.saveContactsToPref(appSelectFragment.preferenceStore, arrayList);
                return;
        }
    }

    @Override
    public final void onPreExecute() {
        AppSelectFragment appSelectFragment = this.fragment;
        switch (this.mode) {
            case 0:
                super.onPreExecute();
                // 0 is View.VISIBLE. Mode 1 sets it again because it is a separate task.
                appSelectFragment.mainProgress.setVisibility(0);
                return;
            default:
                super.onPreExecute();
                appSelectFragment.mainProgress.setVisibility(0);
                return;
        }
    }
}
