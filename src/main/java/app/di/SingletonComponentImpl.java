package app.di;

import M3.AppPrefs;

import android.content.Context;
import android.content.SharedPreferences;

import landatro.device.manager.security.spy.PackageScanner;

import app.base.ObserverController;

import com.google.gson.Gson;

import app.crypto.CipherHelper;

import app.handler.TaskHandler;

import app.work.WorkScheduler;

/**
 * Owns the application module and one provider field per singleton binding. The create* methods
 * bypass those fields and build fresh objects on every call.
 */
public final class SingletonComponentImpl implements BrandRegistry, lock.a_2, y2.c_2, y2.e_2, y2.g_2, e3.b_2, Cb.a_2,
        dagger.hilt.android.internal.managers.c_2, dagger.hilt.android.internal.managers.j, Gb.a_2 {
    public final SingletonComponentImpl self = this;
    public final Fb.a_2 appModule;
    public final Hb.c_2 duplicateFilesDatabase;
    public final Hb.c_2 digitalWellbeingProvider;
    public final Hb.c_2 fileStore;
    public final Hb.c_2 sharedPreferences;
    public final Hb.c_2 preferencesEditor;
    public final Hb.c_2 gson;
    public final Hb.c_2 digitalWellbeingDatabase;
    public final Hb.c_2 digitalWellbeingRepository;
    public final Hb.c_2 digitalWellbeingDbProvider;
    public final Hb.c_2 myDatabase;
    public final Hb.c_2 myDatabaseProvider;
    public final Hb.c_2 contactsDatabase;
    public final Hb.c_2 contactsDatabaseProvider;
    public final Hb.c_2 spyIndicatorRepository;
    public final Hb.c_2 spyFindingsDatabase;
    public final Hb.c_2 spyDataSource;
    public final Hb.c_2 spyScanner;
    public final Hb.c_2 contactsDatabaseHolder;
    public final Hb.c_2 spyAlertNotifier;
    public final Hb.c_2 billingManager;
    public final Hb.c_2 gateChecker;
    public final Hb.c_2 spyEvidenceRecorder;
    public final Hb.c_2 spyAlertNotifierProvider;
    public final Hb.c_2 spyEvidenceProvider;
    public final Hb.c_2 lastIndexedProvider;
    public final Hb.c_2 firstIndexedProvider;
    public final Hb.c_2 vaultDatabase;
    public final Hb.c_2 spyScannerProvider;
    public final Hb.c_2 duplicateFilesProvider;
    public final Hb.c_2 duplicateFilesDatabaseProvider;
    public final Hb.c_2 digitalWellbeingDbFactory;
    public final Hb.c_2 fileStoreProvider;
    public final Hb.c_2 preferencesEditorProvider;
    public final Hb.c_2 contactsRepository;
    public final Hb.c_2 usageInsightDatabase;
    public final Hb.c_2 appUnlockInsightDao;

    /**
     * appModule is assigned first because almost every ServiceProvider case reads appModule.b.
     * Below, each field's dependencies are assigned before it: sharedPreferences before
     * preferencesEditor, digitalWellbeingDatabase before digitalWellbeingRepository, myDatabase
     * and the spy sources before spyScanner, billingManager and spyAlertNotifier before
     * gateChecker, and usageInsightDatabase before appUnlockInsightDao.
     */
    public SingletonComponentImpl(Fb.a_2 appModule) {
        this.appModule = appModule;
        // Ids wrapped with Hb.a_2.a are the cases that build objects; ids wrapped with Hb.d_2.a
        // are the ones returning IndexedProvider. Field names do not always match what the id
        // builds, so go by the id.
        duplicateFilesDatabase = Hb.a_2.a(new ServiceProvider(this, 1));
        digitalWellbeingProvider = Hb.d_2.a(new ServiceProvider(this, 0));
        fileStore = Hb.a_2.a(new ServiceProvider(this, 3));
        sharedPreferences = Hb.a_2.a(new ServiceProvider(this, 5));
        preferencesEditor = Hb.a_2.a(new ServiceProvider(this, 4));
        gson = Hb.a_2.a(new ServiceProvider(this, 6));
        digitalWellbeingDatabase = Hb.a_2.a(new ServiceProvider(this, 8));
        digitalWellbeingRepository = Hb.a_2.a(new ServiceProvider(this, 7));
        digitalWellbeingDbProvider = Hb.d_2.a(new ServiceProvider(this, 2));
        myDatabase = Hb.a_2.a(new ServiceProvider(this, 10));
        myDatabaseProvider = Hb.d_2.a(new ServiceProvider(this, 9));
        contactsDatabase = Hb.a_2.a(new ServiceProvider(this, 12));
        contactsDatabaseProvider = Hb.d_2.a(new ServiceProvider(this, 11));
        spyIndicatorRepository = Hb.a_2.a(new ServiceProvider(this, 15));
        spyFindingsDatabase = Hb.a_2.a(new ServiceProvider(this, 16));
        spyDataSource = Hb.a_2.a(new ServiceProvider(this, 17));
        spyScanner = Hb.a_2.a(new ServiceProvider(this, 14));
        contactsDatabaseHolder = Hb.d_2.a(new ServiceProvider(this, 13));
        spyAlertNotifier = Hb.a_2.a(new ServiceProvider(this, 19));
        billingManager = Hb.a_2.a(new ServiceProvider(this, 21));
        gateChecker = Hb.a_2.a(new ServiceProvider(this, 20));
        spyEvidenceRecorder = Hb.d_2.a(new ServiceProvider(this, 18));
        spyAlertNotifierProvider = Hb.d_2.a(new ServiceProvider(this, 22));
        spyEvidenceProvider = Hb.d_2.a(new ServiceProvider(this, 23));
        lastIndexedProvider = Hb.d_2.a(new ServiceProvider(this, 24));
        firstIndexedProvider = Hb.d_2.a(new ServiceProvider(this, 25));
        vaultDatabase = Hb.a_2.a(new ServiceProvider(this, 27));
        spyScannerProvider = Hb.d_2.a(new ServiceProvider(this, 26));
        duplicateFilesProvider = Hb.d_2.a(new ServiceProvider(this, 28));
        duplicateFilesDatabaseProvider = Hb.d_2.a(new ServiceProvider(this, 29));
        digitalWellbeingDbFactory = Hb.d_2.a(new ServiceProvider(this, 30));
        fileStoreProvider = Hb.d_2.a(new ServiceProvider(this, 31));
        preferencesEditorProvider = Hb.d_2.a(new ServiceProvider(this, 32));
        contactsRepository = Hb.a_2.a(new ServiceProvider(this, 33));
        usageInsightDatabase = Hb.a_2.a(new ServiceProvider(this, 35));
        appUnlockInsightDao = Hb.a_2.a(new ServiceProvider(this, 34));
    }

    public final PackageScanner createSpyScanner() {
        Object companion = PackageScanner.Companion;
        Context context = this.appModule.b;
        Kb.f_2.f(context);
        return new PackageScanner(context);
    }

    /**
     * Returns a CipherHelper that carries its own newly built AppPrefs.
     */
    public final CipherHelper createUsageStats() {
        Context context = this.appModule.b;
        Kb.f_2.f(context);
        AppPrefs prefs = createPreferencesStore();
        return new CipherHelper(context, prefs);
    }

    /**
     * Each call creates a separate TaskHandler; the WorkScheduler sits in the fileStore field
     * instead.
     */
    public final TaskHandler createFileStore() {
        Context context = this.appModule.b;
        Kb.f_2.f(context);
        return new TaskHandler(context, 1);
    }

    /**
     * Builds a new AppPrefs and TaskHandler on each call, while WorkScheduler, editor,
     * SharedPreferences and Gson come from fields. Calling this in the constructor before those
     * fields are assigned would read null.
     */
    public final AppPrefs createPreferencesStore() {
        Context context = this.appModule.b;
        Kb.f_2.f(context);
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
        observerController.prefs = createPreferencesStore();
        return observerController;
    }
}
