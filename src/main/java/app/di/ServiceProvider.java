/*
 * Builds every binding of the singleton component, choosing by providerId. Twenty ids construct
 * objects such as Room databases, preferences, Gson, scanners and billing, and the other 16 return
 * an IndexedProvider worker factory. get never caches anything itself: SingletonComponentImpl
 * wraps each id in DoubleCheck or SingleCheck. Cases fetch their dependencies back through the
 * component's provider fields, so one get can trigger others; id 14, for example, pulls ids 10,
 * 15, 16 and 17.
 */
package app.di;

import app.lock.ServiceStarter;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.core.AppPrefs;
import app.core.VaultManager;

import android.content.Context;
import android.content.SharedPreferences;

import landatro.device.manager.room.contacts.ContactsDatabase;
import landatro.device.manager.room.digital_wellbeing.DigitalWellbeingDatabase;
import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.usage_insight.UsageInsightDatabase;
import landatro.device.manager.room.vault.VaultDatabase;
import landatro.device.manager.security.spy.BrandLoader;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.PackageScanner;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;

import app.base.ObserverController;
import app.base.ReceiverController;

import app.billing.BillingManager;

import com.google.gson.GsonBuilder;

import app.data.contacts.ContactsRepository;

import app.delegate.DelegatingHandler;

import migrations.DatabaseMigration;

import app.network.requests.GateChecker;

import app.playback.AudioStorage;

import app.usage.data.UsageInsightStore;

import app.work.WorkScheduler;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

public final class ServiceProvider implements Provider {
    /**
     * Valid values are 0 to 35; any other value reaches the AssertionError in get.
     */
    public final int providerId;
    /**
     * Back-reference used both for the application context module and for the cached providers of
     * other ids.
     */
    public final SingletonComponentImpl singletonC;

    public ServiceProvider(SingletonComponentImpl singletonC, int providerId) {
        this.singletonC = singletonC;
        this.providerId = providerId;
    }

    // Each id builds one binding of the singleton component
    @Override
    public final Object get() {
        // Ids map to IndexedProvider worker ids; for example, 0 maps to 7, 25 to 0 and 32 to 6,
        // and each worker id from 0 to 15 appears exactly once.
        switch (this.providerId) {
            case 0:
                // Id 0 gives the factory for worker id 7, DuplicateFilesFinderWorker.
                return new IndexedProvider(this, 7);
            case 1: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                RoomDatabase.Builder builder = Room.databaseBuilder(context, DuplicateFilesDatabase.class, "DuplicateFilesDatabase");
                // When Room has no migration path to the new version, it drops and recreates the
                // tables, and stored rows are lost.
                builder.fallbackToDestructiveMigration();
                return (DuplicateFilesDatabase) builder.build();
            }
            case 2:
                return new IndexedProvider(this, 8);
            case 3: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                // fileStore caches this id; despite that field name, it builds the WorkScheduler.
                return new WorkScheduler(context);
            }
            case 4: {
                SharedPreferences sharedPreferences = (SharedPreferences) this.singletonC.sharedPreferences.get();
                // edit() gives a new Editor on each call, but preferencesEditor wraps this id in
                // DoubleCheck, so all AppPrefs share this one Editor.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                return edit;
            }
            case 5: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = context.getSharedPreferences("safeuninstaller", 0);
                return sharedPreferences;
            }
            case 6:
                // Uses default Gson settings; the single cached instance goes into every AppPrefs.
                return new GsonBuilder().create();
            case 7: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                DigitalWellbeingDatabase digitalWellbeingDatabase = (DigitalWellbeingDatabase) this.singletonC.digitalWellbeingDatabase.get();
                AppPrefs createPreferencesStore = this.singletonC.createPreferencesStore();
                // Combines id 8 with a fresh AppPrefs; this ServiceStarter is what
                // ServiceCheckerWorker and Every15MinWorker receive.
                return new ServiceStarter(context, digitalWellbeingDatabase, createPreferencesStore);
            }
            case 8: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                RoomDatabase.Builder builder = Room.databaseBuilder(context, DigitalWellbeingDatabase.class, "DigitalWellbeingDatabase");
                // Every version from 1 up to (not including) 6 may be dropped and rebuilt instead of
                // migrated; the MyDatabase and UsageInsightDatabase cases do the same with upper
                // bounds 19 and 4.
                builder.fallbackToDestructiveMigrationFrom(CollectionsKt.toIntArray(CollectionsKt.toList(RangesKt.until(1, 6))));
                return (DigitalWellbeingDatabase) builder.build();
            }
            case 9:
                return new IndexedProvider(this, 9);
            case 10: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                RoomDatabase.Builder builder = Room.databaseBuilder(context, MyDatabase.class, "MyDatabase");
                // This yields 18 versions, 1 through 18.
                builder.fallbackToDestructiveMigrationFrom(CollectionsKt.toIntArray(CollectionsKt.toList(RangesKt.until(1, 19))));
                return (MyDatabase) builder.build();
            }
            case 11:
                return new IndexedProvider(this, 10);
            case 12: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                RoomDatabase.Builder builder = Room.databaseBuilder(context, ContactsDatabase.class, "contacts");
                // The database is stored under the name "contacts" rather than its class name, and
                // it falls back the same way as id 1.
                builder.fallbackToDestructiveMigration();
                return (ContactsDatabase) builder.build();
            }
            case 13:
                return new IndexedProvider(this, 11);
            case 14: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                // This PackageScanner is made only for this SpyScanner; later createSpyScanner
                // calls give other instances.
                PackageScanner createSpyScanner = this.singletonC.createSpyScanner();
                IndicatorRepository indicatorRepository = (IndicatorRepository) this.singletonC.spyIndicatorRepository.get();
                SpyFindingsDatabase spyFindingsDatabase = (SpyFindingsDatabase) this.singletonC.spyFindingsDatabase.get();
                // A new DelegatingHandler wraps the shared MyDatabase from id 10.
                DelegatingHandler delegatingHandler = new DelegatingHandler((MyDatabase) this.singletonC.myDatabase.get());
                Context storageContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(storageContext);
                AudioStorage audioStorage = new AudioStorage();
                // AudioStorage takes its context through a field, so the field is set here, before
                // SpyScanner receives the object.
                audioStorage.context = storageContext;
                // spyDataSource wraps id 17, the BrandLoader.
                BrandLoader brandLoader = (BrandLoader) this.singletonC.spyDataSource.get();
                // The first spyScanner.get() can therefore build the MyDatabase and
                // SpyFindingsDatabase instances as a side effect.
                return new SpyScanner(context, createSpyScanner, indicatorRepository, spyFindingsDatabase, delegatingHandler, audioStorage, brandLoader);
            }
            case 15: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                return new IndicatorRepository(context);
            }
            case 16: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                // Unlike the other database cases, nothing is set on this builder before build().
                return Room.databaseBuilder(context, SpyFindingsDatabase.class, "SpyFindingsDatabase").build();
            }
            case 17: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                return new BrandLoader(context);
            }
            case 18:
                return new IndexedProvider(this, 12);
            case 19: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                // Shares the findings database from the cached id-16 provider with ids 14 and 20.
                return new SpyAlertNotifier(context, (SpyFindingsDatabase) this.singletonC.spyFindingsDatabase.get());
            }
            case 20: {
                AppPrefs createPreferencesStore = this.singletonC.createPreferencesStore();
                BillingManager billingManager = (BillingManager) this.singletonC.billingManager.get();
                SpyFindingsDatabase spyFindingsDatabase = (SpyFindingsDatabase) this.singletonC.spyFindingsDatabase.get();
                ReceiverController receiverController = new ReceiverController();
                // A fresh ReceiverController whose host is a second AppPrefs, separate from the
                // one passed first to GateChecker.
                receiverController.host = this.singletonC.createPreferencesStore();
                // Depends on ids 21, 16 and 19; the BillingManager is the cached one from id 21.
                return new GateChecker(createPreferencesStore, billingManager, spyFindingsDatabase, receiverController, (SpyAlertNotifier) this.singletonC.spyAlertNotifier.get());
            }
            case 21: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                ObserverController createCacheHelper = this.singletonC.createCacheHelper();
                WorkScheduler workScheduler = (WorkScheduler) this.singletonC.fileStore.get();
                AppPrefs createPreferencesStore = this.singletonC.createPreferencesStore();
                BillingManager billingManager = new BillingManager(context, createCacheHelper, workScheduler, createPreferencesStore);
                // The purchase flow is assigned after construction, so BillingManager's
                // constructor runs without it; the flow is a new TaskHandler.
                billingManager.setPurchaseFlow(this.singletonC.createFileStore());
                return billingManager;
            }
            case 22:
                return new IndexedProvider(this, 13);
            case 23:
                return new IndexedProvider(this, 14);
            case 24:
                return new IndexedProvider(this, 15);
            case 25:
                return new IndexedProvider(this, 0);
            case 26:
                return new IndexedProvider(this, 1);
            case 27: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                // The name comes from a Kotlin Lazy, which is computed on its first read and
                // reused afterwards.
                RoomDatabase.Builder builder = Room.databaseBuilder(context, VaultDatabase.class, (String) VaultManager.fileLazy.getValue());
                // Room chains these steps; for example, a version-1 file opened at version 4 runs
                // 1 to 2, 2 to 3 and 3 to 4 in order. No destructive fallback is set on this
                // builder.
                builder.addMigrations(new DatabaseMigration(1, 2, 0), new DatabaseMigration(2, 3, 1), new DatabaseMigration(3, 4, 2));
                return (VaultDatabase) builder.build();
            }
            case 28:
                return new IndexedProvider(this, 2);
            case 29:
                return new IndexedProvider(this, 3);
            case 30:
                return new IndexedProvider(this, 4);
            case 31:
                return new IndexedProvider(this, 5);
            case 32:
                return new IndexedProvider(this, 6);
            case 33: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                ContactsDatabase contactsDatabase = (ContactsDatabase) this.singletonC.contactsDatabase.get();
                WorkScheduler workScheduler = (WorkScheduler) this.singletonC.fileStore.get();
                // Uses the cached contacts database from id 12 and the WorkScheduler from id 3.
                return new ContactsRepository(context, contactsDatabase, workScheduler);
            }
            case 34: {
                UsageInsightDatabase usageInsightDatabase = (UsageInsightDatabase) this.singletonC.usageInsightDatabase.get();
                // The DAO comes from the id-35 database, and the DoubleCheck wrapper keeps this
                // one DAO for every caller.
                UsageInsightStore appUnlockInsight = usageInsightDatabase.getAppUnlockInsight();
                return appUnlockInsight;
            }
            case 35: {
                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonC.appModule);
                Preconditions.checkNotNullFromProvides(context);
                RoomDatabase.Builder builder = Room.databaseBuilder(context, UsageInsightDatabase.class, "UsageInsightDatabase");
                // This yields versions 1, 2 and 3.
                builder.fallbackToDestructiveMigrationFrom(CollectionsKt.toIntArray(CollectionsKt.toList(RangesKt.until(1, 4))));
                return (UsageInsightDatabase) builder.build();
            }
            default:
                // Reached only by an id outside 0 to 35; the error carries that id.
                throw new AssertionError(this.providerId);
        }
    }
}
