package app.di;

import app.billing.BillingManager;
import app.core.AppPrefs;
import app.data.contacts.ContactsRepository;
import app.work.WorkScheduler;

import webkit.feature.TaggedDispatcher;

import android.app.Application;
import android.content.Context;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;

/**
 * Application base that owns the component manager and injects AppController's fields once, before
 * the platform's own onCreate work runs.
 */
public abstract class HiltBaseApplication
extends Application
implements Gb.b_2 {
    public boolean initialized = false;
    public final dagger.hilt.android.internal.managers.g_2 componentManager;

    public HiltBaseApplication() {
        // Created once per application instance; d() always delegates to this manager.
        dagger.hilt.android.internal.managers.g_2 manager = new dagger.hilt.android.internal.managers.g_2(new TaggedDispatcher(this, 2));
        this.componentManager = manager;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        y0.a_2.d(this);
    }

    @Override
    public final Object d() {
        return this.componentManager.d();
    }

    @Override
    public void onCreate() {
        // The flag keeps injection to a single pass if onCreate runs again on the same instance.
        if (!this.initialized) {
            this.initialized = true;
            SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl)((ApplicationComponent)this.d());
            singletonComponentImpl.getClass();
            // Sized for the 16 worker entries registered below.
            s8.w_2.i(16, "expectedSize");
            Ed.a_2 builder = new Ed.a_2(16);
            // Each key is a worker's fully qualified class name. The string is the only link
            // between a worker and its provider, so renaming or moving a worker class means
            // changing the key too.
            builder.k("landatro.device.manager.work_manager.DuplicateFilesFinderWorker", singletonComponentImpl.digitalWellbeingProvider);
            builder.k("landatro.device.manager.work_manager.Every15MinWorker", singletonComponentImpl.digitalWellbeingDbProvider);
            builder.k("landatro.device.manager.work_manager.FetchAppsWorker", singletonComponentImpl.myDatabaseProvider);
            builder.k("landatro.device.manager.work_manager.FetchContactsWorker", singletonComponentImpl.contactsDatabaseProvider);
            builder.k("landatro.device.manager.work_manager.MaliciousAppsWorker", singletonComponentImpl.contactsDatabaseHolder);
            builder.k("landatro.device.manager.security.spy.PackageChangeWorker", singletonComponentImpl.spyAlertNotifierProvider);
            builder.k("landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager", singletonComponentImpl.spyEvidenceProvider);
            builder.k("landatro.device.manager.work_manager.ServiceCheckerWorker", singletonComponentImpl.vaultProvider);
            builder.k("landatro.device.manager.work_manager.SessionStartWorker", singletonComponentImpl.spyScannerProvider);
            builder.k("landatro.device.manager.work_manager.SuspeciousAppsWorker", singletonComponentImpl.duplicateFilesProvider);
            builder.k("landatro.device.manager.work_manager.SyncVaultToDriveWorker", singletonComponentImpl.duplicateFilesDatabaseProvider);
            builder.k("landatro.device.manager.security.spy.ThreatListWorker", singletonComponentImpl.digitalWellbeingDbFactory);
            builder.k("landatro.device.manager.work_manager.UpdateApkSizeWorker", singletonComponentImpl.fileStoreProvider);
            builder.k("landatro.device.manager.work_manager.UpdateAppsWorker", singletonComponentImpl.preferencesEditorProvider);
            builder.k("landatro.device.manager.work_manager.UpdateFCMWorker", singletonComponentImpl.sharedPreferencesProvider);
            builder.k("landatro.device.manager.work_manager.UpdateUserProfileWorker", singletonComponentImpl.gsonProvider);
            app.devicemanager.support.I0_2 workerFactories = builder.d();
            // This cast assumes the running application is an AppController; any other subclass
            // fails here with a ClassCastException.
            AppController appController = (AppController)this;
            appController.preferenceStore = new o0.a_2(workerFactories);
            appController.contactsRepository = (ContactsRepository)singletonComponentImpl.contactsRepository.get();
            appController.myDatabase = (MyDatabase)singletonComponentImpl.myDatabase.get();
            appController.gson = (com.google.gson.i_2)singletonComponentImpl.gson.get();
            appController.prefs = singletonComponentImpl.createPreferencesStore();
            // Every injected field is filled from the same singleton component, so AppController
            // shares these instances with the view models.
            appController.playBillingHelper = (BillingManager)singletonComponentImpl.backupManager.get();
            appController.myWorkManager = (WorkScheduler)singletonComponentImpl.fileStore.get();
            AppPrefs appPrefs = singletonComponentImpl.createPreferencesStore();
            AppLifecycleTracker appLifecycleTracker = new AppLifecycleTracker(appPrefs);
            // The return value is discarded, so the call is made only so the repository is
            // obtained during startup.
            singletonComponentImpl.digitalWellbeingRepository.get();
            appController.appLifecycleTracker = appLifecycleTracker;
        }
        // Runs after injection, so AppController's fields are already set when the base onCreate
        // runs.
        super.onCreate();
    }
}
