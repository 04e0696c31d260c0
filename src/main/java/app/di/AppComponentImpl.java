/*
 * Holds sixteen SwitchingProvider objects, ids 0 to 15, and hands them to Hilt's view model
 * factory as a map from view model class name to provider. The constructor builds every provider
 * up front and passes each one the singleton component and this component. getHiltViewModelMap
 * then pairs each field with its key, and getHiltViewModelAssistedMap reports that no assisted
 * factories exist. Creating the providers costs little, because no view model or dependency is
 * built until a provider's get runs when Hilt's factory asks for that class.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class AppComponentImpl
implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
GeneratedComponent {
    /**
     * This is the singleton-scoped component shared with every provider. The SwitchingProvider
     * cases reach it through this field to create preference stores, cache helpers and the
     * snapshot scanner's dependencies.
     */
    public final SingletonComponentImpl appComponent;
    /**
     * What a provider builds is decided by its id alone. This id-0 provider yields a
     * LeakCheckViewModel, and wellbeingDbProvider (id 1) yields a LimitViewModel, as the cases in
     * SwitchingProvider.get show.
     */
    public final SwitchingProvider prefsProvider;
    public final SwitchingProvider wellbeingDbProvider;
    public final SwitchingProvider myDbProvider;
    public final SwitchingProvider vaultProvider;
    public final SwitchingProvider storageProvider;
    public final SwitchingProvider digitalWellbeingVmProvider;
    public final SwitchingProvider focusGroupsProvider;
    public final SwitchingProvider hardwareTestProvider;
    public final SwitchingProvider contactsBackupProvider;
    public final SwitchingProvider applicationVmProvider;
    public final SwitchingProvider settingsProvider;
    public final SwitchingProvider snapshotProvider;
    public final SwitchingProvider appsProvider;
    public final SwitchingProvider taskProvider;
    public final SwitchingProvider passwordsProvider;
    public final SwitchingProvider driveContactsProvider;

    public AppComponentImpl(SingletonComponentImpl singletonComponentImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl) {
        this.appComponent = singletonComponentImpl;
        // This is id 0, and each later line passes the next id. The id chosen here must match the
        // case in SwitchingProvider.get that builds the intended view model.
        this.prefsProvider = new SwitchingProvider(singletonComponentImpl, this, 0);
        this.wellbeingDbProvider = new SwitchingProvider(singletonComponentImpl, this, 1);
        this.myDbProvider = new SwitchingProvider(singletonComponentImpl, this, 2);
        this.vaultProvider = new SwitchingProvider(singletonComponentImpl, this, 3);
        this.storageProvider = new SwitchingProvider(singletonComponentImpl, this, 4);
        this.digitalWellbeingVmProvider = new SwitchingProvider(singletonComponentImpl, this, 5);
        this.focusGroupsProvider = new SwitchingProvider(singletonComponentImpl, this, 6);
        this.hardwareTestProvider = new SwitchingProvider(singletonComponentImpl, this, 7);
        this.contactsBackupProvider = new SwitchingProvider(singletonComponentImpl, this, 8);
        this.applicationVmProvider = new SwitchingProvider(singletonComponentImpl, this, 9);
        this.settingsProvider = new SwitchingProvider(singletonComponentImpl, this, 10);
        this.snapshotProvider = new SwitchingProvider(singletonComponentImpl, this, 11);
        this.appsProvider = new SwitchingProvider(singletonComponentImpl, this, 12);
        // Ids run from 0 to 15 with no gaps and no repeats. A provider whose id has no case in get
        // fails only when it is first asked for a value.
        this.taskProvider = new SwitchingProvider(singletonComponentImpl, this, 13);
        this.passwordsProvider = new SwitchingProvider(singletonComponentImpl, this, 14);
        this.driveContactsProvider = new SwitchingProvider(singletonComponentImpl, this, 15);
    }

    /**
     * The view models this component builds, keyed by their class names. The order is the one of
     * the key set in ActivityComponentImpl.getHiltInternalFactoryFactory(): provider id 0 is the
     * first key.
     */
    @Override
    public final Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // Capacity 16 matches the sixteen entries put below.
        MapBuilder builder = MapBuilder.newMapBuilder(16);
        // Keys are class names as strings, not Class objects. A renamed or moved view model class
        // needs its key string changed here as well, or lookups for it find nothing.
        builder.put("app.leakcheck.LeakCheckViewModel", prefsProvider);
        builder.put("app.usagelimit.LimitViewModel", wellbeingDbProvider);
        builder.put("app.backup.BackupAppsViewModel", myDbProvider);
        builder.put("app.core.BaseViewModel", vaultProvider);
        builder.put("app.files.ui.StorageViewModel", storageProvider);
        builder.put("app.focus.DigitalWellbeingViewModel", digitalWellbeingVmProvider);
        builder.put("app.focus.FocusGroupsViewModel", focusGroupsProvider);
        builder.put("hardwaretest.HardwareTestViewModel", hardwareTestProvider);
        builder.put("app.home.ContactsBackupViewModel", contactsBackupProvider);
        builder.put("app.listeners2.ApplicationViewModel", applicationVmProvider);
        builder.put("app.misc.SettingsViewModel", settingsProvider);
        builder.put("app.security.snapshot.SnapshotViewModel", snapshotProvider);
        builder.put("app.review.AppsViewModel", appsProvider);
        builder.put("app.task.TaskViewModel", taskProvider);
        builder.put("app.focusmode.viewmodel.FocusScheduleViewModel", passwordsProvider);
        builder.put("app.ui.drive_import.ImportDriveContactsViewModel", driveContactsProvider);
        // LazyClassKeyMap lets callers look entries up by Class while the keys stay strings,
        // matching a Class against its name only when it is asked for.
        return LazyClassKeyMap.of(builder.build());
    }

    /** None of the view models takes assisted arguments. */
    @Override
    public final Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        return Collections.emptyMap();
    }
}
