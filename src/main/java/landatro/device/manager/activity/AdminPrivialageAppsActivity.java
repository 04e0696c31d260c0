/*
 * Lists apps from the database and opens a detail bottom sheet for the app the user picks. Once
 * the integrity check passes, onCreate sets the data-bound layout into binding and then calls
 * initAll. loadData asks WorkScheduler for an app update. It then reads every row from the DAO on
 * an io thread and delivers the result on the main thread to ActivityStateHandler, with errors
 * going to a MultiCaseFunction. setupObservers wires swipe-to-refresh to AdminPrivilegeCallbacks.
 * Each detail sheet reports back to this activity as its Refreshable listener.
 */
package landatro.device.manager.activity;

import app.di.SingletonComponentImpl;
import app.di.ActivityComponentImpl;

import app.appactions.Refreshable;
import app.appactions.AppDetailsFragment;

import app.databinding.SwipeRecyclerBaseBinding;

import app.work.WorkScheduler;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;

import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

import app.ui3.MultiCaseFunction;

import app.callbacks2.AdminPrivilegeCallbacks;
import app.callbacks2.ActivityStateHandler;
import app.callbacks2.BaseActivity;

import app.devicemanager.support.ActionDispatcher;

import callbacks.AppSelectionCallback;

import app.lock2.BackPressHandler;

import kotlin.jvm.internal.Intrinsics;

import np.AppIntegrityChecker;

/**
 * The list reports the chosen app to this activity through AppSelectionCallback, and each detail
 * sheet calls back through Refreshable.
 */
public final class AdminPrivialageAppsActivity extends BaseActivity implements AppSelectionCallback, Refreshable {
    public static final int DEFAULT_INDEX = 0;
    // Read by MultiCaseFunction only to load this class.
    public static final int DEFAULT_FLAG = 0;

    /**
     * Both stay null until injectMembers runs; if either is still null, loadData throws an
     * UninitializedPropertyAccessException naming the field.
     */
    public MyDatabase myDatabase;
    public WorkScheduler myWorkManager;
    public boolean injected = false;

    public AdminPrivialageAppsActivity() {
        // Registered in the constructor so it runs once a context is available, before onCreate.
        addOnContextAvailableListener(new BackPressHandler(18, this));
    }

    public SwipeRecyclerBaseBinding binding;

    /**
     * Gives back binding once onCreate has set it, and throws instead of returning null before
     * that. The trailing throw null is never reached, because the Intrinsics call itself throws.
     */
    public final SwipeRecyclerBaseBinding getBinding() {
        SwipeRecyclerBaseBinding swipeRecyclerBaseBinding = this.binding;
        if (swipeRecyclerBaseBinding != null) {
            return swipeRecyclerBaseBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onAppChosen(AppsModel appsModel) {
        FragmentManager viewManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(viewManager, "getSupportFragmentManager(...)");
        Bundle bundle = new Bundle();
        // The chosen app goes into the sheet's arguments bundle under ARG_APPS_MODEL, and the
        // arguments survive fragment recreation.
        bundle.putParcelable("ARG_APPS_MODEL", appsModel);
        AppDetailsFragment appDetailsFragment = new AppDetailsFragment();
        appDetailsFragment.setArguments(bundle);
        appDetailsFragment.show(viewManager, "AppDetailBottomSheet");
        // The listener is attached right after show, making this activity the sheet's Refreshable
        // callback.
        appDetailsFragment.setListener(this);
    }

    @Override
    public final void injectMembers() {
        // The flag makes repeated calls a no-op, so the dependencies are fetched only once.
        if (!this.injected) {
            this.injected = true;
            ActivityComponentImpl component = (ActivityComponentImpl) generatedComponent();

            this.context = component.context;
            SingletonComponentImpl singletonC = component.singletonC;
            this.prefs = singletonC.createPreferencesStore();
            this.myDatabase = (MyDatabase) singletonC.myDatabase.get();
            this.myWorkManager = (WorkScheduler) singletonC.fileStore.get();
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
        // If the check fails the process exits before any layout is set.
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
        } else {
            super.onCreate(savedInstanceState);
            SwipeRecyclerBaseBinding swipeRecyclerBaseBinding = (SwipeRecyclerBaseBinding) DataBindingUtil.setContentView(
                    this,
                    2131558490
            );
            // Throws if the layout could not be bound, so binding is never assigned null.
            Intrinsics.checkNotNullParameter(swipeRecyclerBaseBinding, "<set-?>");
            this.binding = swipeRecyclerBaseBinding;

            // binding is set before initAll, so any hook that goes through getBinding finds it.
            initAll();
        }
    }

    @Override
    public final void initListeners() {
        // Passes the title string and an AdminPrivilegeCallbacks bound to this activity to the
        // shared toolbar setup.
        BaseActivity.setToolbarDefaults(
                this,
                getString(2131951684),
                new AdminPrivilegeCallbacks(this),
                2);
    }

    @Override
    public final void loadData() {
        WorkScheduler workScheduler = this.myWorkManager;
        if (workScheduler == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myWorkManager");
            throw null;
        }
        // The update is requested before the read below starts; the read is a separate
        // subscription and does not wait on it.
        workScheduler.scheduleUpdateApps();

        MyDatabase database = this.myDatabase;
        if (database == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myDatabase");
            throw null;
        }
        // loadAll is subscribed on the io scheduler and its result is delivered on the main
        // thread, where the success callback may touch views.
        Single notificationRxSingle = database.getNotificationDao().loadAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        ActivityStateHandler emitter = new ActivityStateHandler(this, 0);
        // A successful load goes to ActivityStateHandler through ActionDispatcher, and a failure
        // goes to the MultiCaseFunction, so an error is consumed rather than left unhandled.
        ActionDispatcher onSuccess = new ActionDispatcher(emitter, 9);
        MultiCaseFunction multiCaseFunction = new MultiCaseFunction(20);
        ActionDispatcher onError = new ActionDispatcher(multiCaseFunction, 10);

        ConsumerSingleObserver subscriber = new ConsumerSingleObserver(
                onSuccess,
                onError);
        notificationRxSingle.subscribe(subscriber);
        // ConsumerSingleObserver is itself a Disposable, so the subscription is handed to
        // addDisposable.
        addDisposable(subscriber);

    }

    @Override
    public final void setupObservers() {
        SwipeRecyclerBaseBinding swipeRecyclerBaseBinding = this.getBinding();
        AdminPrivilegeCallbacks swipeRefreshLayout = new AdminPrivilegeCallbacks(this);
        // Every pull-to-refresh calls onRefresh on the one AdminPrivilegeCallbacks created here.
        swipeRecyclerBaseBinding.swipeRefresh.setOnRefreshListener(swipeRefreshLayout::onRefresh);

    }
}
