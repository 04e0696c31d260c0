/*
 * Shows duplicate files found on the device and lets the user start a fresh search for them.
 * onCreate checks app integrity, binds the layout, calls initAll and starts a background scan. The
 * scan result is delivered on the main thread to callback objects that hold this activity. The
 * refresh menu item enqueues a unique WorkManager job that replaces any earlier one, and
 * observeWorkProgress attaches one LiveData observer to that job's status. The items list feeds
 * MultiItemAdapter, while results and isSearching decide what updateEmptyState shows.
 */
package landatro.device.manager.activity;

import app.callbacks2.DuplicateScanTask;
import app.callbacks2.DuplicateFileUpdater;
import activitysupport.ActivityClickListener;
import app.callbacks2.ActivityCallbackWrapper;
import app.callbacks2.BaseActivity;
import app.billing.BillingManager;
import app.callbacks2.ActivityInjectionCallback;
import app.security.snapshot.MultiItemAdapter;

import com.google.android.gms.ads.AdView;

import app.ads.AdUtils;
import app.ads.AdUtils;

import app.handler.TaskHandler;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import landatro.device.manager.room.duplicate_files.DuplicateFilesDatabase;
import landatro.device.manager.work_manager.DuplicateFilesFinderWorker;

import app.databinding.AbstractMainScreenBinding;


import app.di.ActivityComponentImpl;
import app.di.SingletonComponentImpl;


import app.appactions.PermissionBottomSheet;

import app.devicemanager.support.ActionDispatcher;

import np.AppIntegrityChecker;

import java.util.ArrayList;

import app.listeners2.ToggleCheckListener;



import app.ui3.MultiCaseFunction;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;


import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;



import io.reactivex.rxjava3.core.Single;

import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.schedulers.Schedulers;


import app.util3.AppUtils;

import com.google.android.gms.ads.AdView;


import app.work.WorkScheduler;


import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;




public final class DuplicateFileActivity extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    // The name MultiCaseFunction reads it by.
    public static final int DEFAULT_VALUE = DEFAULT_INDEX;
    /**
     * Set in onCreate. Every method here that reads it throws an uninitialized-property exception
     * while it is still null, so view work must wait until onCreate has run.
     */
    public AbstractMainScreenBinding binding;
    public MultiItemAdapter adapter;

    /**
     * playBillingHelper, database, workerManager and analytics are null until injectMembers fills
     * them from the generated component.
     */
    public BillingManager playBillingHelper;
    public DuplicateFilesDatabase database;
    public WorkScheduler workerManager;
    public TaskHandler analytics;
    /**
     * Stays null unless the menu item's action view is a CheckBox.
     */
    public CheckBox selectAllCheckBox;
    /**
     * Guards observeWorkProgress so that repeated refreshes never add a second observer to the
     * same LiveData.
     */
    public boolean isObservingWork;
    public boolean isRefreshing;

    /**
     * Makes injectMembers run its body only once per instance.
     */
    public boolean isInjected = false;
    /**
     * Only its emptiness is read here; an empty list makes updateEmptyState show the message text.
     */
    public ArrayList results = new ArrayList<>();
    /**
     * Starts true, so the progress bar and the searching message appear before the first result
     * arrives.
     */
    public boolean isSearching;
    /**
     * Final, so refreshAdapter hands this same list object to the adapter when it creates it and
     * again on every later refresh.
     */
    public final ArrayList items = new ArrayList<>();

    public DuplicateFileActivity() {
        this.isSearching = true;
        // The callback runs once the activity has a context, which is before onCreate can use
        // injected fields.
        addOnContextAvailableListener(new ActivityInjectionCallback(5, this));
    }

    /**
     * Runs a DuplicateScanTask off the main thread and passes its result to a DuplicateFileUpdater
     * on the main thread. Errors go to a separate callback built from MultiCaseFunction. The
     * observer is registered through addDisposable.
     */
    public final void loadDuplicateImages() {
        // Mode 0 here; loadDuplicateVideos builds the same task with mode 1.
        DuplicateScanTask callable = new DuplicateScanTask(this, 0);
        // subscribeOn moves the callable to an IO thread, and observeOn brings the result back to
        // the main thread, where the callbacks can touch views.
        Single task = new SingleFromCallable(callable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DuplicateFileUpdater onResult = new DuplicateFileUpdater(this, 0);
        ActionDispatcher onSuccess = new ActionDispatcher(onResult, 29);
        MultiCaseFunction logAction = new MultiCaseFunction(25);
        ActivityCallbackWrapper onError = new ActivityCallbackWrapper(logAction, 0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        // A SingleFromCallable does nothing until it is subscribed, so the scan starts here.
        task.subscribe(observer);
        this.addDisposable(observer);
    }

    /**
     * Same pattern as loadDuplicateImages, but the work runs on the single scheduler instead of
     * IO.
     */
    public final void loadDuplicateVideos() {
        // Mode 1 here, against mode 0 in loadDuplicateImages.
        DuplicateScanTask callable = new DuplicateScanTask(this, 1);
        // One scan at a time: each clears and refills the items list the adapter shows, so two
        // at once would list a group twice.
        Single task = new SingleFromCallable(callable).subscribeOn(Schedulers.single()).observeOn(AndroidSchedulers.mainThread());
        DuplicateFileUpdater onResult = new DuplicateFileUpdater(this, 3);
        ActivityCallbackWrapper onSuccess = new ActivityCallbackWrapper(onResult, 6);
        MultiCaseFunction logAction = new MultiCaseFunction(28);
        ActivityCallbackWrapper onError = new ActivityCallbackWrapper(logAction, 7);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        task.subscribe(observer);
        this.addDisposable(observer);
    }

    /**
     * isObservingWork is set before any lookup. If WorkManager is missing, no observer is
     * attached, but every later call still returns at once.
     */
    public final void observeWorkProgress() {
        if (this.isObservingWork) return;
        this.isObservingWork = true;

        WorkScheduler workerManager = this.workerManager;

        if (workerManager == null) {
            // This call throws, so the throw null after it is never reached; the same pair appears
            // wherever a lateinit-style field is read.
            Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
            throw null;
        }
        LiveData workInfoLiveData = null;
        WorkManager workManager = workerManager.workManager;
        if (workManager != null) {
            // Live status of the work enqueued under the unique work name
            workInfoLiveData = workManager.getWorkInfosForUniqueWorkLiveData(workerManager.duplicateFilesWorkName);
        }


        if (workInfoLiveData != null) {
            DuplicateFileUpdater onWorkInfo = new DuplicateFileUpdater(this, 4);
            // Observing with this activity as lifecycle owner means status updates arrive only
            // while it is started, and the observer is dropped when it is destroyed.
            workInfoLiveData.observe(this, new app.di.ObserverWrapper(14, onWorkInfo));
        }
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE, so progress shows only while searching. The empty text
     * is shown only when results is empty. Otherwise it is hidden and its text is left as it was.
     */
    public final void updateEmptyState() {
        // binding is read again before each use, and each read throws if onCreate has not set it
        // yet.
        AbstractMainScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            currentBinding.progressBar.setVisibility(this.isSearching ? 0 : 8);
            if (this.results.isEmpty()) {
                currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                } else {
                    currentBinding.titleText.setVisibility(0);
                    currentBinding = this.binding;
                    String message;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    } else {
                        // Example: right after a refresh, isSearching is true and results is
                        // empty, so the searching text shows. Once isSearching turns false with
                        // results still empty, the text becomes "No duplicate files found".
                        message = this.isSearching
                                ? "Searching for duplicate files on your phone, You can continue using the app while we fetch duplicate files or hold on for about 60 seconds"
                                : "No duplicate files found";
                        currentBinding.titleText.setText(message);
                    }
                }
            } else {
                currentBinding.titleText.setVisibility(8);
            }
        }
    }

    /**
     * The first call creates the adapter over items and attaches it to the RecyclerView. Later
     * calls pass the same list again and rebind every row with notifyDataSetChanged.
     */
    public final void refreshAdapter() {
        if (this.adapter == null) {
            MultiItemAdapter adapter = this.adapter = new MultiItemAdapter(this.items, this);
            AbstractMainScreenBinding currentBinding = this.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            currentBinding.recyclerView.setAdapter(adapter);
        } else {
            MultiItemAdapter currentAdapter = this.adapter;
            ArrayList list = this.items;
            Intrinsics.checkNotNullParameter(list, "items");
            currentAdapter.setItems(list);
            currentAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public final void injectMembers() {
        if (!this.isInjected) {
            this.isInjected = true;
            // The component cast assumes this activity's generated component is an
            // ActivityComponentImpl; a different type would throw ClassCastException.
            ActivityComponentImpl activityComponent = (ActivityComponentImpl) this.generatedComponent();
            this.context = activityComponent.context;
            SingletonComponentImpl singletonComponent = activityComponent.singletonC;
            this.prefs = singletonComponent.createPreferencesStore();
            this.playBillingHelper = (BillingManager) singletonComponent.billingManager.get();
            this.database = (DuplicateFilesDatabase) singletonComponent.duplicateFilesDatabase.get();
            // workerManager comes from the fileStore provider, while analytics comes from
            // createFileStore.
            this.workerManager = (WorkScheduler) singletonComponent.fileStore.get();
            this.analytics = singletonComponent.createFileStore();
        }
    }

    /**
     * Records the screen view. If injection has not run yet, analytics is null and this throws.
     */
    @Override
    public final void initViews() {
        TaskHandler currentAnalytics = this.analytics;
        if (currentAnalytics != null) {
            currentAnalytics.trackScreenWithClass("Duplicate Files", "");
            return;
        }

        Intrinsics.throwUninitializedPropertyAccessException("myAnalytics");
        throw null;
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The app closes itself when the integrity check fails
        if (!AppIntegrityChecker.isValid(this)) {
            System.exit(0);
            this.finish();
        } else {
            // super.onCreate must come before setContentView, and it is skipped entirely on the
            // failure branch.
            super.onCreate(savedInstanceState);
            AbstractMainScreenBinding contentBinding = (AbstractMainScreenBinding) DataBindingUtil.setContentView(this, 2131558445);
            this.binding = contentBinding;

            // Runs after binding is set, because the view methods in this class throw on a null
            // binding.
            this.initAll();
            // The first scan uses mode 1.
            this.loadDuplicateVideos();
        }
    }

    /**
     * The select-all CheckBox is set to checked before its listener is attached, so this first
     * setChecked does not fire ToggleCheckListener.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(2131623945, menu);
        MenuItem selectAllItem = menu != null ? menu.findItem(2131361867) : null;
        View actionView = selectAllItem != null ? selectAllItem.getActionView() : null;
        if (actionView instanceof CheckBox) {
            this.selectAllCheckBox = (CheckBox) actionView;
        }

        CompoundButton checkBox = this.selectAllCheckBox;
        if (checkBox != null) {
            checkBox.setChecked(true);
        }

        checkBox = this.selectAllCheckBox;
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(new ToggleCheckListener(this, 11));
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Any other item falls straight through to super.
        if (item.getItemId() == 2131361889) {
            WorkScheduler workManager = this.workerManager;
            if (workManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
                throw null;
            }

            OneTimeWorkRequest.Builder work_request = new OneTimeWorkRequest.Builder(DuplicateFilesFinderWorker.class);

            WorkManager scheduler = workManager.workManager;
            if (scheduler != null) {
                OneTimeWorkRequest request = work_request.build();
                // REPLACE cancels any pending or running work under the same unique name and
                // queues this request in its place, so at most one search job is active.
                scheduler.enqueueUniqueWork(workManager.duplicateFilesWorkName, ExistingWorkPolicy.REPLACE, request);
            }

            // Observation starts only once a refresh is requested. The flags then set the progress
            // bar and searching text through updateEmptyState.
            this.observeWorkProgress();
            this.isRefreshing = true;
            this.isSearching = true;
            this.updateEmptyState();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The banner AdView comes from a shared static accessor. A View can have only one parent,
        // so it is detached here and paused; it can then be added to a container again.
        AdView bannerAd = app.utils.AppUtils.getBannerAdView();
        if (bannerAd != null) {
            AdUtils.removeFromParent(bannerAd);
        }

        AdView ad = app.utils.AppUtils.getBannerAdView();
        if (ad != null) {
            ad.pause();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        AbstractMainScreenBinding currentBinding = this.binding;
        if (currentBinding != null) {
            FrameLayout bannerContainer = currentBinding.container;
            Intrinsics.checkNotNullExpressionValue(bannerContainer, "bannerRectangleAd");
            FrameLayout adContainerView = bannerContainer;
            // Puts the shared banner into this screen's container on every resume, which pairs
            // with the detach in onPause.
            app.utils.AppUtils.loadBannerAd(adContainerView);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void initListeners() {
        ActivityCallbackWrapper toolbarListener = new ActivityCallbackWrapper(this, 3);
        BaseActivity.setToolbarDefaults(this, this.getString(2131952161), toolbarListener, 2);
    }

    @Override
    public final void loadData() {
        AbstractMainScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            // The submit button starts with a formatted size of 0 bytes.
            currentBinding.submitButton.setText(this.getString(2131953296, AppUtils.formatFileSize(0L)));
            String string = this.getString(2131953264);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            PermissionBottomSheet view_detailed_dialog = new PermissionBottomSheet();
            Bundle arguments = new Bundle();
            arguments.putString("message", string);
            view_detailed_dialog.setArguments(arguments);
            view_detailed_dialog.callback = new app.dispatch4.ActionDispatcher(this, 21);
            Context dialogContext = this.getContext();
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            // showIfNeeded gets the context and fragment manager and decides itself whether the
            // sheet appears. Its callback is an ActionDispatcher bound to this activity.
            view_detailed_dialog.showIfNeeded(dialogContext, fragmentManager);
        }
    }

    @Override
    public final void setupObservers() {
        AbstractMainScreenBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            ActivityClickListener clickListener = new ActivityClickListener(this, 0);
            // The submit button's clicks go to an ActivityClickListener holding this activity.
            currentBinding.submitButton.setOnClickListener(clickListener);
        }
    }


}
