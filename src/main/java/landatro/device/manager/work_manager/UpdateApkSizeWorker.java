/*
 * Runs a coroutine WorkManager job that recomputes stored apps' sizes. It needs the usage-stats
 * permission to do so. It loads every AppsModel from the database and fills in each app's size
 * through the PackageManager. It then hands the whole list to a DatabaseTaskRunner that runs
 * inside a database transaction. UpdateAppsWorker enqueues this job after it syncs the app table.
 */
package landatro.device.manager.work_manager;

import app.contacts.loader.DatabaseTaskRunner;

import app.apps.query.AppDao;

import util.AppUtils;

import kotlin.coroutines.Continuation;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.MyDatabase_Impl;
import landatro.device.manager.room.main.tables.AppsModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.ListenableWorker;

import java.util.ArrayList;
import java.util.List;

public final class UpdateApkSizeWorker extends CoroutineWorker {
    public final Context context;
    public final MyDatabase myDatabase;

    public UpdateApkSizeWorker(Context context, WorkerParameters workerParams, MyDatabase myDatabase) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        this.context = context;
        this.myDatabase = myDatabase;
    }

    @Override

    public Object doWork(Continuation continuation) {
        // Without usage-stats permission nothing is read or written, yet the job still reports
        // success.
        if (AppUtils.hasUsageStatsPermission(this.context)) {
            List<AppsModel> allApps = this.myDatabase.getNotificationDao().getAllApps();
            for (AppsModel appsModel : allApps) {
                // Rows without a package name cannot be looked up, so they keep their old size
                // values but are still included in the batch write below.
                if (appsModel.getPackageName() != null) {
                    Context context = this.context;
                    com.bumptech.glide.AppHelpers.loadAppSizes(context, appsModel, context.getPackageManager(), appsModel.getPackageName());
                }
            }
            AppDao appDao = this.myDatabase.getNotificationDao();
            // The same list objects that loadAppSizes just updated are passed on, so the
            // transaction writes the new sizes.
            DatabaseTaskRunner updateTask = new DatabaseTaskRunner(15, appDao, allApps);
            app.util5.AppUtils.runInTransaction((MyDatabase_Impl) appDao.database, false, true, updateTask);
        }
        return ListenableWorker.Result.success();
    }
}
