/*
 * Base application class that owns the Hilt singleton component and, on the first onCreate, fills
 * the AppController fields by hand from it. The component manager builds the singleton component
 * lazily through the lambda given in the constructor. onCreate fetches that component and
 * assembles a map from worker class names to providers for the WorkManager factory. It then pulls
 * the repository, database, Gson, preferences, billing and scheduler instances into the subclass.
 * attachBaseContext installs MultiDex before onCreate.
 */
package app.di;

import app.billing.BillingManager;
import app.core.AppPrefs;
import app.data.contacts.ContactsRepository;
import app.work.WorkScheduler;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;

import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;

import com.google.gson.Gson;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.MapBuilder;

import java.util.Map;

import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;

public abstract class HiltBaseApplication
extends Application
implements GeneratedComponentManagerHolder {
    /**
     * This is set on the first onCreate, so the injection block runs at most once per instance.
     */
    public boolean initialized = false;
    public final ApplicationComponentManager componentManager;

    public HiltBaseApplication() {
        // Created once per application instance; generatedComponent() always delegates to this
        // manager, which builds the singleton component on first use.
        ApplicationComponentManager manager = new ApplicationComponentManager(() -> new SingletonComponentImpl(new ApplicationContextModule(this)));
        this.componentManager = manager;
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // This loads the secondary dex files into the class loader. It must come after
        // super.attachBaseContext, because it needs the base context, and before any code from
        // those files is used.
        MultiDex.install(this);
    }

    @Override
    public final ApplicationComponentManager componentManager() {
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.initialized) {
            this.initialized = true;
            // The cast holds because the manager's factory lambda always creates a
            // SingletonComponentImpl.
            SingletonComponentImpl singletonComponentImpl = (SingletonComponentImpl) generatedComponent();
            // getClass() here only forces a NullPointerException if the component is null.
            singletonComponentImpl.getClass();
            // Sixteen worker class names, each paired with a provider from the singleton
            // component. Capacity 16 matches the entry count.
            MapBuilder builder = MapBuilder.newMapBuilder(16);
            builder.put("landatro.device.manager.work_manager.DuplicateFilesFinderWorker", singletonComponentImpl.digitalWellbeingProvider);
            builder.put("landatro.device.manager.work_manager.Every15MinWorker", singletonComponentImpl.digitalWellbeingDbProvider);
            builder.put("landatro.device.manager.work_manager.FetchAppsWorker", singletonComponentImpl.myDatabaseProvider);
            builder.put("landatro.device.manager.work_manager.FetchContactsWorker", singletonComponentImpl.contactsDatabaseProvider);
            builder.put("landatro.device.manager.work_manager.MaliciousAppsWorker", singletonComponentImpl.contactsDatabaseHolder);
            builder.put("landatro.device.manager.security.spy.PackageChangeWorker", singletonComponentImpl.spyAlertNotifierProvider);
            builder.put("landatro.device.manager.passmanager.workmanagers.PasswordBackupWorkManager", singletonComponentImpl.spyEvidenceProvider);
            builder.put("landatro.device.manager.work_manager.ServiceCheckerWorker", singletonComponentImpl.firstIndexedProvider);
            builder.put("landatro.device.manager.work_manager.SessionStartWorker", singletonComponentImpl.spyScannerProvider);
            builder.put("landatro.device.manager.work_manager.SuspeciousAppsWorker", singletonComponentImpl.duplicateFilesProvider);
            builder.put("landatro.device.manager.work_manager.SyncVaultToDriveWorker", singletonComponentImpl.duplicateFilesDatabaseProvider);
            builder.put("landatro.device.manager.security.spy.ThreatListWorker", singletonComponentImpl.digitalWellbeingDbFactory);
            builder.put("landatro.device.manager.work_manager.UpdateApkSizeWorker", singletonComponentImpl.fileStoreProvider);
            builder.put("landatro.device.manager.work_manager.UpdateAppsWorker", singletonComponentImpl.preferencesEditorProvider);
            builder.put("landatro.device.manager.work_manager.UpdateFCMWorker", singletonComponentImpl.spyEvidenceRecorder);
            builder.put("landatro.device.manager.work_manager.UpdateUserProfileWorker", singletonComponentImpl.lastIndexedProvider);
            Map workerFactories = builder.build();
            // This requires the running application to be an AppController. Any other subclass of
            // this class fails here with ClassCastException.
            AppController appController = (AppController)this;
            // provideFactory wraps the map in a WorkerFactory. The keys must equal the workers'
            // full class names for WorkManager to find the right entry.
            appController.workFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories);
            appController.contactsRepository = (ContactsRepository)singletonComponentImpl.contactsRepository.get();
            appController.myDatabase = (MyDatabase)singletonComponentImpl.myDatabase.get();
            appController.gson = (Gson)singletonComponentImpl.gson.get();
            appController.prefs = singletonComponentImpl.createPreferencesStore();
            appController.playBillingHelper = (BillingManager)singletonComponentImpl.billingManager.get();
            appController.myWorkManager = (WorkScheduler)singletonComponentImpl.fileStore.get();
            // A separate createPreferencesStore call feeds the tracker, so the tracker does not
            // read appController.prefs.
            AppPrefs appPrefs = singletonComponentImpl.createPreferencesStore();
            AppLifecycleTracker appLifecycleTracker = new AppLifecycleTracker(appPrefs);
            // The result is discarded; the call just makes the provider produce its instance now,
            // inside onCreate.
            singletonComponentImpl.digitalWellbeingRepository.get();
            appController.appLifecycleTracker = appLifecycleTracker;
        }
        // This runs after injection, so every field above is set by the time the superclass
        // onCreate executes.
        super.onCreate();
    }
}
