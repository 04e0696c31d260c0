/*
 * Syncs the stored app table with the apps installed on the device, then schedules
 * UpdateApkSizeWorker. It compares package names in both directions. Installed apps missing from
 * the database become a list of ApplicationInfo to add, and stored packages no longer installed
 * become a set to remove. Both go to a BackgroundTask, which runs inside a database transaction.
 * Only after that write is the unique size-update job enqueued, so it reads the refreshed table.
 * Nothing runs until the user has given consent.
 */
package landatro.device.manager.work_manager;

import app.core.BackgroundTask;

import app.work.WorkScheduler;

import kotlin.collections.CollectionsKt;

import app.consent.ConsentPrefs;

import kotlin.coroutines.Continuation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import app.apps.query.AppDao;

import app.provider.DependencyFactory;

import app.contacts.loader.LambdaDispatcher;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.OneTimeWorkRequest;
import androidx.work.ListenableWorker;

import kotlin.ResultKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;

import app.util5.AppUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class UpdateAppsWorker extends CoroutineWorker {
    public final Context context;
    public final MyDatabase myDatabase;
    public final WorkScheduler myWorkerManager;

    public UpdateAppsWorker(Context context, WorkerParameters workerParams, MyDatabase myDatabase, WorkScheduler myWorkerManager) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        Intrinsics.checkNotNullParameter(myDatabase, "myDatabase");
        Intrinsics.checkNotNullParameter(myWorkerManager, "myWorkerManager");
        this.context = context;
        this.myDatabase = myDatabase;
        this.myWorkerManager = myWorkerManager;
    }

    @Override

    public Object doWork(Continuation continuation) {
        // Without consent no package data is read and the job ends as a success.
        if(!ConsentPrefs.isUserConsentGiven(getApplicationContext())) return ListenableWorker.Result.success();
        PackageManager packageManager = this.context.getPackageManager();
        // 128 is PackageManager.GET_META_DATA, so each ApplicationInfo also carries its manifest
        // metadata.
        List<ApplicationInfo> installedApplications = packageManager.getInstalledApplications(128);
        Intrinsics.checkNotNullExpressionValue(installedApplications, "getInstalledApplications(...)");

        AppDao notificationDao = this.myDatabase.getNotificationDao();
        List<AppsModel> allApps = notificationDao.getAllApps();

        // Package names of the rows already stored, presized to the row count, or 10 if the size
        // is unknown.
        List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(allApps, 10));
        for (AppsModel appsModel : allApps) {
            arrayList.add(appsModel.getPackageName());
        }
        List<ApplicationInfo> list = installedApplications;

        Iterable<ApplicationInfo> iterable = installedApplications;
        List arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ApplicationInfo applicationInfo : iterable) {
            arrayList2.add(applicationInfo.packageName);
        }
        // Installed minus stored gives the new packages. For example, with installed {a, b, c} and
        // stored {b, d}, this leaves {a, c}.
        Set setList = CollectionsKt.toMutableSet(arrayList2);
        setList.removeAll(CollectionsKt.convertToListIfNotCollection(arrayList));
        Collection arrayList3 = new ArrayList();
        // The new names are mapped back to their ApplicationInfo objects, because the
        // BackgroundTask needs full app info, not just names.
        for (Object obj : list) {
            if (setList.contains(((ApplicationInfo) obj).packageName)) {
                arrayList3.add(obj);
            }
        }
        // Stored minus installed gives the uninstalled packages. With the same example, {b, d}
        // minus {a, b, c} leaves {d}.
        Collection setList2 = CollectionsKt.toMutableSet(arrayList);
        setList2.removeAll(CollectionsKt.convertToListIfNotCollection(arrayList2));

        final MyDatabase myDatabase = this.myDatabase;
        BackgroundTask callable = new BackgroundTask(arrayList3, setList2, packageManager, this, 1);

        final DependencyFactory dependencyFactory = new DependencyFactory(callable, 13);

        // If a transaction is already open on this database, the task runs directly inside a
        // begin/end pair. Otherwise it is wrapped and run through runInTransaction. In both cases
        // the inserts and deletes commit together.
        if (myDatabase.inTransaction()) {
            myDatabase.beginTransaction();
            try {
                dependencyFactory.invoke();
                myDatabase.setTransactionSuccessful();
            } finally {
                myDatabase.endTransaction();
            }
        } else {
            LambdaDispatcher dispatcher = new LambdaDispatcher(dependencyFactory, 8);
            AppUtils.runInTransaction(myDatabase, false, true, dispatcher);
        }

        WorkScheduler workScheduler = this.myWorkerManager;
        androidx.work.WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(UpdateApkSizeWorker.class);

        WorkManager instance = workScheduler.workManager;

        // If the scheduler holds no WorkManager, the size update is skipped silently, and the job
        // still reports success.
        if (instance != null) {
            OneTimeWorkRequest workRequest = (OneTimeWorkRequest) builder.build();
            // KEEP means that if work with this unique name is already pending or running, this
            // new request is dropped rather than queued a second time.
            instance.enqueueUniqueWork(workScheduler.updateApkSizeWorkName, ExistingWorkPolicy.KEEP, workRequest);
        }
        return ListenableWorker.Result.success();
    }
}
