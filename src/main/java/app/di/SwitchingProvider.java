/*
 * Turns a fixed numeric id into one view model and builds a new instance with its dependencies on
 * every call to get. Most cases fetch the Application or Context from the singleton component's
 * application module and check that it is non-null. They then pull databases and repositories from
 * singleton providers and either pass them to the constructor or assign them to public fields
 * after construction. When a view model takes preferences, they come from createPreferencesStore
 * on the singleton held by the AppComponentImpl, which is the same object passed in directly.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import app.backup.BackupAppsViewModel;
import app.core.VaultViewModel;
import app.data.contacts.ContactsRepository;
import app.delegate.DelegatingHandler;
import app.files.ui.StorageViewModel;
import app.focus.DigitalWellbeingViewModel;
import app.focus.FocusGroupsViewModel;
import app.focusmode.viewmodel.FocusScheduleViewModel;
import app.ui.drive_import.ImportDriveContactsViewModel;
import hardwaretest.HardwareTestViewModel;
import app.home.ContactsBackupViewModel;
import app.leakcheck.LeakCheckViewModel;
import app.listeners2.ApplicationViewModel;
import app.misc.SettingsViewModel;
import app.review.AppsViewModel;
import app.security.snapshot.SnapshotViewModel;
import app.support.ContextHelper;
import app.task.TaskViewModel;
import app.tasks2.SignalGenerator;
import app.usagelimit.LimitViewModel;

import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;

import com.google.gson.Gson;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

/**
 * Builds one of sixteen view models, picked by the id given at construction. AppComponentImpl
 * creates one instance for each id from 0 to 15.
 */
public final class SwitchingProvider
implements Provider {
    /**
     * This is the source of the application, context, databases and Gson for most cases. For
     * providers made by AppComponentImpl it is the same object as componentImpl.appComponent.
     */
    public final SingletonComponentImpl appComponent;
    /**
     * Only its appComponent field is read, for preference stores, cache helpers and the snapshot
     * scanner's dependencies.
     */
    public final AppComponentImpl componentImpl;
    /**
     * This is fixed at construction. Any value outside 0 to 15 reaches the default branch in get
     * and throws.
     */
    public final int switchId;

    /**
     * Only stores the three values; no dependency is touched until get.
     */
    public SwitchingProvider(SingletonComponentImpl singletonComponentImpl, AppComponentImpl appComponentImpl, int id) {
        this.appComponent = singletonComponentImpl;
        this.componentImpl = appComponentImpl;
        this.switchId = id;
    }

    // Builds the view model that belongs to this provider's id.
    @Override
    public final Object get() {
        LeakCheckViewModel leakCheckViewModel;
        AppComponentImpl appComponentImpl = this.componentImpl;
        SingletonComponentImpl singletonComponentImpl = this.appComponent;
        int id = this.switchId;
        // Every case except 0 returns or throws inside the switch.
        switch (id) {
            default: {
                // AssertionError carries the bad id as its message; for example, id 16 gives the
                // message 16.
                throw new AssertionError(id);
            }
            case 15: {
                // provideApplication reads the Application held by the application module.
                // checkNotNullFromProvides throws if it is null, so no view model is built with a
                // null application.
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                // The Drive contacts import screen's view model: like id 3, only preferences are set.
                VaultViewModel driveContactsViewModel = new ImportDriveContactsViewModel(application);
                // Preferences arrive only after the constructor returns, so code in the
                // constructor sees no store from this provider.
                driveContactsViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return driveContactsViewModel;
            }
            case 14: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                // The password list's view model: like id 3, only preferences are set.
                VaultViewModel passwordsViewModel = new FocusScheduleViewModel(application);
                passwordsViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return passwordsViewModel;
            }
            case 13: {
                // This case takes only the main database; no application, context or preferences
                // are supplied.
                return new TaskViewModel((MyDatabase)singletonComponentImpl.myDatabase.get());
            }
            case 12: {
                // Same shape as id 13: only the main database.
                return new AppsViewModel((MyDatabase)singletonComponentImpl.myDatabase.get());
            }
            case 11: {
                // Case 11 builds a longer chain. The view model gets a context plus a
                // SignalGenerator assembled from the scanner, the indicator repository, the
                // findings database and a DelegatingHandler over the main database.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(context);
                SingletonComponentImpl component = appComponentImpl.appComponent;
                // A second context lookup, through the AppComponentImpl's singleton, goes to the
                // SignalGenerator; the first lookup goes to the view model itself.
                Context scannerContext = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                Preconditions.checkNotNullFromProvides(scannerContext);
                // createSpyScanner runs once per get, while the three values after it come from
                // the component's providers.
                PackageScanner packageScanner = component.createSpyScanner();
                IndicatorRepository indicatorRepository = (IndicatorRepository)component.spyIndicatorRepository.get();
                SpyFindingsDatabase findingsDatabase = (SpyFindingsDatabase)component.spyFindingsDatabase.get();
                MyDatabase myDatabase = (MyDatabase)component.myDatabase.get();
                // A new DelegatingHandler wraps the main database for each snapshot view model.
                DelegatingHandler delegatingHandler = new DelegatingHandler(myDatabase);
                SignalGenerator signalGenerator = new SignalGenerator(scannerContext, packageScanner, indicatorRepository, findingsDatabase, delegatingHandler);
                return new SnapshotViewModel(context, signalGenerator);
            }
            case 10: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                MyDatabase myDatabase = (MyDatabase)singletonComponentImpl.myDatabase.get();
                // Settings take the application and the main database through the constructor, and
                // preferences afterwards.
                VaultViewModel settingsViewModel = new SettingsViewModel(application, myDatabase);
                settingsViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return settingsViewModel;
            }
            case 9: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                ApplicationViewModel applicationViewModel = new ApplicationViewModel(application);
                SingletonComponentImpl component = appComponentImpl.appComponent;
                // Preferences and the cache helper are both set as fields rather than passed as
                // constructor arguments; the constructor only gets the application.
                applicationViewModel.mSharedPrefs = component.createPreferencesStore();
                applicationViewModel.repository = component.createCacheHelper();
                return applicationViewModel;
            }
            case 8: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                // The contacts repository goes through the constructor, while the wellbeing
                // database is assigned as a field after preferences.
                ContactsRepository contactsRepository = (ContactsRepository)singletonComponentImpl.contactsRepository.get();
                ContactsBackupViewModel contactsBackupViewModel = new ContactsBackupViewModel(application, contactsRepository);
                SingletonComponentImpl component = appComponentImpl.appComponent;
                contactsBackupViewModel.mSharedPrefs = component.createPreferencesStore();
                contactsBackupViewModel.database = (DigitalWellbeingDatabase)component.digitalWellbeingDatabase.get();
                return contactsBackupViewModel;
            }
            case 7: {
                // As for id 13, only the main database is passed.
                return new HardwareTestViewModel((MyDatabase)singletonComponentImpl.myDatabase.get());
            }
            case 6: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                // Only the wellbeing database is needed here, not the main one.
                DigitalWellbeingDatabase wellbeingDatabase = (DigitalWellbeingDatabase)singletonComponentImpl.digitalWellbeingDatabase.get();
                VaultViewModel focusGroupsViewModel = new FocusGroupsViewModel(application, wellbeingDatabase);
                focusGroupsViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return focusGroupsViewModel;
            }
            case 5: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                MyDatabase myDatabase = (MyDatabase)singletonComponentImpl.myDatabase.get();
                DigitalWellbeingDatabase wellbeingDatabase = (DigitalWellbeingDatabase)singletonComponentImpl.digitalWellbeingDatabase.get();
                // The argument order is wellbeing database then main database, the reverse of the
                // order in which they were fetched.
                VaultViewModel wellbeingViewModel = new DigitalWellbeingViewModel(application, wellbeingDatabase, myDatabase);
                wellbeingViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return wellbeingViewModel;
            }
            case 4: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                // The context for ContextHelper is looked up through the AppComponentImpl's
                // singleton, separately from the application passed to the view model.
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.appComponent.appModule);
                Preconditions.checkNotNullFromProvides(context);
                ContextHelper contextHelper = new ContextHelper(context, 0);
                VaultViewModel storageViewModel = new StorageViewModel(application, contextHelper);
                storageViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return storageViewModel;
            }
            case 3: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                // Id 3 yields a plain VaultViewModel that has only preferences set.
                VaultViewModel baseViewModel = new VaultViewModel(application);
                baseViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return baseViewModel;
            }
            case 2: {
                // Only the main database, as for ids 7, 12 and 13.
                return new BackupAppsViewModel((MyDatabase)singletonComponentImpl.myDatabase.get());
            }
            case 1: {
                Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
                Preconditions.checkNotNullFromProvides(application);
                DigitalWellbeingDatabase wellbeingDatabase = (DigitalWellbeingDatabase)singletonComponentImpl.digitalWellbeingDatabase.get();
                MyDatabase myDatabase = (MyDatabase)singletonComponentImpl.myDatabase.get();
                // Same dependencies and argument order as id 5, wrapped in a different view model
                // class.
                VaultViewModel limitViewModel = new LimitViewModel(application, wellbeingDatabase, myDatabase);
                limitViewModel.mSharedPrefs = appComponentImpl.appComponent.createPreferencesStore();
                return limitViewModel;
            }
            // Case 0 has no body and falls through to the code below the switch.
            case 0: 
        }
        Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonComponentImpl.appModule);
        Preconditions.checkNotNullFromProvides(application);
        // LeakCheckViewModel uses the field names sharedPrefs and cacheHelper rather than
        // mSharedPrefs and repository. It is the only case that also receives Gson.
        leakCheckViewModel = new LeakCheckViewModel(application);
        SingletonComponentImpl component = appComponentImpl.appComponent;
        leakCheckViewModel.sharedPrefs = component.createPreferencesStore();
        leakCheckViewModel.cacheHelper = component.createCacheHelper();
        leakCheckViewModel.gson = (Gson)component.gson.get();
        return leakCheckViewModel;
    }
}
