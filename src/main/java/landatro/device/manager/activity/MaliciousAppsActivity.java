package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.appactions.Refreshable;
import app.appactions.AppDetailsFragment;

import app.databinding.SwipeRecyclerBaseBinding;

import app.work.WorkScheduler;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.security.safety.SafetyScreens$install$1;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AppSelectionCallback;

import np.AppIntegrityChecker;

import app.callbacks2.ActionMarker;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.MaliciousAppsHandler;
import app.callbacks2.CallbackDispatcher;
import app.callbacks2.ThrowableLogger;
import app.callbacks2.BaseActivity;
import app.callbacks2.MaliciousAppsCallbacks;

import app.handler.TaskHandler;

import app.dialog3.DialogUtils;

import app.safety.ui.HomeMenuHandler;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Lists risky apps with swipe-to-refresh. The window is secured, and each selected app opens a
 * detail bottom sheet.
 */
public final class MaliciousAppsActivity extends BaseActivity implements AppSelectionCallback, Refreshable {
    public boolean injected = false;

    public SwipeRecyclerBaseBinding binding;

    public MyDatabase myDatabase;

    public WorkScheduler myWorkerManager;

    public TaskHandler myAnalytics;

    public static final int flag =
            0;

    public MaliciousAppsActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(21, this));
    }

    /**
     * Unlike some other screens, model is passed on without a null check before being put into the
     * bundle.
     */
    @Override
    public final void onAppChosen(AppsModel model) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_APPS_MODEL", model);
        AppDetailsFragment fragment = new AppDetailsFragment();
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "AppDetailBottomSheet");
        fragment.setListener(this);
    }

    @Override
    public final void injectMembers() {
        ActivityComponentImpl activityComponent;
        // Guard so the fields are filled only once.
        if (!injected) {
            injected = true;
            activityComponent = (ActivityComponentImpl) generatedComponent();

            context = activityComponent.context;
            SingletonComponentImpl singletonComponent = activityComponent.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            myDatabase = (MyDatabase) singletonComponent.myDatabase.get();
            myWorkerManager = (WorkScheduler) singletonComponent.fileStore.get();
            myAnalytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // When the check fails, the process exits before super.onCreate runs.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        SwipeRecyclerBaseBinding binding = (SwipeRecyclerBaseBinding)DataBindingUtil.setContentView(this, R.layout.swipe_recycler_base);

        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        Window window = getWindow();
        // FLAG_SECURE keeps this screen out of screenshots and shows it blank in the recent apps
        // view. The window is null-checked first.
        if (window != null) {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
        getLifecycle().addObserver(new SafetyScreens$install$1(this));

        addMenuProvider(new HomeMenuHandler(this), this);
        initAll();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the info icon shows the explanation popup, anchored at that icon's view. Every item
        // still goes on to super.
        if (item.getItemId() == R.id.info_icon) {
            Context context = getContext();
            String string = getString(R.string.malware_explanation);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            View findViewById = findViewById(item.getItemId());
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            DialogUtils.showPopupAtView(context, string, findViewById);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void initListeners() {
        setToolbarDefaults(this, getString(R.string.risk_apps),
                new MaliciousAppsCallbacks(this), 2);
    }

    @Override
    public final void loadData() {
        // Each call schedules the check again before subscribing to the DAO's getAll stream. Both
        // fields must already be injected, or this throws.
        WorkScheduler workerManager = this.myWorkerManager;
        if (workerManager != null) {
            workerManager.scheduleMaliciousAppsCheck();

            MyDatabase database = this.myDatabase;
            if (database != null) {
                Flowable observableOnMainThread = database.getNotificationDao().observeAllApps()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());

                MaliciousAppsHandler onNextCallback = new MaliciousAppsHandler(this, 1);

                LambdaSubscriber consumerLambdaConsumer = new LambdaSubscriber(
                        new CallbackDispatcher(onNextCallback, 15),
                        new CallbackDispatcher(
                                new ThrowableLogger(15),
                                16
                        ), Functions.EMPTY_ACTION, Functions.REQUEST_MAX
                );

                // Each emission goes to MaliciousAppsHandler with index 1; errors go to
                // ThrowableLogger.
                observableOnMainThread.subscribe(consumerLambdaConsumer);

                addDisposable(consumerLambdaConsumer);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
            throw null;
        }
    }

    @Override
    public final void setupObservers() {
        SwipeRecyclerBaseBinding d = getBinding();
        MaliciousAppsCallbacks callback = new MaliciousAppsCallbacks(this);
        // Pull-to-refresh uses the same callback type that is passed to the toolbar in
        // initListeners.
        d.swipeRefresh.setOnRefreshListener(callback);
    }

    /**
     * Never returns null. Calling it before onCreate has set binding ends in an exception.
     */
    public final SwipeRecyclerBaseBinding getBinding() {
        SwipeRecyclerBaseBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
