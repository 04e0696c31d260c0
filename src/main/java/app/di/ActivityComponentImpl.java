/*
 * Serves one activity's injections, its view-model factory and its fragment builder, using a
 * singleton component and an activity-retained component that are passed in at construction. The
 * view-model factory pairs a fixed set of 16 class-name keys with a ViewModelCBuilder built from
 * those two parents. The inject methods fill activity fields, mixing cached singleton objects with
 * helpers that are built anew on each call. Fragment components are built from the singleton
 * component and this one.
 */
package app.di;

import android.app.Activity;

import app.core.VaultManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import android.content.Context;

import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.security.changes.PhoneChangeAnswerActivity;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.security.spy.evidence.PackageSnapshotReader;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity;
import landatro.device.manager.security.spy.evidence.SafeRemovalActivity_GeneratedInjector;

import appinfo.ExplainDependencies;

import phonechange.PhoneChangeNotifier;
import phonechange.PhoneChangeStore;

import android.content.SharedPreferences;

import app.handler.TaskHandler;

import app.work.WorkScheduler;

public final class ActivityComponentImpl implements ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        SafeRemovalActivity_GeneratedInjector, IntentFilterActivityInjector, GeneratedComponent,
        PhoneChangeAnswerActivityInjector {
    /**
     * The view-model builder in getHiltInternalFactoryFactory receives this parent; no other
     * method in this class reads it.
     */
    public final ActivityRetainedComponentImpl activityRetainedC;
    public final ActivityComponentImpl component = this;
    /**
     * The activity this component was built for; of the two injected activities, only
     * SafeRemovalActivity receives it.
     */
    public final Activity context;
    /**
     * Source of every cached singleton object and of the per-call helpers createPreferencesStore,
     * createSpyScanner, createUsageStats and createFileStore.
     */
    public final SingletonComponentImpl singletonC;

    /**
     * Nothing here checks the arguments for null; a null parent fails only when a method first
     * dereferences it.
     */
    public ActivityComponentImpl(SingletonComponentImpl singletonC, ActivityRetainedComponentImpl activityRetainedC, Activity context) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
        this.context = context;
    }

    // Factory over the lookup keys of the injectable view models
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The 16 passed as expected size equals the number of put() calls below; keep the two in
        // step when a key is added or removed.
        MapBuilder builder = MapBuilder.newMapBuilder(16);
        // Every key maps to Boolean.TRUE, so only which keys are present carries meaning. The keys
        // are the class names of the view models AppComponentImpl builds, in its provider order.
        builder.put("app.leakcheck.LeakCheckViewModel", Boolean.TRUE);
        builder.put("app.usagelimit.LimitViewModel", Boolean.TRUE);
        builder.put("app.backup.BackupAppsViewModel", Boolean.TRUE);
        builder.put("app.core.BaseViewModel", Boolean.TRUE);
        builder.put("app.files.ui.StorageViewModel", Boolean.TRUE);
        builder.put("app.focus.DigitalWellbeingViewModel", Boolean.TRUE);
        builder.put("app.focus.FocusGroupsViewModel", Boolean.TRUE);
        builder.put("hardwaretest.HardwareTestViewModel", Boolean.TRUE);
        builder.put("app.home.ContactsBackupViewModel", Boolean.TRUE);
        builder.put("app.listeners2.ApplicationViewModel", Boolean.TRUE);
        builder.put("app.misc.SettingsViewModel", Boolean.TRUE);
        builder.put("app.security.snapshot.SnapshotViewModel", Boolean.TRUE);
        builder.put("app.review.AppsViewModel", Boolean.TRUE);
        builder.put("app.task.TaskViewModel", Boolean.TRUE);
        builder.put("app.focusmode.viewmodel.FocusScheduleViewModel", Boolean.TRUE);
        builder.put("app.ui.drive_import.ImportDriveContactsViewModel", Boolean.TRUE);
        // LazyClassKeyMap wraps the built map for the factory's class-keyed lookup.
        // ViewModelCBuilder gets the singleton and retained components but not this one, so a view
        // model built through it cannot reach this activity's bindings.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(builder.build()), new ViewModelCBuilder(this.singletonC, this.activityRetainedC));
    }

    /**
     * Builds a new VaultManager on every call; only the database and the scheduler inside it are
     * shared, because they come from cached singleton providers.
     */
    public final VaultManager createVaultManager() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
        // Dagger's check throws NullPointerException if the module returned null, so the
        // constructor never sees a null context.
        Preconditions.checkNotNullFromProvides(context);
        // vaultDatabase wraps id 27, so every VaultManager gets the same Room instance, named by
        // VaultManager.fileLazy.
        VaultDatabase vaultDatabase = (VaultDatabase) this.singletonC.vaultDatabase.get();
        // fileStore wraps id 3, which builds the WorkScheduler whatever the field is called.
        WorkScheduler workScheduler = (WorkScheduler) this.singletonC.fileStore.get();
        // createFileStore returns a new TaskHandler on each call, unlike the cached objects above.
        TaskHandler taskHandler = this.singletonC.createFileStore();
        VaultManager vaultManager = new VaultManager(context, vaultDatabase, workScheduler, taskHandler);
        // encryptionHelper is assigned after construction, so VaultManager's constructor runs
        // without it; the CipherHelper carries its own new AppPrefs.
        vaultManager.encryptionHelper = this.singletonC.createUsageStats();
        return vaultManager;
    }

    /**
     * The activity's context is this component's own activity, while snapshotReader and
     * explainLoader below get the application context ApplicationContextModule_ProvideContextFactory.provideContext(appModule).
     */
    @Override
    public final void inject(SafeRemovalActivity safeRemovalActivity) {
        safeRemovalActivity.context = this.context;
        // Each injection gets a fresh AppPrefs, but its SharedPreferences, Editor, Gson and
        // WorkScheduler are cached singletons, so two activities share one Editor.
        safeRemovalActivity.prefs = this.singletonC.createPreferencesStore();
        // This field and the next three come from DoubleCheck providers, so every injected
        // activity sees the same scanner, findings database, indicator repository and notifier.
        safeRemovalActivity.spyScanner = (SpyScanner) this.singletonC.spyScanner.get();
        safeRemovalActivity.findingsDatabase = (SpyFindingsDatabase) this.singletonC.spyFindingsDatabase.get();
        safeRemovalActivity.indicatorRepository = (IndicatorRepository) this.singletonC.spyIndicatorRepository.get();
        safeRemovalActivity.spyAlertNotifier = (SpyAlertNotifier) this.singletonC.spyAlertNotifier.get();
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
        Preconditions.checkNotNullFromProvides(appContext);
        // A new reader is built per injection.
        safeRemovalActivity.snapshotReader = new PackageSnapshotReader(appContext);
        Preconditions.checkNotNullFromProvides(appContext);
        // This PackageScanner is a separate object from the one that id 14 places inside the
        // shared SpyScanner.
        PackageScanner createSpyScanner = this.singletonC.createSpyScanner();
        safeRemovalActivity.explainLoader = new ExplainDependencies(appContext, createSpyScanner);
    }

    /**
     * The store keeps its set in the app's own preferences; the notifier gets the application
     * context.
     */
    @Override
    public final void inject(PhoneChangeAnswerActivity phoneChangeAnswerActivity) {
        // A per-injection AppPrefs, built the same way as in the other inject method.
        phoneChangeAnswerActivity.prefs = this.singletonC.createPreferencesStore();
        // sharedPreferences holds id 5, the private "safeuninstaller" file, so the store and the
        // AppPrefs above work on the same SharedPreferences object.
        phoneChangeAnswerActivity.store = new PhoneChangeStore((SharedPreferences) this.singletonC.sharedPreferences.get());
        Context appContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
        Preconditions.checkNotNullFromProvides(appContext);
        // A new notifier per injection.
        phoneChangeAnswerActivity.notifier = new PhoneChangeNotifier(appContext);
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder receives this activity component but not the retained one, so
        // fragment bindings can reach only these two parents.
        return new FragmentCBuilder(this.singletonC, this);
    }
}
