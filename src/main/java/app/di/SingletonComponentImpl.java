package app.di;

import app.core.AppPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import landatro.device.manager.security.spy.PackageScanner;

import app.base.ObserverController;

import com.google.gson.Gson;

import app.crypto.CipherHelper;

import app.handler.TaskHandler;

import app.work.WorkScheduler;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Owns the application module and one provider field per singleton binding. The create* methods
 * bypass those fields and build fresh objects on every call.
 */
public final class SingletonComponentImpl implements SingletonComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public final SingletonComponentImpl self = this;
    public final ApplicationContextModule appModule;
    public final Provider duplicateFilesDatabase;
    public final Provider digitalWellbeingProvider;
    public final Provider fileStore;
    public final Provider sharedPreferences;
    public final Provider preferencesEditor;
    public final Provider gson;
    public final Provider digitalWellbeingDatabase;
    public final Provider digitalWellbeingRepository;
    public final Provider digitalWellbeingDbProvider;
    public final Provider myDatabase;
    public final Provider myDatabaseProvider;
    public final Provider contactsDatabase;
    public final Provider contactsDatabaseProvider;
    public final Provider spyIndicatorRepository;
    public final Provider spyFindingsDatabase;
    public final Provider spyDataSource;
    public final Provider spyScanner;
    public final Provider contactsDatabaseHolder;
    public final Provider spyAlertNotifier;
    public final Provider billingManager;
    public final Provider gateChecker;
    public final Provider spyEvidenceRecorder;
    public final Provider spyAlertNotifierProvider;
    public final Provider spyEvidenceProvider;
    public final Provider lastIndexedProvider;
    public final Provider firstIndexedProvider;
    public final Provider vaultDatabase;
    public final Provider spyScannerProvider;
    public final Provider duplicateFilesProvider;
    public final Provider duplicateFilesDatabaseProvider;
    public final Provider digitalWellbeingDbFactory;
    public final Provider fileStoreProvider;
    public final Provider preferencesEditorProvider;
    public final Provider contactsRepository;
    public final Provider usageInsightDatabase;
    public final Provider appUnlockInsightDao;

    /**
     * appModule is assigned first because almost every ServiceProvider case reads ApplicationContextModule_ProvideContextFactory.provideContext(appModule).
     * Below, each field's dependencies are assigned before it: sharedPreferences before
     * preferencesEditor, digitalWellbeingDatabase before digitalWellbeingRepository, myDatabase
     * and the spy sources before spyScanner, billingManager and spyAlertNotifier before
     * gateChecker, and usageInsightDatabase before appUnlockInsightDao.
     */
    public SingletonComponentImpl(ApplicationContextModule appModule) {
        this.appModule = appModule;
        // Ids wrapped with DoubleCheck are the cases that build objects; ids wrapped with
        // SingleCheck are the ones returning IndexedProvider. Field names do not always match what the id
        // builds, so go by the id.
        duplicateFilesDatabase = DoubleCheck.provider(new ServiceProvider(this, 1));
        digitalWellbeingProvider = SingleCheck.provider(new ServiceProvider(this, 0));
        fileStore = DoubleCheck.provider(new ServiceProvider(this, 3));
        sharedPreferences = DoubleCheck.provider(new ServiceProvider(this, 5));
        preferencesEditor = DoubleCheck.provider(new ServiceProvider(this, 4));
        gson = DoubleCheck.provider(new ServiceProvider(this, 6));
        digitalWellbeingDatabase = DoubleCheck.provider(new ServiceProvider(this, 8));
        digitalWellbeingRepository = DoubleCheck.provider(new ServiceProvider(this, 7));
        digitalWellbeingDbProvider = SingleCheck.provider(new ServiceProvider(this, 2));
        myDatabase = DoubleCheck.provider(new ServiceProvider(this, 10));
        myDatabaseProvider = SingleCheck.provider(new ServiceProvider(this, 9));
        contactsDatabase = DoubleCheck.provider(new ServiceProvider(this, 12));
        contactsDatabaseProvider = SingleCheck.provider(new ServiceProvider(this, 11));
        spyIndicatorRepository = DoubleCheck.provider(new ServiceProvider(this, 15));
        spyFindingsDatabase = DoubleCheck.provider(new ServiceProvider(this, 16));
        spyDataSource = DoubleCheck.provider(new ServiceProvider(this, 17));
        spyScanner = DoubleCheck.provider(new ServiceProvider(this, 14));
        contactsDatabaseHolder = SingleCheck.provider(new ServiceProvider(this, 13));
        spyAlertNotifier = DoubleCheck.provider(new ServiceProvider(this, 19));
        billingManager = DoubleCheck.provider(new ServiceProvider(this, 21));
        gateChecker = DoubleCheck.provider(new ServiceProvider(this, 20));
        spyEvidenceRecorder = SingleCheck.provider(new ServiceProvider(this, 18));
        spyAlertNotifierProvider = SingleCheck.provider(new ServiceProvider(this, 22));
        spyEvidenceProvider = SingleCheck.provider(new ServiceProvider(this, 23));
        lastIndexedProvider = SingleCheck.provider(new ServiceProvider(this, 24));
        firstIndexedProvider = SingleCheck.provider(new ServiceProvider(this, 25));
        vaultDatabase = DoubleCheck.provider(new ServiceProvider(this, 27));
        spyScannerProvider = SingleCheck.provider(new ServiceProvider(this, 26));
        duplicateFilesProvider = SingleCheck.provider(new ServiceProvider(this, 28));
        duplicateFilesDatabaseProvider = SingleCheck.provider(new ServiceProvider(this, 29));
        digitalWellbeingDbFactory = SingleCheck.provider(new ServiceProvider(this, 30));
        fileStoreProvider = SingleCheck.provider(new ServiceProvider(this, 31));
        preferencesEditorProvider = SingleCheck.provider(new ServiceProvider(this, 32));
        contactsRepository = DoubleCheck.provider(new ServiceProvider(this, 33));
        usageInsightDatabase = DoubleCheck.provider(new ServiceProvider(this, 35));
        appUnlockInsightDao = DoubleCheck.provider(new ServiceProvider(this, 34));
    }

    public final PackageScanner createSpyScanner() {
        Object companion = PackageScanner.Companion;
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
        Preconditions.checkNotNullFromProvides(context);
        return new PackageScanner(context);
    }

    /**
     * Returns a CipherHelper that carries its own newly built AppPrefs.
     */
    public final CipherHelper createUsageStats() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
        Preconditions.checkNotNullFromProvides(context);
        AppPrefs prefs = createPreferencesStore();
        return new CipherHelper(context, prefs);
    }

    /**
     * Each call creates a separate TaskHandler; the WorkScheduler sits in the fileStore field
     * instead.
     */
    public final TaskHandler createFileStore() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
        Preconditions.checkNotNullFromProvides(context);
        return new TaskHandler(context, 1);
    }

    /**
     * Builds a new AppPrefs and TaskHandler on each call, while WorkScheduler, editor,
     * SharedPreferences and Gson come from fields. Calling this in the constructor before those
     * fields are assigned would read null.
     */
    public final AppPrefs createPreferencesStore() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.appModule);
        Preconditions.checkNotNullFromProvides(context);
        WorkScheduler workScheduler = (WorkScheduler) this.fileStore.get();
        TaskHandler taskHandler = createFileStore();
        SharedPreferences.Editor editor = (SharedPreferences.Editor) this.preferencesEditor.get();
        SharedPreferences preferences = (SharedPreferences) this.sharedPreferences.get();
        Gson gsonInstance = (Gson) this.gson.get();
        return new AppPrefs(context, workScheduler, taskHandler, editor, preferences, gsonInstance);
    }

    /**
     * prefs is set after construction, so ObserverController's constructor runs without it.
     */
    public final ObserverController createCacheHelper() {
        ObserverController observerController = new ObserverController();
        observerController.host = createPreferencesStore();
        return observerController;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedCBuilder(this);
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        return new ServiceCBuilder(this);
    }

    /**
     * The @DisableFragmentGetContextFix multibinding, which nothing binds: the Hilt fragments
     * (their onAttach asks for it through FragmentGetContextFix) keep Hilt's default.
     */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }
}
