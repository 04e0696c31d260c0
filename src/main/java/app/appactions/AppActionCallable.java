/*
 * Runs one of two background jobs for the app details screen, chosen by the action code set at
 * construction. Code 0 marks the app's row through the database's AppDao and returns the result of
 * markApp. Any other code may copy the installed APK to a backup file, record it through the cache
 * manager and return Unit. Both branches read the fragment's appsModel, database and cacheManager
 * fields when call() runs, not when the object is built, so those fields must be set by then.
 */
package app.appactions;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;
import app.apps.query.AppDao;
import app.core.FileUtils;
import app.handler2.HybridHandler;
import app.media.MediaUtils;
import app.util3.AppUtils;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * The work depends on the action code. 0 flags the uninstalled app's row deleted, and any other code
 * backs up the APK when the preference is on.
 */
public final class AppActionCallable implements Callable {
    public final int action;
    public final AppDetailsFragment fragment;

    public AppActionCallable(AppDetailsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object call() {
        AppDetailsFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                MyDatabase myDatabase = fragment.database;
                AppDao appDao = myDatabase.getNotificationDao();
                AppsModel appsModel = fragment.appsModel;
                // A missing model or package name makes requireNonNull throw a
                // NullPointerException, so the call fails before the database is touched.
                String packageName = appsModel != null ? appsModel.getPackageName() : null;
                Objects.requireNonNull(packageName);
                return appDao.markApp(packageName, true);
            }
            default: {
                // The preference defaults to false, so no backup is made unless it has been turned
                // on.
                if (fragment.getPrefs().prefs.getBoolean("save_apk_before_uninstall", false)) {
                    AppsModel appsModel = fragment.appsModel;
                    // The backup name joins package and version with an underscore, e.g.
                    // com.example.app and 1.2 give com.example.app_1.2; a null model or field
                    // becomes the text null through String.valueOf and append.
                    StringBuilder sb = new StringBuilder(String.valueOf(appsModel != null ? appsModel.getPackageName() : null));
                    sb.append('_');
                    sb.append(appsModel != null ? appsModel.getVersionName() : null);
                    File backupFile = FileUtils.getApkFile(sb.toString());
                    try {
                        File file = fragment.getApkFile(appsModel);
                        if (file.exists()) {
                            // apkFile is set to the backup target before the copy, so it already
                            // points there if the copy then throws.
                            fragment.apkFile = backupFile;
                            com.google.common.io.Files.copy(file, backupFile);
                            HybridHandler handler = fragment.cacheManager;
                            Objects.requireNonNull(handler);
                            // The helper is opened before the insert and closed in the finally
                            // block, so it is closed even when insertSavedApp throws.
                            handler.openDatabase();
                            try {
                                Objects.requireNonNull(fragment.cacheManager);
                                HybridHandler.insertSavedApp(appsModel, backupFile.toString());
                            } finally {
                                handler = fragment.cacheManager;
                                Objects.requireNonNull(handler);
                                handler.closeHelper();
                            }
                            MediaUtils.onApkSaved();
                        } else {
                            // If the installed APK file is absent, only a toast is shown and
                            // nothing is copied or recorded; the call still returns Unit.
                            AppUtils.showToast(fragment.getContext(), fragment.getString(2131951747));
                        }
                    }
                    catch (Exception exception) {
                        // A failed backup fails the call, so the uninstall does not go ahead
                        // without it.
                        exception.printStackTrace();
                        throw new RuntimeException(exception);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
