/*
 * Wires dependencies into one concrete activity, chosen by the integer id passed to the
 * constructor. injectMembers casts this to the activity type that matches the id and takes context
 * from the ActivityComponentImpl returned by generatedComponent(). Every other field comes from
 * that component's singletonC, through create calls or provider get() calls. The injected flag
 * makes the filling happen at most once per instance, so repeat calls do nothing.
 */
package app.task;

import app.billing.BillingManager;
import app.callbacks2.BaseActivity;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.lock.ServiceStarter;
import app.network.requests.GateChecker;
import app.work.WorkScheduler;
import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.FacebookMediaFilesActivity;
import landatro.device.manager.activity.JunkFilesActivity;
import landatro.device.manager.activity.MainActivity;
import landatro.device.manager.activity.SuspeciousAppsActivity;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.activity.WhatsappMediaFilesActivity;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.security.safety.PhoneBackCheckActivity;
import landatro.device.manager.security.spy.BrandLoader;
import landatro.device.manager.security.spy.IndicatorRepository;
import landatro.device.manager.security.spy.SpyAlertNotifier;
import landatro.device.manager.security.spy.SpyScanner;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import landatro.device.manager.ui.bluetooth.BluetoothActivity;
import landatro.device.manager.ui.uninstall_apps.UninstallAppsActivity;

/**
 * A subclass must be the activity type its id names, or the cast at the top of its branch throws
 * ClassCastException.
 */
public abstract class ActivityMembersInjector extends BaseActivity {
    /**
     * Set to true at the start of the chosen branch, before any field is written, so a second call
     * to injectMembers returns without touching the fields.
     */
    public boolean injected;
    /**
     * Selects the branch in injectMembers. Ids 0 to 7 and 28 name specific activities; every other
     * value treats the instance as WhatsappMediaFilesActivity.
     */
    public final int injectorId;

    public ActivityMembersInjector(int i) {
        this.injectorId = i;
    }

    // Fills the injected fields of the concrete activity selected by injectorId, once.
    @Override
    public final void injectMembers() {
        switch (this.injectorId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // generatedComponent() must return the ActivityComponentImpl; the cast relies on
                    // this.
                    UninstallAppsActivity activity = (UninstallAppsActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    // In every branch, context is the only field taken from the activity
                    // component; the rest come from the singleton component it links to.
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    // Prefs and analytics come from create calls made on each injection, while the
                    // database and the spy findings store come from provider get() calls.
                    activity.prefs = singleton.createPreferencesStore();
                    activity.database = (MyDatabase) singleton.myDatabase.get();
                    activity.myAnalytics = singleton.createFileStore();
                    // In this injector, only this branch sets spyFindingsDatabase.
                    // UninstallClickListener reads it and raises an uninitialized-property error
                    // if it is still unset.
                    activity.spyFindingsDatabase = (SpyFindingsDatabase) singleton.spyFindingsDatabase.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    PhoneBackCheckActivity activity = (PhoneBackCheckActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    // Branches differ only in which singleton members they read, so adding a field
                    // to an activity means adding its line to that activity's branch here.
                    activity.prefs = singleton.createPreferencesStore();
                    // This screen gets billingManager but no database or analytics.
                    activity.billingManager = (BillingManager) singleton.billingManager.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    BluetoothActivity activity = (BluetoothActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    activity.database = (MyDatabase) singleton.myDatabase.get();
                    // The createFileStore result goes into a field named analytics here, while
                    // cases 0, 3, 5, 6 and 28 store the same call in myAnalytics.
                    activity.analytics = singleton.createFileStore();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    AppCategoryActivity activity = (AppCategoryActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    activity.myAnalytics = singleton.createFileStore();
                    // userCaller is filled from createCacheHelper, the same call case 5 uses for
                    // MainActivity.
                    activity.userCaller = singleton.createCacheHelper();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    FacebookMediaFilesActivity activity = (FacebookMediaFilesActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    // Sets only context, prefs and analytics; the WhatsApp branch sets the same
                    // fields.
                    activity.analytics = singleton.createFileStore();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    MainActivity activity = (MainActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    activity.myAnalytics = singleton.createFileStore();
                    // The WorkScheduler is read from the fileStore provider, the same provider
                    // case 7 uses for signInHelper.
                    activity.mMyWorkerManager = (WorkScheduler) singleton.fileStore.get();
                    // ServiceStarter is read from the digitalWellbeingRepository provider; the
                    // cast throws if that provider yields another type.
                    activity.serviceStarter = (ServiceStarter) singleton.digitalWellbeingRepository.get();
                    // The spyScanner provider also fills spyRepository in case 6, so both
                    // activities get whatever that provider returns.
                    activity.spyScanner = (SpyScanner) singleton.spyScanner.get();
                    activity.userCaller = singleton.createCacheHelper();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    // This branch fills the most fields: the database, the repositories and the
                    // spy scanning helpers, plus the notifier and the e-mail sender.
                    SuspeciousAppsActivity activity = (SuspeciousAppsActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    activity.myDatabase = (MyDatabase) singleton.myDatabase.get();
                    activity.myAnalytics = singleton.createFileStore();
                    activity.spyRepository = (SpyScanner) singleton.spyScanner.get();
                    activity.indicatorRepository = (IndicatorRepository) singleton.spyIndicatorRepository.get();
                    // Each spy helper comes from its own provider and is cast to the field's
                    // declared type, so a provider change must keep these types in step.
                    activity.brandCatalogueRepository = (BrandLoader) singleton.spyDataSource.get();
                    activity.threatRepository = (SpyAlertNotifier) singleton.spyAlertNotifier.get();
                    activity.securityEmailSender = (GateChecker) singleton.gateChecker.get();
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    TabHostViewActivity activity = (TabHostViewActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    // signInHelper is typed WorkScheduler and read from fileStore, like
                    // mMyWorkerManager in case 5.
                    activity.signInHelper = (WorkScheduler) singleton.fileStore.get();
                    // toolbarHelper receives the createFileStore result that other branches put
                    // into their analytics fields.
                    activity.toolbarHelper = singleton.createFileStore();
                }
                return;
            // Ids 8 to 27 have no case of their own.
            case 28:
                if (!this.injected) {
                    this.injected = true;
                    JunkFilesActivity activity = (JunkFilesActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    activity.myAnalytics = singleton.createFileStore();
                }
                return;
            // Takes every id not listed above, including 8 to 27 and any negative value.
            default:
                if (!this.injected) {
                    this.injected = true;
                    WhatsappMediaFilesActivity activity = (WhatsappMediaFilesActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) generatedComponent();
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonC;
                    activity.prefs = singleton.createPreferencesStore();
                    activity.analytics = singleton.createFileStore();
                }
                return;
        }
    }
}
