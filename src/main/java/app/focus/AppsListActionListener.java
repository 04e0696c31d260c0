/*
 * Moves a tapped app between the focus-mode screen's excluded and included lists and keeps the
 * saved default focus-app package set in step. Kind 0 appends the app to excludedApps, removes it
 * from includedApps and drops its package from the saved set. Any other kind first calls
 * LockUtils.requestMissingPermissionsFromActivity and, only when that returns true, moves the app
 * the other way and adds its package. Both lists live in MutableLiveData held by the activity's
 * view model, and each is written back with setValue after it is changed.
 */
package app.focus;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

import app.auth.LockUtils;
import app.core.AppPrefs;
import app.media.MediaUtils;
import callbacks.AppSelectionListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;

public final class AppsListActionListener implements AppSelectionListener {
    /**
     * Fixed at construction: 0 selects the exclude path, and every other value selects the include
     * path.
     */
    public final int kind;
    public final FocusModeActivity activity;

    public AppsListActionListener(FocusModeActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onAppSelected(Object item) {
        AppsModel app = (AppsModel) item;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(app, "it");
                MediaUtils.appendToLiveData((MutableLiveData) activity.getViewModel().excludedApps$delegate.getValue(), app);
                MutableLiveData includedAppsList = (MutableLiveData) activity.getViewModel().includedApps$delegate.getValue();
                Intrinsics.checkNotNullParameter(includedAppsList, "<this>");
                // The list is changed in place and then set again, so observers of includedApps
                // are notified of the removal. A missing value becomes a new empty list, so the
                // remove does nothing and the LiveData ends up holding an empty list.
                ArrayList currentList = (ArrayList) includedAppsList.getValue();
                if (currentList == null) {
                    currentList = new ArrayList<>();
                }
                currentList.remove(app);
                includedAppsList.setValue(currentList);
                // An app without a package name still moves between the lists but leaves the saved
                // default set unchanged.
                String packageName = app.getPackageName();
                if (packageName != null) {
                    AppPrefs prefs = activity.getPrefs();
                    // The whole set is read, changed and saved back. Removing a name that is not
                    // in the set saves the same contents again.
                    HashSet setPkg = prefs.getDefaultFocusApps();
                    setPkg.remove(packageName);
                    prefs.saveDefaultFocusApps(setPkg);
                    break;
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(app, "it");
                // Permissions are checked before the app becomes included. When this returns
                // false, neither list nor the saved set is changed.
                if (LockUtils.requestMissingPermissionsFromActivity(activity, activity.getPrefs())) {
                    MutableLiveData excludedAppsList = (MutableLiveData) activity.getViewModel().excludedApps$delegate.getValue();
                    Intrinsics.checkNotNullParameter(excludedAppsList, "<this>");
                    ArrayList currentListToRemove = (ArrayList) excludedAppsList.getValue();
                    if (currentListToRemove == null) {
                        currentListToRemove = new ArrayList<>();
                    }
                    currentListToRemove.remove(app);
                    excludedAppsList.setValue(currentListToRemove);
                    MediaUtils.appendToLiveData((MutableLiveData) activity.getViewModel().includedApps$delegate.getValue(), app);
                    String packageName2 = app.getPackageName();
                    if (packageName2 != null) {
                        AppPrefs prefs2 = activity.getPrefs();
                        HashSet setPkg2 = prefs2.getDefaultFocusApps();
                        // Adding a name already in the HashSet leaves it unchanged, so selecting
                        // the same app twice does not store a duplicate.
                        setPkg2.add(packageName2);
                        prefs2.saveDefaultFocusApps(setPkg2);
                    }
                    activity.getBinding().toggleSwitch.setChecked(true);
                } else {
                    activity.getBinding().toggleSwitch.setChecked(true);
                }
                break;
        }
    }
}
