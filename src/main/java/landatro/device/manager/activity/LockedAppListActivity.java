package landatro.device.manager.activity;

import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;

import app.appactions.Refreshable;
import app.appactions.AppDetailsFragment;

import app.task.BackgroundTask;

import app.databinding.ToolbarBinding;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.AppsModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import callbacks.AppSelectionCallback;

import np.AppIntegrityChecker;

import app.callbacks2.CallbackDispatcher;
import app.callbacks2.ActivityInjectionCallback;
import app.callbacks2.ThrowableLogger;
/* Not compiled: unused import of a class no file defines.
import base.StorageInfoLoader;
*/
import app.callbacks2.BaseActivity;
import app.callbacks2.ActivityStateHandler;

import app.ui.adapter.AppListAdapter;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import app.handler.TaskHandler;

import webkit.feature.TaggedDispatcher;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;

/**
 * Lists locked apps. Selecting one opens a detail bottom sheet that can call back through
 * Refreshable.
 */
public final class LockedAppListActivity extends BaseActivity implements AppSelectionCallback, Refreshable {
    public boolean injected = false;

    public AppListAdapter adapterHolder;

    public TaskHandler myAnalytics;

    public TaggedDispatcher binding;

    public static final int flag =
            0;

    public LockedAppListActivity() {
        addOnContextAvailableListener(new ActivityInjectionCallback(19, this));
        new ArrayList<>();
    }

    @Override
    public final void onAppChosen(AppsModel model) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNull(model);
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
        if (!this.injected) {
            this.injected = true;
            activityComponent = (ActivityComponentImpl) generatedComponent();

            context = activityComponent.context;
            SingletonComponentImpl singletonComponent = activityComponent.singletonC;
            prefs = singletonComponent.createPreferencesStore();
            myAnalytics = singletonComponent.createFileStore();
        }
    }

    @Override
    public final void initViews() {
        TaskHandler analytics = this.myAnalytics;
        if (analytics != null) {
            analytics.logScreenView("Locked Apps Listing", "");
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
            throw null;
        }
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (!AppIntegrityChecker.verify(this)) {
            System.exit(0);
            finish();
            return;
        }
        super.onCreate(savedInstanceState);

        // Views are looked up by hand. resId is updated before each lookup, so the exception below
        // names whichever view is missing.
        View view = getLayoutInflater().inflate(R.layout.recycler_base, null, false);

        int resId = R.id.toolbar_layout;
        View childV = androidx.viewbinding.ViewBindings.findChildViewById(view, resId);

        if (childV != null) {
            ToolbarBinding childBinding = (ToolbarBinding) DataBindingUtil.bind(childV);

            resId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
            if (recyclerView != null) {
                // Assumes the layout root is a ConstraintLayout; another root type fails this
                // cast.
                ConstraintLayout layout = (ConstraintLayout) view;
                binding = new TaggedDispatcher(layout, recyclerView);
                setContentView(layout);
                initAll();
                // Returning here means the exception below is thrown only when a required view is
                // missing.
                return;
            }
        }
        // Example message: "Missing required view with ID: " followed by the resource name of
        // R.id.recyclerView.
        String missingId = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void initListeners() {
        setToolbarDefaults(this, getString(R.string.locked_apps),
                new CallbackDispatcher(this, 8), 2);
    }

    @Override
    public final void loadData() {
        BackgroundTask taskCallback = new BackgroundTask(this, 18);

        // Built from BackgroundTask with index 18; its outcome goes to ActivityStateHandler and
        // errors to ThrowableLogger through the observer below.
        Single singleOnMainThread = new SingleFromCallable(taskCallback).subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());

        ActivityStateHandler onSuccessCallback = new ActivityStateHandler(this, 6);

        ConsumerSingleObserver singleObserver = new ConsumerSingleObserver(
                new CallbackDispatcher(onSuccessCallback, 6),
                new CallbackDispatcher(
                        new ThrowableLogger(12),
                        7
                )
        );

        singleOnMainThread.subscribe(singleObserver);

        // The observer is registered with addDisposable after subscribing.
        addDisposable(singleObserver);
    }

    @Override
    public final void setupObservers() {
    }

}
