/*
 * Builds, for a list of installed apps, a map from app name to the storage folders that seem to
 * belong to each app, and keeps it in fields of ApplicationFolderActivity. Folders are found in
 * two ways. A top-level external storage directory belongs to a user app when its name equals that
 * app's name. An Android/data/<package> directory belongs to its app for every app in the list.
 */
package app.callbacks2;

import android.os.Environment;
import android.util.ArrayMap;

import landatro.device.manager.activity.ApplicationFolderActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import app.ui.adapter.AppsAdapter;
import models.AppInfo;
import app.model3.BackupEntry;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;

/**
 * test builds folderMap from the app list. accept turns its keys into the sorted folder list and
 * adapter, so accept must run after test.
 */
public final class AppScanConsumer implements Predicate, Consumer {
    /**
     * Activity whose lists, map and recycler view both methods read and replace.
     */
    public final ApplicationFolderActivity activity;

    public AppScanConsumer(ApplicationFolderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean test(Object o) {
        // The incoming value must be a List of AppsModel; any other type fails this cast or the
        // casts in the loops.
        final List list = (List) o;

        final ApplicationFolderActivity activity = this.activity;
        // These are reset on every load, appEntries included, so it holds only the current apps.
        activity.folderNames.clear();
        final ArrayMap folderMap = activity.folderItems;
        folderMap.clear();
        activity.items.clear();

        if (list.isEmpty()) {
            activity.getApplicationContext().getPackageManager();
        } else {
            // Only non-system apps become AppInfo entries, so only they can match a top-level
            // folder below. The Android/data pass later walks the full list, system apps included.
            for (final AppsModel model : (List<AppsModel>) list) {
                if (!model.isSystemApp()) {
                    final AppInfo info = new AppInfo();
                    info.appName = model.getAppName();
                    info.packageName = model.getPackageName();
                    activity.items.add(info);
                }
            }
        }

        final ArrayList appEntries = activity.items;
        for (final Object appInfo : appEntries) {
            final String appName = ((AppInfo) appInfo).appName;
        }

        // Scan external storage directories
        final File[] files = new File(Environment.getExternalStorageDirectory().toString()).listFiles();
        // listFiles gives null on an I/O error, such as when external storage cannot be listed.
        // The folder-name pass is then skipped and only the Android/data pass runs.
        if (files != null) {
            for (final File file : files) {
                if (file.isDirectory()) {
                    for (final AppInfo appInfo : (ArrayList<AppInfo>) appEntries) {
                        // Names must match exactly and case-sensitively: an app named "Notes"
                        // matches a folder "Notes" but not "notes".
                        if (appInfo.appName.equals(file.getName())) {
                            file.getName();
                            final BackupEntry entry = new BackupEntry();
                            // Here name holds the absolute path, path only the folder name, and
                            // type the package.
                            entry.name = file.getAbsolutePath();
                            entry.type = appInfo.packageName;
                            entry.path = file.getName();
                            final ArrayList list2 = new ArrayList();
                            list2.add(entry);
                            // put replaces any earlier list under the same name. If two user apps
                            // share a name, the last one in the list wins and the folder carries
                            // that app's package.
                            folderMap.put(appInfo.appName, list2);
                        }
                    }
                }
            }
        }

        // Scan app-specific external data
        final String extDataPath = Environment.getExternalStorageDirectory() + "/Android/data/";
        for (final AppsModel model : (List<AppsModel>) list) {
            final String pkg = model.getPackageName();
            // For package com.example.notes this gives <external
            // storage>/Android/data/com.example.notes.
            final String fullPath = new StringBuilder(extDataPath).append(pkg).toString();
            final File dataDir = new File(fullPath);
            if (dataDir.exists()) {
                dataDir.getName();
                final BackupEntry entry = new BackupEntry();
                entry.name = dataDir.getAbsolutePath();
                entry.path = dataDir.getName();
                entry.type = model.getPackageName();
                final ArrayList list3 = new ArrayList();
                list3.add(entry);
                // A folder already found by name is grouped with the data folder. An app "Notes"
                // with both a top-level Notes folder and an Android/data folder ends with two
                // entries under "Notes", the top-level one first.
                if (folderMap.containsKey(model.getAppName())) {
                    ((ArrayList) folderMap.get(model.getAppName())).add(entry);
                    model.getAppName();
                } else {
                    folderMap.put(model.getAppName(), list3);
                }
            }
        }

        // Always true, so the item is passed on once the map is built.
        return true;
    }

    @Override
    public void accept(Object dataset) {

        final ApplicationFolderActivity activity = this.activity;
        // folderNames was cleared by test, so after addAll it holds exactly the map's keys.
        final List foundApps = activity.folderNames;
        final ArrayMap categories = activity.folderItems;
        final Set keys = categories.keySet();
        foundApps.addAll(keys);
        // Natural String order is case-sensitive: "Zoom" sorts before "apps" because upper-case
        // letters come first.
        Collections.sort(foundApps);
        final AppsAdapter adapter = new AppsAdapter(activity.getContext(), categories, activity, activity);
        // setAdapter touches the view hierarchy, so accept must run on the main thread.
        activity.recyclerView.setAdapter(adapter);
    }
}
