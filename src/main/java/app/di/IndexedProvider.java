/*
 * Builds WorkManager workers. Each instance is bound to one id, and create picks the worker class
 * by providerId, taking its dependencies from the singleton component reached through owner.
 * Cached singletons such as the databases, scanner and notifier are shared by every worker.
 * AppPrefs, CipherHelper and ObserverController helpers are built anew for each worker.
 * ServiceProvider creates these factories, and the singleton component caches each one behind
 * SingleCheck.
 */
package app.di;

import android.content.Context;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import app.lock.ServiceStarter;
import app.network.requests.GateChecker;
import app.work.WorkScheduler;

import landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageChangeWorker;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.ThreatListWorker;
import landatro.device.manager.work_manager.DuplicateFilesFinderWorker;
import landatro.device.manager.work_manager.Every15MinWorker;
import landatro.device.manager.work_manager.FetchAppsWorker;
import landatro.device.manager.work_manager.FetchContactsWorker;
import landatro.device.manager.work_manager.MaliciousAppsWorker;
import landatro.device.manager.work_manager.ServiceCheckerWorker;
import landatro.device.manager.work_manager.SessionStartWorker;
import landatro.device.manager.work_manager.SuspeciousAppsWorker;
import landatro.device.manager.work_manager.SyncVaultToDriveWorker;
import landatro.device.manager.work_manager.UpdateApkSizeWorker;
import landatro.device.manager.work_manager.UpdateAppsWorker;
import landatro.device.manager.work_manager.UpdateFCMWorker;
import landatro.device.manager.work_manager.UpdateUserProfileWorker;

import notification.NotificationHelper;

/**
 * Pairs its owning ServiceProvider with an id from 0 to 15; this numbering is separate from
 * ServiceProvider's own ids 0 to 35. It is the factory WorkManager's HiltWorkerFactory uses for one
 * worker class (HiltBaseApplication maps each worker's class name to one id): it builds that worker
 * with the bindings of the singleton component.
 */
public final class IndexedProvider implements WorkerAssistedFactory<ListenableWorker> {
    /**
     * Used only to reach owner.singletonC; the owner's own id plays no part in create.
     */
    public final ServiceProvider owner;
    /**
     * Chooses the worker; it is final, so one instance always builds the same worker class.
     */
    public final int providerId;

    public IndexedProvider(ServiceProvider owner, int providerId) {
        this.providerId = providerId;
        this.owner = owner;
    }

    /**
     * Each call returns a new worker. The context and params from WorkManager are passed through
     * unchanged, and only case 7 builds an extra helper from that context.
     */
    @Override
    public final ListenableWorker create(Context context, WorkerParameters params) {
        SingletonComponentImpl singletonC = this.owner.singletonC;
        switch (this.providerId) {
            case 0:
                // digitalWellbeingRepository wraps id 7, which builds a ServiceStarter.
                return new ServiceCheckerWorker(context, params, (ServiceStarter) singletonC.digitalWellbeingRepository.get());
            case 1:
                // Ids 1 and 10 take nothing from the singleton component.
                return new SessionStartWorker(context, params);
            case 2:
                return new SuspeciousAppsWorker(context, params, (SpyScanner) singletonC.spyScanner.get(), (SpyAlertNotifier) singletonC.spyAlertNotifier.get());
            case 3:
                // createUsageStats and createPreferencesStore build fresh objects, so this worker
                // holds its own CipherHelper and AppPrefs.
                return new SyncVaultToDriveWorker(context, params, (VaultDatabase) singletonC.vaultDatabase.get(), singletonC.createUsageStats(), singletonC.createPreferencesStore());
            case 4:
                return new ThreatListWorker(context, params, (IndicatorRepository) singletonC.spyIndicatorRepository.get(), (SpyScanner) singletonC.spyScanner.get(), (SpyAlertNotifier) singletonC.spyAlertNotifier.get());
            case 5:
                return new UpdateApkSizeWorker(context, params, (MyDatabase) singletonC.myDatabase.get());
            case 6:
                return new UpdateAppsWorker(context, params, (MyDatabase) singletonC.myDatabase.get(), (WorkScheduler) singletonC.fileStore.get());
            case 7:
                // NotificationHelper is new for each worker and gets the worker's context, not the
                // application context.
                return new DuplicateFilesFinderWorker(context, params, (DuplicateFilesDatabase) singletonC.duplicateFilesDatabase.get(), new NotificationHelper(context));
            case 8:
                return new Every15MinWorker(context, params, (WorkScheduler) singletonC.fileStore.get(), singletonC.createPreferencesStore(), (ServiceStarter) singletonC.digitalWellbeingRepository.get());
            case 9:
                return new FetchAppsWorker(context, params, (MyDatabase) singletonC.myDatabase.get());
            case 10:
                return new FetchContactsWorker(context, params);
            case 11:
                return new MaliciousAppsWorker(context, params, (MyDatabase) singletonC.myDatabase.get());
            case 12:
                // createCacheHelper returns a new ObserverController whose host is a new AppPrefs.
                return new UpdateFCMWorker(context, params, singletonC.createCacheHelper());
            case 13:
                return new PackageChangeWorker(context, params, (SpyScanner) singletonC.spyScanner.get(), singletonC.createPreferencesStore(), (SpyAlertNotifier) singletonC.spyAlertNotifier.get(), (GateChecker) singletonC.gateChecker.get());
            case 14:
                return new PasswordBackupWorkManager(context, params, singletonC.createUsageStats(), singletonC.createPreferencesStore());
            // Id 15 and any id not matched above build this worker; for example, an instance made
            // with id 16 or -1 would still yield UpdateUserProfileWorker.
            default:
                return new UpdateUserProfileWorker(context, params, singletonC.createPreferencesStore());
        }
    }
}
