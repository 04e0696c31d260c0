package app.task;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.concurrent.Callable;

import app.chart2.ChartCustomData;
import app.model3.AppUsageEntry;
import app.model3.AppUsageSummary;
import app.model3.FolderGroup;
import java.text.SimpleDateFormat;
import landatro.device.manager.fragment.AppOpenCountFragment;
import landatro.device.manager.fragment.NotificationInsightFragment;

import app.drive.DriveUtils;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.security.spy.DeviceTier;
import app.spy.SpyFinding;

import com.google.api.services.drive.Drive;

/**
 * Background jobs run through SingleFromCallable, one per kind; target is the screen or fragment
 * that starts the job and whose type the kind fixes. Each area fills in its own kinds.
 */
public final class BackgroundTask implements Callable {
    public final Object target;
    public final int kind;

    public BackgroundTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object call() throws Exception {
        switch (this.kind) {
            // The file logs (FileLogsOptimizedActivity.reloadFiles, whose consumer shows the list
            // as the screen's files): the files under the shared storage changed within its last
            // dateRangeDays days, counted in whole days as FileLogsActivity counts them (0: the
            // last 24 hours), of its sortMode's type (FileTypeUtils' category) or, with 11, of any
            // known type; the app's hidden .a99l0r3 folder is left out, as FileLogsActivity does.
            case 15: {
                landatro.device.manager.activity.FileLogsOptimizedActivity activity = (landatro.device.manager.activity.FileLogsOptimizedActivity) this.target;
                ArrayList<java.io.File> changed = new ArrayList<>();
                for (java.io.File file : kotlin.sequences.SequencesKt.asIterable(kotlin.io.FilesKt.walkTopDown(android.os.Environment.getExternalStorageDirectory()))) {
                    if (!file.isFile() || file.getPath().contains(".a99l0r3")) {
                        continue;
                    }
                    int category = filetype.FileTypeUtils.getFileCategory(file);
                    long age = Math.abs(System.currentTimeMillis() - file.lastModified());
                    if (category != 7 && (activity.sortMode == 11 || category == activity.sortMode)
                            && java.util.concurrent.TimeUnit.MILLISECONDS.toDays(age) <= activity.dateRangeDays) {
                        changed.add(file);
                    }
                }
                return changed;
            }
            // The app insight screen's tab colour (SpecificAppInsightActivity.loadData): the
            // dominant colour of the palette of the app's icon, which the consumer paints the tab
            // bar with. Without an icon (no palette) or a dominant swatch there is none (null):
            // the load ends in its error logger and the tab bar keeps its colour.
            case 20: {
                androidx.palette.graphics.Palette palette = (androidx.palette.graphics.Palette) this.target;
                androidx.palette.graphics.Palette.Swatch dominant = palette == null ? null : palette.getDominantSwatch();
                return dominant == null ? null : Integer.valueOf(dominant.getRgb());
            }
            // The APK-files tab (UninstallerFilesFragment.loadFilesInBackground): every .apk file
            // under the shared storage, as a row with its name, path and size.
            case 7: {
                ArrayList<app.model3.ScanResult> apks = new ArrayList<>();
                for (java.io.File file : org.apache.commons.io.FileUtils.listFiles(android.os.Environment.getExternalStorageDirectory(), new String[]{"apk"}, true)) {
                    app.model3.ScanResult apk = new app.model3.ScanResult();
                    apk.name = file.getName();
                    apk.path = file.getAbsolutePath();
                    apk.size = file.length();
                    apks.add(apk);
                }
                return apks;
            }
            // The tab host's Drive sync: the id of the app's folder on Drive, found or created
            // for the signed-in account. Without a Drive service (no account) it is "", which the
            // caller ignores.
            case 22: {
                TabHostViewActivity activity = (TabHostViewActivity) this.target;
                Drive drive = DriveUtils.buildDriveService(activity);
                if (drive == null) {
                    return "";
                }
                return DriveUtils.getOrCreateFolderId(drive, activity).getSecond();
            }
            // The Drive backup tab (DriveBackupFragment.onResume, whose consumer shows the list):
            // the files in the app's folder on the signed-in account's Drive, found or made as the
            // backups find it, each as an entry named by the file (icon), with its Drive file id
            // (label, which the delete reads) and the path of its local APK copy in the app folder
            // (packageName, which a new backup uploads). They go into the tab's shared list, which
            // the delete and the selection read. Without a Drive service (no account) the list
            // stays as it is.
            case 8: {
                app.ui3.DriveBackupFragment fragment = (app.ui3.DriveBackupFragment) this.target;
                Drive drive = DriveUtils.buildDriveService(fragment.getContext());
                if (drive == null) {
                    return app.ui3.DriveBackupFragment.items;
                }
                String folderId = DriveUtils.getOrCreateFolderId(drive, fragment.getContext()).getSecond();
                String pageToken = null;
                do {
                    com.google.api.services.drive.model.FileList page = drive.files().list()
                            .setQ("'" + folderId + "' in parents and trashed = false")
                            .setFields("nextPageToken, files(id, name)")
                            .setPageToken(pageToken)
                            .setSpaces("drive")
                            .execute();
                    for (com.google.api.services.drive.model.File file : page.getFiles()) {
                        app.model3.ShortcutEntry entry = new app.model3.ShortcutEntry();
                        entry.icon = file.getName();
                        entry.label = file.getId();
                        entry.packageName = new java.io.File(app.core.FileUtils.appFolder, file.getName()).getPath();
                        app.ui3.DriveBackupFragment.items.add(entry);
                    }
                    pageToken = page.getNextPageToken();
                } while (pageToken != null);
                return app.ui3.DriveBackupFragment.items;
            }
            // The flagged-apps screen (SuspeciousAppsActivity): its open findings by package, the
            // apps of those in the alerting range (HIGH, CONFIRMED) and the apps of the others,
            // each list in the findings' order (getAllFindings reads only the open ones).
            case 21: {
                SuspeciousAppsActivity activity = (SuspeciousAppsActivity) this.target;
                java.util.LinkedHashMap byPackage = new java.util.LinkedHashMap();
                java.util.ArrayList flagged = new java.util.ArrayList();
                java.util.ArrayList others = new java.util.ArrayList();
                for (Object element : activity.spyRepository.database.findingsDao().getAllFindings()) {
                    SpyFinding finding = (SpyFinding) element;
                    byPackage.put(finding.packageName, finding);
                    DeviceTier tier;
                    try {
                        tier = DeviceTier.valueOf(finding.tier);
                    } catch (IllegalArgumentException e) {
                        tier = DeviceTier.CLEAN;
                    }
                    (com.bumptech.glide.CommonHelpers.isAlertingTier(tier) ? flagged : others).add(finding);
                }
                return new kotlin.Triple(byPackage, activity.resolveAppModels(flagged), activity.resolveAppModels(others));
            }
            // The finder screen (CorpsFileFinderActivity): every file and folder under the shared
            // storage whose owner is not root.
            case 13:
                return landatro.device.manager.activity.CorpsFileFinderActivity.listFilesRecursively(android.os.Environment.getExternalStorageDirectory());
            // The uninstall screen's last step, once every checked app went through the system
            // uninstaller: the apps it removed are marked deleted in the apps table, so they leave
            // the installed-app lists (as AppMarkCallable does for the app list).
            case 0: {
                landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity activity = (landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity) this.target;
                for (landatro.device.manager.room.main.tables.AppsModel app : activity.getViewModel().uninstalledApps) {
                    activity.getDatabase().appsDao().markApp(app.getPackageName(), true);
                }
                return kotlin.Unit.INSTANCE;
            }
            // The notification insight's bars (NotificationInsightFragment.loadInsightData): the
            // notifications posted between its startTime and endTime, for its app or, without one,
            // for every app, counted per slot: each hour of the day (periodType 0), each day of the
            // week (1), each ten minutes of the hour (2). selectedMode takes the total, which the
            // footer shows.
            case 9: {
                NotificationInsightFragment fragment = (NotificationInsightFragment) this.target;
                boolean everyApp = fragment.packageName.trim().isEmpty();
                ArrayList<AppUsageEntry> posted = utils.AppUtils.getEventCounts(fragment.requireContext(), fragment.startTime, fragment.endTime,
                        fragment.packageName, false, everyApp ? 4 : 0);
                int slots = fragment.periodType == 1 ? 7 : fragment.periodType == 2 ? 6 : 24;
                int field = fragment.periodType == 1 ? Calendar.DATE : fragment.periodType == 2 ? Calendar.MINUTE : Calendar.HOUR_OF_DAY;
                int step = fragment.periodType == 2 ? 10 : 1;
                Calendar slot = Calendar.getInstance();
                slot.setTimeInMillis(fragment.startTime);
                ArrayList<ChartCustomData> bars = new ArrayList<>();
                long total = 0L;
                for (int i = 0; i < slots; i++) {
                    long from = slot.getTimeInMillis();
                    slot.add(field, step);
                    long to = slot.getTimeInMillis();
                    long count = 0L;
                    for (AppUsageEntry entry : posted) {
                        if (entry.getTime() >= from && entry.getTime() < to) {
                            count++;
                        }
                    }
                    total += count;
                    bars.add(new ChartCustomData(from, to, count));
                }
                fragment.selectedMode = (int) total;
                return bars;
            }
            // The app-open chart (AppOpenCountFragment.loadData): one group per day of the last
            // seven, today first (the fragment lists the first group's apps), named by its
            // weekday; its items are the apps opened that day, each with how often it was opened.
            case 5: {
                AppOpenCountFragment fragment = (AppOpenCountFragment) this.target;
                ArrayList<FolderGroup> days = new ArrayList<>();
                Calendar day = Calendar.getInstance();
                day.set(Calendar.HOUR_OF_DAY, 0);
                day.set(Calendar.MINUTE, 0);
                day.set(Calendar.SECOND, 0);
                day.set(Calendar.MILLISECOND, 0);
                day.add(Calendar.DATE, 1);
                for (int i = 0; i < 7; i++) {
                    long to = day.getTimeInMillis() - 1;
                    day.add(Calendar.DATE, -1);
                    FolderGroup group = new FolderGroup();
                    group.name = new SimpleDateFormat("EE").format(day.getTime());
                    group.items = utils.AppUtils.getUsageStatsSorted(fragment.requireContext(), day.getTimeInMillis(), to);
                    days.add(group);
                }
                return days;
            }
            // The opens of one day's group (AppOpenCountFragment.loadAppOpenStatus): their total.
            case 6: {
                int opens = 0;
                for (AppUsageSummary app : ((FolderGroup) this.target).items) {
                    opens += app.count;
                }
                return opens;
            }
            // The locked-app list (LockedAppListActivity): the stored apps, by name, whose package
            // the app lock holds, each shown locked.
            case 18: {
                landatro.device.manager.activity.LockedAppListActivity activity = (landatro.device.manager.activity.LockedAppListActivity) this.target;
                java.util.List<String> locked = activity.getPrefs().getLockedApps();
                java.util.ArrayList<landatro.device.manager.room.main.tables.AppsModel> apps = new java.util.ArrayList<>();
                for (landatro.device.manager.room.main.tables.AppsModel model : app.media.MediaUtils.getOrCreateAppController().myDatabase.appsDao().getAllApps()) {
                    if (locked.contains(model.getPackageName())) {
                        model.setAppLocked(true);
                        apps.add(model);
                    }
                }
                return apps;
            }
            // The hidden system apps screen (HideAppsMainActivity.onCreate, whose consumer only
            // builds its tabs): both tabs read the apps table (every app; the disabled ones), so
            // each installed app is stored again with its current state, one row per package (the
            // insert replaces the package's row), before the tabs are built.
            case 16: {
                landatro.device.manager.activity.HideAppsMainActivity activity = (landatro.device.manager.activity.HideAppsMainActivity) this.target;
                android.content.pm.PackageManager packageManager = activity.getPackageManager();
                java.util.ArrayList<landatro.device.manager.room.main.tables.AppsModel> apps = new java.util.ArrayList<>();
                for (android.content.pm.ApplicationInfo info : packageManager.getInstalledApplications(128)) {
                    apps.add(new landatro.device.manager.room.main.tables.AppsModel(activity, packageManager, info));
                }
                app.apps.query.AppDao dao = app.media.MediaUtils.getOrCreateAppController().myDatabase.getNotificationDao();
                androidx.room.util.DBUtil.performBlocking(dao.database, false, true, new app.contacts.loader.DatabaseTaskRunner(16, dao, apps));
                return kotlin.Unit.INSTANCE;
            }
            // The image viewer's delete (ImageViewerActivity, confirmed in its dialog): the file of
            // the page shown (startPosition) is deleted and its entry moves from imageInfos to
            // pendingImages, which goes back to the caller as "deleted_files"; the consumer
            // refreshes the pager, or closes the screen once no image is left.
            case 17: {
                landatro.device.manager.activity.ImageViewerActivity activity = (landatro.device.manager.activity.ImageViewerActivity) this.target;
                int position = activity.startPosition == null ? 0 : activity.startPosition.intValue();
                landatro.device.manager.room.main.tables.mediaModel image = activity.imageInfos.get(position);
                java.io.File file = new java.io.File(image.filePath);
                file.delete();
                activity.imageInfos.remove(position);
                activity.pendingImages.add(image);
                return file;
            }
            default:
                throw new IllegalStateException("no background task of kind " + this.kind);
        }
    }
}
