package app.task;

import app.billing.BillingManager;
import app.bluetooth.BluetoothComponent;
import app.callbacks2.AppCategoryComponent;
import app.callbacks2.AppFilterDialogFragment;
import app.callbacks2.BaseActivity;
import app.callbacks2.FacebookMediaFilesComponent;
import app.callbacks2.Marker;
import app.callbacks2.PlaceholderCallback;
import app.callbacks2.WhatsappMediaFilesComponent;
import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;
import app.lock.ServiceStarter;
import app.network.requests.GateChecker;
import app.safety.ui.PhoneBackCheckComponent;
import app.work.WorkScheduler;
import landatro.device.manager.activity.AppCategoryActivity;
import landatro.device.manager.activity.FacebookMediaFilesActivity;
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
 * Base for several activities. injectorId picks which concrete activity this is, and it must match
 * the subclass or the casts throw ClassCastException.
 */
public abstract class ActivityMembersInjector extends BaseActivity {
    public boolean injected;
    public final int injectorId;

    /**
     * The id is fixed at construction. Any id outside 0 to 7 falls into the default branch and
     * expects WhatsappMediaFilesActivity.
     */
    public ActivityMembersInjector(int i) {
        this.injectorId = i;
    }

    // Fills the injected fields of the concrete activity selected by injectorId, once.
    @Override
    public final void injectMembers() {
        switch (this.injectorId) {
            case 0:
                // The flag is set before any field is filled. If a provider throws, later calls
                // skip injection and do not retry.
                if (!this.injected) {
                    this.injected = true;
                    // generatedComponent() must return an object that is both the per-screen
                    // component and ActivityComponentImpl; both casts rely on this.
                    UninstallAppsComponent component = (UninstallAppsComponent) generatedComponent();
                    UninstallAppsActivity activity = (UninstallAppsActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    activity.myDatabase = (MyDatabase) singleton.myDatabaseProvider.get();
                    activity.dataRepository = singleton.dataRepository();
                    // spyFindingsDatabase is set only in this branch, and UninstallClickListener
                    // requires it before a click.
                    activity.spyFindingsDatabase = (SpyFindingsDatabase) singleton.spyFindingsDatabaseProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    PhoneBackCheckComponent component = (PhoneBackCheckComponent) generatedComponent();
                    PhoneBackCheckActivity activity = (PhoneBackCheckActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    // This screen gets billingManager but no database or dataRepository.
                    activity.billingManager = (BillingManager) singleton.billingManagerProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    BluetoothComponent component = (BluetoothComponent) generatedComponent();
                    BluetoothActivity activity = (BluetoothActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    activity.myDatabase = (MyDatabase) singleton.myDatabaseProvider.get();
                    activity.dataRepository = singleton.dataRepository();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    AppCategoryComponent component = (AppCategoryComponent) generatedComponent();
                    AppCategoryActivity activity = (AppCategoryActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    // Only this branch and the MainActivity branch set appsRepository.
                    activity.appsRepository = singleton.appsRepository();
                    activity.dataRepository = singleton.dataRepository();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    FacebookMediaFilesComponent component = (FacebookMediaFilesComponent) generatedComponent();
                    FacebookMediaFilesActivity activity = (FacebookMediaFilesActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    // Sets only context, prefs and dataRepository; the WhatsApp branch sets the
                    // same fields.
                    activity.dataRepository = singleton.dataRepository();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // The component is cast to AppFilterDialogFragment and then to
                    // ActivityComponentImpl, so the same object must be both.
                    AppFilterDialogFragment component = (AppFilterDialogFragment) generatedComponent();
                    MainActivity activity = (MainActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    BillingManager billingManager = (BillingManager) singleton.billingManagerProvider.get();
                    MyDatabase database = (MyDatabase) singleton.myDatabaseProvider.get();
                    activity.appsRepository = singleton.appsRepository();
                    // gateChecker is also set for TabHostViewActivity in branch 7.
                    activity.gateChecker = (GateChecker) singleton.gateCheckerProvider.get();
                    activity.serviceStarter = (ServiceStarter) singleton.serviceStarterProvider.get();
                    activity.dataRepository = singleton.dataRepository();
                    // spyScanner is set here and in branch 6.
                    activity.spyScanner = (SpyScanner) singleton.spyScannerProvider.get();
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    Marker component = (Marker) generatedComponent();
                    // This branch fills the most fields: the database, the repositories and the
                    // spy scanning helpers, plus the notifier and the scheduler.
                    SuspeciousAppsActivity activity = (SuspeciousAppsActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    activity.myDatabase = (MyDatabase) singleton.myDatabaseProvider.get();
                    activity.dataRepository = singleton.dataRepository();
                    activity.spyScanner = (SpyScanner) singleton.spyScannerProvider.get();
                    activity.indicatorRepository = (IndicatorRepository) singleton.indicatorRepositoryProvider.get();
                    activity.brandLoader = (BrandLoader) singleton.brandLoaderProvider.get();
                    activity.spyAlertNotifier = (SpyAlertNotifier) singleton.spyAlertNotifierProvider.get();
                    activity.workScheduler = (WorkScheduler) singleton.workSchedulerProvider.get();
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    PlaceholderCallback component = (PlaceholderCallback) generatedComponent();
                    TabHostViewActivity activity = (TabHostViewActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    activity.dataRepository = singleton.dataRepository();
                    activity.gateChecker = (GateChecker) singleton.gateCheckerProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    WhatsappMediaFilesComponent component = (WhatsappMediaFilesComponent) generatedComponent();
                    WhatsappMediaFilesActivity activity = (WhatsappMediaFilesActivity) this;
                    ActivityComponentImpl activityComponent = (ActivityComponentImpl) component;
                    activity.context = activityComponent.context;
                    SingletonComponentImpl singleton = activityComponent.singletonComponent;
                    activity.prefs = singleton.appPrefs();
                    activity.dataRepository = singleton.dataRepository();
                }
                return;
        }
    }
}
