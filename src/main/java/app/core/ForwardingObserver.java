/*
 * Gives one Observer three roles, chosen by type. Type 0 forwards a SingleEventLiveData value once
 * per post. Type 1 takes a list of AppGroup values and drops uninstalled packages. When no locked
 * group is stored, it also adds a group of the still-installed locked apps, then publishes the
 * result on the PermissionFragment's live data. Any other type starts a PasswordDetailsLoader
 * coroutine for the activity.
 */
package app.core;

import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.LifecycleOwnerKt;

import app.group.AppGroup;
import app.lock2.PermissionFragment;
import app.passmanager.ui.PasswordDetailsLoader;

import landatro.device.manager.passmanager.PasswordSettingsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ForwardingObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 and 1 have their own cases, and any other value takes the
     * password-details case.
     */
    public final int type;
    /**
     * Meaning depends on type: the SingleEventLiveData for 0, the PermissionFragment for 1, the
     * PasswordSettingsActivity otherwise.
     */
    public final Object target;
    /**
     * The wrapped Observer for type 0, a PackageManager for type 1 and a SimpleDateFormat
     * otherwise.
     */
    public final Object extra;

    public ForwardingObserver(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final void onChanged(Object obj) {
        Object obj2 = this.extra;
        Object obj3 = this.target;
        switch (this.type) {
            // compareAndSet clears the flag that postValue set, so a repeated delivery of the same
            // value finds it false and is skipped.
            case 0:
                // Delivers a value only once after it was set.
                if (((SingleEventLiveData) obj3).pending.compareAndSet(true, false)) {
                    ((Observer) obj2).onChanged(obj);
                    return;
                }
                return;
            case 1: {
                ArrayList arrayList = new ArrayList();
                Iterator it = ((List) obj).iterator();
                PackageManager packageManager;
                while (true) {
                    boolean hasNext = it.hasNext();
                    // Assigned before the exit check so packageManager is set after the loop even
                    // for an empty list, because the locked-apps filter below needs it.
                    packageManager = (PackageManager) obj2;
                    if (!hasNext) {
                        break;
                    }
                    AppGroup appGroup2 = (AppGroup) it.next();
                    List list = appGroup2.apps;
                    ArrayList arrayList3;
                    if (list != null) {
                        // Keeps only the packages that are still installed.
                        arrayList3 = new ArrayList();
                        for (Object obj4 : list) {
                            String str2 = (String) obj4;
                            if (str2 != null) {
                                try {
                                    // getPackageInfo throws NameNotFoundException for a package
                                    // that is not installed, and the empty catch drops that name;
                                    // null names never reach this call.
                                    packageManager.getPackageInfo(str2, 0);
                                    arrayList3.add(obj4);
                                } catch (PackageManager.NameNotFoundException unused2) {
                                }
                            }
                        }
                    } else {
                        // A group without a list keeps a null list rather than getting an empty
                        // one.
                        arrayList3 = null;
                    }
                    // This changes the incoming group object itself, so the groups held by the
                    // source list see the filtered packages too.
                    appGroup2.apps = arrayList3;
                    arrayList.add(appGroup2);
                }
                PermissionFragment permissionFragment = (PermissionFragment) obj3;
                String string = permissionFragment.serviceStarter().prefs.getString("locked_group_id", "");
                if (string == null) {
                    string = "";
                }
                // The extra group is built only when no locked group id is stored; a null stored
                // value is treated the same way.
                if (kotlin.text.StringsKt.isBlank(string)) {
                    Iterable lockedApps = (Iterable) kotlin.collections.CollectionsKt.toList(permissionFragment.serviceStarter().getLockedApps());
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj5 : lockedApps) {
                        String str = (String) obj5;
                        if (str != null) {
                            try {
                                packageManager.getPackageInfo(str, 0);
                                arrayList2.add(obj5);
                            } catch (PackageManager.NameNotFoundException unused) {
                            }
                        }
                    }
                    // The extra group is added only when at least one locked app is still
                    // installed.
                    if (!arrayList2.isEmpty()) {
                        // Mask 4 sets neither bit 1 nor bit 2, so the group keeps the empty id and
                        // the name Custom Apps.
                        AppGroup appGroup = new AppGroup(4, "", "Custom Apps");
                        appGroup.apps = arrayList2;
                        arrayList.add(appGroup);
                    }
                }
                ((MutableLiveData) permissionFragment.liveData.getValue()).setValue(arrayList);
                return;
            }
            default:
                List list2 = (List) obj;
                int i = PasswordSettingsActivity.DEFAULT_VALUE;
                PasswordSettingsActivity passwordSettingsActivity = (PasswordSettingsActivity) obj3;
                // The loader runs on the IO dispatcher inside the activity's lifecycle scope,
                // which cancels it when that lifecycle is destroyed.
                kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(passwordSettingsActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PasswordDetailsLoader(list2, passwordSettingsActivity, (SimpleDateFormat) obj2, null));
                return;
        }
    }
}
