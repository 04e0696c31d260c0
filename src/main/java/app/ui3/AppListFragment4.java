/*
 * Shows the installed apps in a list fed by a Room query, with a horizontal strip of up to 20
 * quick apps, sort options, multi-selection and a batch uninstall flow. loadData subscribes to the
 * DAO's Flowable for the current search text and sort, and every emission goes to AppListConsumer
 * on the main thread. Batch uninstall is a loop: uninstallSelected leads to uninstallNext, which
 * opens the system uninstall screen for the first selected app with request code 7.
 * onActivityResult then deselects or removes that app and calls uninstallNext again, so the
 * selected apps are handled one at a time until none is left. The static selectedPackage and
 * pendingApkFile carry the app in flight across each activity result, and packageCache is opened
 * before each HybridHandler call and closed after it.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.MultiTypeAdapter;
import app.appactions.AppDetailsFragment;
import app.appactions.Refreshable;
import app.binding.AppListBinding;
import app.core.FileUtils;
import app.core3.MultiTypeDelegate;
import app.dialog3.DialogUtils;
import app.dispatch2.TaggedDispatcher;
import app.filemanager.StoragePermissionHelper;
import fileio.FileUtilsCopy;
import app.handler2.HybridHandler;
import app.listeners.FileSelectCallback;
import app.listeners2.EditTextWatcher;
import app.chip.ChipGroupCheckListener;
import app.runnables.AdapterRefreshRunnable;
import app.model3.AppInfoItem;
import app.task.SpyFindingsHelper;
import app.tasks.AppListLoader;
import app.ui.adapter.AppsAdapter;
import app.util2.SortComparator;
import app.util3.AppUtils;
import app.util3.ShareUtils;
import androidx.viewbinding.ViewBindings;
import app.work.WorkScheduler;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.security.spy.data.SpyFindingsDatabase;
import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Timer;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.internal.functions.Functions;

/**
 * Most methods read the views binding, which onCreateView fills, and the selection toolbar, which
 * exists only when the host activity is a TabHostViewActivity. Each toolbar update is therefore
 * guarded by an instanceof check.
 */
public class AppListFragment4 extends HiltBaseFragment2 implements View.OnClickListener, FileLoadListener, IndexCallback, ItemChangeCallback, Refreshable {
    /**
     * Backup copy of the APK being uninstalled. uninstallNext resets it to null and saveApkCopy
     * sets it. The cancel branches of onActivityResult delete it.
     */
    public static File pendingApkFile;
    /**
     * Package name of the app whose uninstall or details screen is open. The result handlers match
     * list entries against it without regard to case.
     */
    public static String selectedPackage;
    /**
     * Set by updateSelectionState: TRUE when no app in appsList is unselected, which includes an
     * empty list.
     */
    public static Boolean allSelected = Boolean.FALSE;
    /**
     * Number of selected apps, stored by updateSelectionState and reset to 0 by clearSelection.
     */
    public static Integer selectedCount = 0;
    /**
     * Sort column and direction that loadData passes to the DAO query. These are separate from the
     * instance fields sortKey and sortDirection.
     */
    public static String sortField = "date";
    public static String sortOrder = "asc";
    public static long lastRefreshTime;
    /**
     * When set, onResume clears it and rebuilds the quick apps strip once.
     */
    public static boolean pendingRefresh;
    /**
     * List shown while the search box has text. showDetails resolves a position against it in that
     * case.
     */
    public final ArrayList filteredList = new ArrayList<>();
    /**
     * Up to 20 apps shown in the quick apps strip. The strip's adapter holds this same list
     * object, so removing from it and then calling notifyDataSetChanged updates the strip.
     */
    public final ArrayList topAppsList = new ArrayList<>();
    public WorkScheduler appActions;
    public PopupWindow popupWindow;
    public ArrayList appsList = new ArrayList<>();
    /**
     * Apps that can receive a multi-APK share. showDetails fills it, and onIndexSelected reads
     * from it by index.
     */
    public ArrayList shareTargets = new ArrayList<>();
    /**
     * Items handed to the backup thread and to the share text when onIndexSelected runs with one
     * of the pending flags set.
     */
    public ArrayList pendingItems = new ArrayList<>();
    public SpyFindingsDatabase spyFindingsDatabase;
    public AppsAdapter appsAdapter;
    /**
     * The live DAO subscription. loadData cancels it before it subscribes again, so only one query
     * feeds the list at a time.
     */
    public LambdaSubscriber loadSubscription;
    public LinearLayoutManager linearLayoutManager, horizontalLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public MultiTypeAdapter quickAppsAdapter;
    /**
     * Opened before and closed after each HybridHandler call that reads or writes saved or
     * uninstalled app records.
     */
    public HybridHandler packageCache;
    public AppListBinding views;
    /**
     * Set by requestOverlayPermission. When the user returns, onResume schedules an app update and
     * redraws the list.
     */
    public boolean needsRefresh = false;
    public boolean needsOverlayPrompt = false;
    /**
     * These two flags select what onIndexSelected does. If neither is set, the index only triggers
     * a selection recount.
     */
    public boolean moreOptionsPending = false;
    public boolean detailsPending = false;
    public MyDatabase database;
    /**
     * Set by startScan so that a granted permission result with request code 10 restarts the scan.
     */
    public boolean storagePermissionPending = false;
    public ArrayList pendingList;
    /**
     * Last sort chosen through setSortOrder. loadData does not read it.
     */
    public String sortKey = "name";

    public String sortDirection = "asc";

    public AppListFragment4() {
        super(1);
    }

    @Override
    public final void setupView(View view) {
        Context context = getContext();
        packageCache = new HybridHandler(context);

        // The receiver is registered only when this preference is on. It is registered
        // non-exported, so only the system broadcast for low device storage reaches it.
        if (prefs.prefs.getBoolean("notify_battery_low", false)) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
            // getActivity is null once the fragment is detached, and requireActivity would throw
            // in that case. The check skips registration instead.
            if (getActivity() != null) {
                requireActivity().registerReceiver(AppController.memoryLowReceiver, filter,
                        Context.RECEIVER_NOT_EXPORTED);
            }

        }

        // The main list uses a vertical linear layout. The grid manager created below is only
        // stored in a field.
        linearLayoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) views.appsRecycler).setLayoutManager(linearLayoutManager);

        // The quick apps strip starts with reverse layout on. refreshQuickApps turns it off for
        // the date sort and back on for the other case each time it runs.
        horizontalLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, true);
        ((RecyclerView) views.quickAppsList).setLayoutManager(horizontalLayoutManager);

        ((TextView) views.quickAppsClose).setOnClickListener(this);

        ((TextView) views.storageText).setText(AppUtils.getTotalStorageText());

        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // Spinner entries come from an array resource. A separate layout is used for the dropdown
        // rows.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getContext(), 2130903068, 2131558872);
        adapter.setDropDownViewResource(2131558873);
        ((Spinner) views.sortSpinner).setAdapter(adapter);
        // Restores the last quick app sort from preferences, or the default label when none is
        // stored, by looking up its position in the adapter.
        views.sortSpinner.setSelection(adapter.getPosition(prefs.prefs.getString("quick_app_sort_type", "Large Memory Apps")));

        ((Spinner) views.sortSpinner).setOnItemSelectedListener(new SpinnerItemListener(this, 0));
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
        // Every change to the activity's search field goes through EditTextWatcher kind 6. The
        // watcher is attached only when the host is a TabHostViewActivity.
        if (getActivity() instanceof TabHostViewActivity) {
            ((TabHostViewActivity) getActivity()).binding.searchInput.addTextChangedListener(new EditTextWatcher(this, 6));
        }
    }

    @Override
    public final void loadData() {

        // Only a reload shows the progress bar. The earlier subscription is cancelled through SubscriptionHelper.cancel
        // before it is replaced below.
        if (this.loadSubscription != null) {
            this.views.progressBar.setVisibility(View.VISIBLE);
            io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper.cancel(this.loadSubscription);
        }
        // Leading and trailing spaces are dropped, so a query of only spaces is sent as an empty
        // string. Hosts other than TabHostViewActivity always query with "".
        String trim = getActivity() instanceof TabHostViewActivity
                ? ((TabHostViewActivity) getActivity()).binding.searchInput.getText().toString().trim()
                : "";
        MyDatabase database = this.database;
        // Returns without subscribing when the database is not set. In that case the earlier
        // subscription, if any, has already been cancelled above.
        if (database == null) {
            return;
        }
        // The query runs on the IO scheduler and results arrive on the main thread, so
        // AppListConsumer can touch views directly. A Flowable can emit again after the first
        // result, and each emission reaches the consumer.
        Flowable appsFlow = database.getNotificationDao().getApps(0, trim, sortField, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        AppListConsumer sub = new AppListConsumer(this);
        CompositeCallback errorConsumer = new CompositeCallback(26);

        // REQUEST_MAX asks for unbounded items, so the subscriber never limits the DAO flow.
        // Completion runs the empty action, and errors go to CompositeCallback kind 26.
        LambdaSubscriber subscriber = new LambdaSubscriber(sub, errorConsumer, Functions.EMPTY_ACTION, Functions.REQUEST_MAX);

        appsFlow.subscribe(subscriber);
        this.loadSubscription = subscriber;
        // Also registered with autoDisposable, so the subscription is released together with the
        // fragment's other subscriptions, not only when loadData replaces it.
        autoDisposable.add(subscriber);
    }

    public final void startScan() {
        // The flag is set before the permission check so that a later grant in
        // onRequestPermissionsResult calls startScan again. Without permission the method does
        // nothing more.
        this.storagePermissionPending = true;
        StoragePermissionHelper helper = new StoragePermissionHelper(getContext(), getActivity());
        if (helper.hasStoragePermission()) {
            showProgress();

            AppListLoader scanCallable = new AppListLoader(this, 10);

            // AppListLoader kind 10 runs once on the IO scheduler. TaggedDispatcher kind 23
            // receives its result and MultiTypeDelegate kind 23 receives its error, both on the
            // main thread.
            Single scheduler = new SingleFromCallable(scanCallable).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            TaggedDispatcher taggedDispatcher = new TaggedDispatcher(this, 23);
            MultiTypeDelegate multiTypeDelegate = new MultiTypeDelegate(this, 23);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(taggedDispatcher, multiTypeDelegate);

            scheduler.subscribe(observer);
            autoDisposable.add(observer);
        }
    }

    /** Shows the progress bar while the scan or the reload runs. */
    public final void showProgress() {
        this.views.progressBar.setVisibility(View.VISIBLE);
    }

    /** Hides the progress bar again once the scan has finished. */
    public final void hideLoader() {
        this.views.progressBar.setVisibility(View.GONE);
    }

    @Override
    public final void refresh() {
        loadData();
    }

    /**
     * Clears the selected flag on every app. When the host is a TabHostViewActivity it also hands
     * the list back to the adapter with its list or grid mode. The static count is reset to 0 in
     * every case.
     */
    public final void clearSelection() {
        for (AppsModel appModel : (ArrayList<AppsModel>) this.appsList) {
            appModel.setSelected(false);
        }

        if (getActivity() instanceof TabHostViewActivity) {
            AppsAdapter appsAdapter = this.appsAdapter;

            String viewType = ((TabHostViewActivity) getActivity()).showListAppsTab ? "list" : "grid";
            appsAdapter.updateData(viewType, this.appsList);
        }
        selectedCount = 0;
    }

    /**
     * Returns the app's APK file and fills in the model's file path from the installed package's
     * sourceDir the first time it is needed. Throws NameNotFoundException if the package is no
     * longer installed.
     */
    public final File getApkFile(AppsModel app_model) throws PackageManager.NameNotFoundException {

        if (app_model.getFilePath() == null) {
            PackageManager pkg_mgr = getContext().getPackageManager();
            String pkg_name = app_model.getPackageName();
            ApplicationInfo app_info = pkg_mgr.getApplicationInfo(pkg_name, 0);
            String dir = app_info.sourceDir;
            app_model.setFilePath(dir);
        }

        return new File(app_model.getFilePath());
    }

    /**
     * Sorts the list in place with a SortComparator kind chosen by type and order, comparing both
     * strings without regard to case. name uses kind 7 for asc and 8 otherwise. size uses 9 for
     * asc and 10 otherwise. date uses 11 for desc and 12 otherwise. Any other type uses 13 for asc
     * and 14 otherwise. For example, ("desc", "size") gives kind 10. ("ASC", "date") gives kind
     * 12, because the date branch tests for desc.
     */
    public static void sortList(ArrayList<AppsModel> filteredList, String quickAppSortOrder, String quickAppSortType) {
        if (!quickAppSortType.equalsIgnoreCase("name")) {
            if (quickAppSortType.equalsIgnoreCase("size")) {
                if (quickAppSortOrder.equalsIgnoreCase("asc")) {
                    Collections.sort(filteredList, new SortComparator(9));
                } else {
                    Collections.sort(filteredList, new SortComparator(10));
                }
            } else if (quickAppSortType.equalsIgnoreCase("date")) {
                if (quickAppSortOrder.equalsIgnoreCase("desc")) {
                    Collections.sort(filteredList, new SortComparator(11));
                } else {
                    Collections.sort(filteredList, new SortComparator(12));
                }
            } else if (quickAppSortOrder.equalsIgnoreCase("asc")) {
                Collections.sort(filteredList, new SortComparator(13));
            } else {
                Collections.sort(filteredList, new SortComparator(14));
            }
        } else if (quickAppSortOrder.equalsIgnoreCase("asc")) {
            Collections.sort(filteredList, new SortComparator(7));
        } else {
            Collections.sort(filteredList, new SortComparator(8));
        }
    }

    public final void refreshQuickApps() {
        // Sorting a copy keeps the order of appsList, and so of the main list, unchanged.
        ArrayList<AppsModel> appsList = new ArrayList<>(this.appsList);
        boolean quickAppsVisible = prefs.prefs.getBoolean("quick_app_status", false);



        // The quick_app_status preference decides whether the strip is filled and faded in or
        // faded out.
        if (quickAppsVisible) {
             // Resets the layout direction first, because an earlier run may have left reverse
             // layout on.
             horizontalLayoutManager.setReverseLayout(false);
             horizontalLayoutManager.setStackFromEnd(false);

            AppUtils.fadeIn(getContext(), views.quickAppsLayout);
            String quickAppSortType = prefs.prefs.getString("quick_app_sort_type", "Large Memory Apps");

            // Any sort type other than the first string falls into the else branch. That branch
            // sorts with size desc (kind 10) and turns reverse layout with stack-from-end on.
            if (quickAppSortType.equalsIgnoreCase(getString(2131953272))) {
                sortList(appsList, "asc", "date");
                ((TextView) views.quickAppsTitle).setText(getString(2131953272));
            } else {
                ((TextView) views.quickAppsTitle).setText(getString(2131952583));
                horizontalLayoutManager.setReverseLayout(true);
                horizontalLayoutManager.setStackFromEnd(true);
                sortList(appsList, "desc", "size");
            }

            topAppsList.clear();

            // Caps the strip at 20 items. With 35 apps, entries 0 to 19 of the sorted copy are
            // kept. With 12, all 12 are kept.
            if (appsList.size() > 20) {
                for (int i = 0; i < 20; i++) {
                    topAppsList.add(appsList.get(i));
                }
            } else {
                topAppsList.addAll(appsList);
            }

            // The list is reversed only on an exact match with the second string. A stored type
            // that matches neither string gets the reversed layout but not the reversed list.
            if (quickAppSortType.equalsIgnoreCase(getString(2131952583))) {
                Collections.reverse(topAppsList);
            }

            Context context = getContext();
            MultiTypeAdapter adapter = new MultiTypeAdapter(5);
            adapter.items = new ArrayList<>();
            // The adapter's items and topAppsList become the same object, so the removals from
            // topAppsList in onActivityResult show up in the strip.
            adapter.items = topAppsList;

            adapter.context = (android.content.ContextWrapper) context;
            // The adapter gets this fragment as its source, which lets taps in the strip reach the
            // fragment's callbacks.
            adapter.source = this;

            quickAppsAdapter = adapter;
            ((RecyclerView) views.quickAppsList).setAdapter(adapter);
            // Scrolls to the first item, because a new adapter would otherwise keep the previous
            // scroll offset.
            views.quickAppsList.scrollToPosition(0);

        } else {
            AppUtils.fadeOut(getContext(), views.quickAppsLayout);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 7 is the uninstall screen that uninstallNext opens, and result 0 means it
        // was cancelled. The backup copy and its saved record are removed. Any exception in that
        // block is ignored and the remaining steps are skipped.
        if (requestCode == 7 && resultCode == 0) {
            ArrayList<AppsModel> appsList = this.appsList;

            try {
                pendingApkFile.delete();
                packageCache.openDatabase();

                String pkg = selectedPackage;
                HybridHandler.deleteSavedApp(pkg);

                packageCache.closeHelper();
            } catch (Exception e) {
            }

            // Deselects the cancelled app. Without this, uninstallNext below would open the
            // uninstall screen for the same app again.
            for (int index = 0; index < appsList.size(); index++) {
                AppsModel appModel = (AppsModel) appsList.get(index);

                String packageName = appModel.getPackageName();

                if (packageName.equalsIgnoreCase(selectedPackage)) {
                    ((AppsModel) appsList.get(index)).setSelected(false);
                    break;
                }
            }

            this.appsAdapter.notifyDataSetChanged();

            int selectedCount = 0;

            // Recounts the selected apps after the cancelled one was dropped. The count drives the
            // toolbar state below.
            for (int index = 0; index < appsList.size(); index++) {
                AppsModel appModel = (AppsModel) appsList.get(index);
                boolean isSelected = appModel.isSelected();

                if (isSelected) {
                    selectedCount = selectedCount + 1;

                    appModel.getTotalSize();
                    appModel.getExtotalSize();
                }
            }

            if (getActivity() instanceof TabHostViewActivity) {

                // With a selection, the header reads "<label>: 3 / 40" for 3 of 40 apps, and the
                // actions are shown. With none, the actions and the action button are hidden and
                // the title changes.
                if (selectedCount != 0) {
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectAllIcon.setImageResource(2131230951);
                    Object[] formatArgs = new Object[]{
                            getString(2131951808),
                            selectedCount,
                            appsList.size()
                    };
                    String summaryText2 = MessageFormat.format("{0}: {1} / {2}", formatArgs);
                    ((TextView) views.selectedCountText).setText(summaryText2);

                    Object[] updateArgs = new Object[]{
                            selectedCount,
                            getString(2131951811)
                    };
                    String selectedAppsText = MessageFormat.format("{0} {1}", updateArgs);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionTitle.setText(selectedAppsText);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionActions.setVisibility(View.VISIBLE);
                } else {
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionActions.setVisibility(View.GONE);
                    String selectedAppsText = getString(2131953422);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionTitle.setText(selectedAppsText);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.actionButton.setVisibility(View.GONE);
                    Object[] formatArgs = new Object[]{
                            getString(2131951808),
                            selectedCount,
                            appsList.size()
                    };
                    String summaryText2 = MessageFormat.format("{0}: {1} / {2}", formatArgs);
                    ((TextView) views.selectedCountText).setText(summaryText2);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectAllIcon.setImageResource(2131230952);
                }


            }

            // Moves on to the next selected app. When none is left, uninstallNext finds nothing
            // and the loop ends.
            this.uninstallNext();
            return;

        } else if (requestCode == 7 && resultCode == -1) {
            int usageCount = prefs.getUsageCount() + 1;
            prefs.setUsageCount(usageCount);

            if (prefs.getUsageCount() >= 5 && getActivity() instanceof TabHostViewActivity) {
                ((TabHostViewActivity) getActivity()).refreshTimer.cancel();
                ((TabHostViewActivity) getActivity()).refreshTimer = new Timer();
            }

            ArrayList<AppsModel> appsList = this.appsList;
            ArrayList<AppsModel> topAppsList = this.topAppsList;

            // Records each app whose package matches selectedPackage as uninstalled and removes it
            // from appsList. This also ends its selection, so uninstallNext goes on to a different
            // app.
            for (int index = 0; index < appsList.size(); index++) {
                AppsModel appModel = (AppsModel) appsList.get(index);

                String packageName = appModel.getPackageName();

                if (packageName.equalsIgnoreCase(selectedPackage)) {
                    packageCache.openDatabase();
                    AppsModel selectedApp = (AppsModel) appsList.get(index);

                    HybridHandler.recordUninstalledApp(selectedApp);
                    packageCache.closeHelper();
                    appsList.remove(index);
                }
            }

            if (getActivity() instanceof TabHostViewActivity) {
                AppsAdapter appsAdapter = this.appsAdapter;
                String viewType = ((TabHostViewActivity) getActivity()).showListAppsTab ? "list" : "grid";
                appsAdapter.updateData(viewType, this.appsList);
            }

            prefs.getUsageCount();

            this.findFirstSelected();

            // The app is also removed from the strip's list when the strip has an adapter. Any
            // exception while doing so is ignored, and the main list has already been updated by
            // then.
            try {
                if (this.quickAppsAdapter != null) {
                    ArrayList<AppsModel> topAppsListCopy = topAppsList;
                    ArrayList<AppsModel> appsToRemove = new ArrayList<>();

                    for (int index = 0; index < topAppsListCopy.size(); index++) {
                        AppsModel appModel = (AppsModel) topAppsListCopy.get(index);

                        String packageName = appModel.getPackageName();
                        if (packageName.equalsIgnoreCase(selectedPackage)) {
                            AppsModel selectedApp = (AppsModel) topAppsListCopy.get(index);
                            appsToRemove.add(selectedApp);
                            break;
                        }
                    }

                    topAppsListCopy.removeAll(appsToRemove);
                    this.quickAppsAdapter.notifyDataSetChanged();
                }
            } catch (Exception ignored) {

            }

            // AppsModelTask kind 0 runs on the IO scheduler, and its result and error go to
            // CompositeCallback kinds 1 and 2 on the main thread.
            AppsModelTask task = new AppsModelTask(this, 0);
            Single scheduler = new SingleFromCallable(task).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());

            CompositeCallback successConsumer = new CompositeCallback(1);
            CompositeCallback errorConsumer = new CompositeCallback(2);
            ConsumerSingleObserver observer = new ConsumerSingleObserver(successConsumer, errorConsumer);

            scheduler.subscribe(observer);

            autoDisposable.add(observer);

            int selectedCount = 0;

            for (int index = 0; index < appsList.size(); index++) {
                AppsModel appModel = (AppsModel) appsList.get(index);

                boolean isSelected = appModel.isSelected();
                if (isSelected) {
                    selectedCount = selectedCount + 1;

                    appModel.getTotalSize();
                    appModel.getExtotalSize();
                }
            }

            if (getActivity() instanceof TabHostViewActivity) {

                // Updates the toolbar the same way as the cancel branch, except that the action
                // button is shown when apps are still selected. The "3 / 40" header is not
                // rewritten here.
                if (selectedCount != 0) {
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.actionButton.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder();
                    builder.append(selectedCount);
                    builder.append(" ");
                    builder.append(getString(2131951811));
                    String selectedAppsText = builder.toString();
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionTitle.setText(selectedAppsText);

                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectAllIcon.setImageResource(2131230951);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionActions.setVisibility(View.VISIBLE);
                } else {
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionActions.setVisibility(View.GONE);

                    String selectedAppsText = getString(2131953422);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionTitle.setText(selectedAppsText);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.actionButton.setVisibility(View.GONE);
                    ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectAllIcon.setImageResource(2131230952);
                }

            }

            // Continues the batch with the next selected app.
            this.uninstallNext();
        } else if (requestCode == 18 && resultCode == -1) {
            DialogUtils.textDialog.dismiss();
            ArrayList<AppsModel> appsList = this.appsList;

            int usageCount = prefs.getUsageCount() + 1;
            prefs.setUsageCount(usageCount);

            if (prefs.getUsageCount() >= 5 && getActivity() instanceof TabHostViewActivity) {
                ((TabHostViewActivity) getActivity()).refreshTimer.cancel();
                ((TabHostViewActivity) getActivity()).refreshTimer = new Timer();
            }

            ArrayList<AppsModel> topAppsListCopy = this.topAppsList;
            ArrayList<AppsModel> appsToRemove = new ArrayList<>();

            for (int appIndex = 0; appIndex < topAppsListCopy.size(); appIndex++) {
                AppsModel appModel = (AppsModel) topAppsListCopy.get(appIndex);
                String packageName = appModel.getPackageName();

                // Only the first match is recorded and removed. The break stops the loop so that
                // the index shift after the remove is never met.
                if (packageName.equalsIgnoreCase(selectedPackage)) {
                    packageCache.openDatabase();
                    AppsModel selectedApp = (AppsModel) topAppsListCopy.get(appIndex);

                    HybridHandler.recordUninstalledApp(selectedApp);
                    packageCache.closeHelper();

                    appsToRemove.add((AppsModel) topAppsListCopy.get(appIndex));

                    topAppsListCopy.remove(appIndex);
                    break;
                }
            }

            this.quickAppsAdapter.notifyDataSetChanged();
            // Expects that the loop found the app. appsToRemove.get(0) needs at least one entry,
            // and remove(Object) then drops the same entry from the main list.
            appsList.remove(appsToRemove.get(0));
            if (getActivity() instanceof TabHostViewActivity) {
                AppsAdapter appsAdapter = this.appsAdapter;

                String viewType = ((TabHostViewActivity) getActivity()).showListAppsTab ? "list" : "grid";
                appsAdapter.updateData(viewType, this.appsList);
            }

            prefs.getUsageCount();
            this.findFirstSelected();
            // AppsModelTask kind 1 runs in the background. Its errors go to CompositeCallback kind
            // 26, the same handler loadData uses.
            AppsModelTask task = new AppsModelTask(this, 1);

            Single scheduler = new SingleFromCallable(task).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            CompositeCallback successConsumer = new CompositeCallback(1);
            CompositeCallback errorConsumer = new CompositeCallback(26);
            ConsumerSingleObserver resultObserver = new ConsumerSingleObserver(successConsumer, errorConsumer);

            scheduler.subscribe(resultObserver);

            autoDisposable.add(resultObserver);
        } else if (requestCode == 18 && resultCode == 0) {

            try {
                pendingApkFile.delete();
                this.packageCache.openDatabase();
                String database = selectedPackage;

                HybridHandler.deleteSavedApp(database);

                packageCache.closeHelper();
            } catch (Exception error) {
            }
        } else if (requestCode == 19 && resultCode == -1) {

            // Request code 19 with success goes on to the overlay permission step.
            requestOverlayPermission();
        } else if (requestCode == 5 && AppUtils.hasUsageStatsPermission(getContext())) {

            this.appActions.scheduleUpdateApps();
            loadData();
        }
    }

    /**
     * Starts a batch uninstall. The packages of the selected apps are checked against the
     * flagged-app database first, and FileSelectCallback kind 20 receives the result together with
     * the package list.
     */
    public final void uninstallSelected() {
        ArrayList<String> selectedPackageNames = new ArrayList<>();
        ArrayList<AppsModel> appsList = this.appsList;

        for (int index = 0; index < appsList.size(); index++) {
            AppsModel appModel = (AppsModel) appsList.get(index);
            boolean isSelected = appModel.isSelected();

            // Selected apps without a package name are left out of the lookup list.
            if (isSelected && appModel.getPackageName() != null) {
                selectedPackageNames.add(appModel.getPackageName());
            }
        }

        // With no package to look up, the flagged-app check is skipped and uninstallNext is called
        // directly.
        if (selectedPackageNames.isEmpty()) {
            this.uninstallNext();
            return;
        }

        SpyFindingsDatabase database = this.spyFindingsDatabase;

        ConsumerSingleObserver disposable = SpyFindingsHelper.observeFlaggedApps(
                database,
                selectedPackageNames,
                new FileSelectCallback(20, this, selectedPackageNames)
        );

        autoDisposable.add(disposable);

    }

    /**
     * Handles only the first selected app in list order. It starts the system uninstall for that
     * app and remembers it in selectedPackage for onActivityResult.
     */
    public final void uninstallNext() {
        ArrayList<AppsModel> appsList = this.appsList;

        for (int index = 0; index < appsList.size(); index++) {
            AppsModel appModel = (AppsModel) appsList.get(index);
            boolean isSelected = appModel.isSelected();

            if (isSelected) {
                appModel.getPackageName();

                Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
                intent.setData(Uri.parse("package:" + appModel.getPackageName()));
                // EXTRA_RETURN_RESULT makes the uninstall screen return a result, so
                // onActivityResult receives request code 7 with the outcome.
                intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
                startActivityForResult(intent, 7);

                boolean backupEnabled = this.prefs.prefs.getBoolean("save_apk_before_uninstall", false);

                // Reset before the optional backup so that a cancel of this app never deletes the
                // copy of an earlier one.
                pendingApkFile = null;
                if (backupEnabled) {
                    // The copy is made after the uninstall screen has been launched, while it is
                    // still in front.
                    saveApkCopy(appModel);
                }

                selectedPackage = appModel.getPackageName();
                break;
            }
        }
    }

    public final void saveApkCopy(AppsModel app_model) {
        // The target name is the package name, an underscore and the version name, passed to
        // FileUtils.getApkFile.
        File target_file = FileUtils.getApkFile(app_model.getPackageName() + "_" + app_model.getVersionName());

        try {
            File src_file = getApkFile(app_model);
            if (src_file.exists()) {
                // pendingApkFile is set before the copy starts, so a cancel removes the target
                // even if the copy did not complete.
                pendingApkFile = target_file;
                FileUtilsCopy.copyFile(src_file, target_file);

                packageCache.openDatabase();
                // The finally block closes the helper even if the insert throws.
                try {
                    HybridHandler.insertSavedApp(app_model, target_file.toString());
                } finally {
                    packageCache.closeHelper();
                }

                ShareUtils.uploadApkToDrive((android.content.ContextWrapper) getContext(), prefs, app_model.getAppName(), target_file);

            } else {
                // When the source APK is missing, a toast is shown and nothing is copied or
                // recorded. Exceptions are only printed, so the uninstall continues in every case.
                AppUtils.showToast(getContext(), getString(2131951747));
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    public final void requestOverlayPermission() {
        // Set first so that onResume refreshes the list when the user returns from settings.
        this.needsRefresh = true;

        boolean canDrawOverlays = Settings.canDrawOverlays(getContext());
        if (!canDrawOverlays) {
            // The two-option dialog is shown only until the prompt has been marked as shown. After
            // that, a missing overlay permission goes straight to the app settings page.
            if (prefs.isOverlayPromptShown()) {
                getContext();
                AppUtils.openAppSettings(getActivity(), selectedPackage);
            } else {
                DialogUtils.showTwoOptionDialog(getContext(), new OverlayDialogAction(this, 0), new OverlayDialogAction(this, 1), new ChipGroupCheckListener(this, 3));
            }
        } else {
            getContext();
            AppUtils.openAppSettings(getActivity(), selectedPackage);
            DialogUtils.showHudMessage(getContext(), getString(2131953460));
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the request code 10 result matters, and grantResults[0] must be PERMISSION_GRANTED,
        // which is 0. The scan restarts only if startScan set the pending flag. An empty result
        // array is ignored.
        if (requestCode == 10 && grantResults.length > 0 && grantResults[0] == 0 && this.storagePermissionPending) {
            startScan();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Each flag is cleared before its action runs, so each action runs once per request.
        if (pendingRefresh) {
            pendingRefresh = false;
            refreshQuickApps();
        }

        if (this.needsOverlayPrompt) {
            this.needsOverlayPrompt = false;
            getContext();
            AppUtils.openAppSettings(getActivity(), selectedPackage);
            DialogUtils.showHudMessage(getContext(), getString(2131953460));
        }

        if (this.needsRefresh) {
            this.needsRefresh = false;
            this.appActions.scheduleUpdateApps();
            this.appsAdapter.notifyDataSetChanged();
        }
    }

    public final void updateSelectionState() {
        // Starts at TRUE and is dropped to FALSE by any unselected app. An empty list therefore
        // leaves it TRUE, and both isAllSelected and isNoneSelected stay true.
        allSelected = Boolean.TRUE;
        boolean isAllSelected = true;
        boolean isNoneSelected = true;
        int selectedCount = 0;

        for (int index = 0; index < this.appsList.size(); index++) {
            AppsModel appModel = (AppsModel) this.appsList.get(index);
            boolean isChecked = appModel.isSelected();

            if (isChecked) {
                selectedCount = selectedCount + 1;
                appModel.getTotalSize();
                appModel.getExtotalSize();
                isNoneSelected = false;
            } else {
                allSelected = Boolean.FALSE;
                isAllSelected = false;
            }
        }

        // The local count is written to the static field, which the local variable hides inside
        // this method.
        AppListFragment4.selectedCount = selectedCount;

        if (getActivity() instanceof TabHostViewActivity) {
            if (selectedCount != 0) {
                String formattedText = MessageFormat.format(
                        "{0} {1}",
                        selectedCount,
                        getString(2131951811)
                );

                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionTitle.setText(formattedText);
                ((TextView) views.selectedCountText).setText(
                        MessageFormat.format(
                                "{0}: {1} / {2}",
                                getString(2131951808),
                                selectedCount,
                                this.appsList.size()
                        )
                );

                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionActions.setVisibility(View.VISIBLE);
            } else {
                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionActions.setVisibility(View.GONE);
                String formattedText = getString(2131953422);

                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectionTitle.setText(formattedText);
                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.actionButton.setVisibility(View.GONE);

                ((TextView) views.selectedCountText).setText(
                        MessageFormat.format(
                                "{0}: {1} / {2}",
                                getString(2131951808),
                                selectedCount,
                                this.appsList.size()
                        )
                );
            }


            // The all-selected icon is tested first, so an empty list gets that icon. For example,
            // 2 of 5 selected falls through to the mixed icon, and 0 of 5 gets the none icon.
            if (isAllSelected) {
                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectAllIcon.setImageResource(
                        2131230954
                );
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(2131952881));

            } else if (isNoneSelected) {
                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectAllIcon.setImageResource(
                        2131230952
                );
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(2131952881));

            } else {
                ((TabHostViewActivity) getActivity()).binding.selectionToolbar.selectAllIcon.setImageResource(
                        2131230951
                );
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(2131952881));

            }
        }
    }

    public final void findFirstSelected() {
        ArrayList<AppsModel> appsList = this.appsList;
        int index = 0;

        // stops at the first selected app; the position is not used
        while (index < appsList.size()) {
            AppsModel appModel = (AppsModel) appsList.get(index);
            boolean isSelected = appModel.isSelected();

            if (isSelected) {
                break;
            }

            index++;
        }
    }

    /**
     * Stores the key and direction, sorts appsList in place with sortList and posts an adapter
     * refresh. All four branches do the same thing, so an unknown key follows sortList's fallback
     * kinds 13 and 14. The value passed as notifyAdapter's gridMode is the activity's
     * showListAppsTab.
     */
    public final void setSortOrder(String sort_key, String sort_dir) {

        this.sortKey = sort_key;
        this.sortDirection = sort_dir;

        if (sort_key.equalsIgnoreCase("name")) {
            sortList(this.appsList, sort_dir, sort_key);
            if (getActivity() instanceof TabHostViewActivity) {
                notifyAdapter(this.appsList, ((TabHostViewActivity) getActivity()).showListAppsTab);
            }
        } else if (sort_key.equalsIgnoreCase("size")) {
            sortList(this.appsList, sort_dir, sort_key);
            if (getActivity() instanceof TabHostViewActivity) {
                notifyAdapter(this.appsList, ((TabHostViewActivity) getActivity()).showListAppsTab);
            }
        } else if (sort_key.equalsIgnoreCase("date")) {
            sortList(this.appsList, sort_dir, sort_key);
            if (getActivity() instanceof TabHostViewActivity) {
                notifyAdapter(this.appsList, ((TabHostViewActivity) getActivity()).showListAppsTab);
            }
        } else {
            sortList(this.appsList, sort_dir, sort_key);
            if (getActivity() instanceof TabHostViewActivity) {
                notifyAdapter(this.appsList, ((TabHostViewActivity) getActivity()).showListAppsTab);
            }
        }
    }

    public final void startBackupThread(Integer queueLength, String inputMode, ArrayList appList) {
        // Starts ShareThread kind 0 with the list, the mode string and the number as given. The
        // thread starts at once and no reference to it is kept.
        Thread thread = new ShareThread(this, appList, inputMode, queueLength, 0);
        thread.start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        // Binds the inflated layout by hand. missingId is set before each lookup, so the exception
        // names the first required view that is absent.
        View view = inflater.inflate(2131558834, group, false);
        int missingId = 2131361935;
        TextView selectedCountText = (TextView) ViewBindings.findChildViewById(view, 2131361935);
        if (selectedCountText != null) {
            missingId = 2131362680;
            TextView headerText = (TextView) ViewBindings.findChildViewById(view, 2131362680);
            if (headerText != null) {
                missingId = 2131362716;
                // Some IDs are checked for presence only and are not kept in the binding.
                if (ViewBindings.findChildViewById(view, 2131362716) != null) {
                    // The layout's root view is assumed to be a LinearLayout. The cast throws
                    // ClassCastException otherwise.
                    LinearLayout root = (LinearLayout) view;
                    missingId = 2131363325;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363325);
                    if (progressBar != null) {
                        missingId = 2131363338;
                        LinearLayout quickAppsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131363338);
                        if (quickAppsLayout != null) {
                            missingId = 2131363339;
                            RecyclerView quickAppsList = (RecyclerView) ViewBindings.findChildViewById(view, 2131363339);
                            if (quickAppsList != null) {
                                missingId = 2131363341;
                                TextView quickAppsTitle = (TextView) ViewBindings.findChildViewById(view, 2131363341);
                                if (quickAppsTitle != null) {
                                    missingId = 2131363383;
                                    TextView quickAppsClose = (TextView) ViewBindings.findChildViewById(view, 2131363383);
                                    if (quickAppsClose != null) {
                                        missingId = 2131363414;
                                        if (ViewBindings.findChildViewById(view, 2131363414) != null) {
                                            missingId = 2131363415;
                                            RecyclerView appsRecycler = (RecyclerView) ViewBindings.findChildViewById(view, 2131363415);
                                            if (appsRecycler != null) {
                                                missingId = 2131363552;
                                                Spinner sortSpinner = (Spinner) ViewBindings.findChildViewById(view, 2131363552);
                                                if (sortSpinner != null) {
                                                    missingId = 2131363609;
                                                    if (ViewBindings.findChildViewById(view, 2131363609) != null) {
                                                        missingId = 2131363735;
                                                        TextView storageText = (TextView) ViewBindings.findChildViewById(view, 2131363735);
                                                        if (storageText != null) {
                                                            AppListBinding binding = new AppListBinding();
                                                            binding.selectedCountText = selectedCountText;
                                                            binding.headerText = headerText;
                                                            binding.root = root;
                                                            binding.progressBar = progressBar;
                                                            binding.quickAppsLayout = quickAppsLayout;
                                                            binding.quickAppsList = quickAppsList;
                                                            binding.quickAppsTitle = quickAppsTitle;
                                                            binding.quickAppsClose = quickAppsClose;
                                                            binding.appsRecycler = appsRecycler;
                                                            binding.sortSpinner = sortSpinner;
                                                            binding.storageText = storageText;
                                                            views = binding;
                                                            return root;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The resource name makes the missing view
        // identifiable.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onIndexSelected(int index) {


        // With moreOptionsPending set, the index becomes the queueLength of a backup thread over
        // pendingItems. The flags are not cleared here, so later indexes take the same path.
        if (moreOptionsPending) {
            int count = prefs.getUsageCount() + 1;
            prefs.setUsageCount(count);
            startBackupThread(index, "moreoption", pendingItems);
            return;
        } else if (detailsPending) {
            int total = prefs.getUsageCount() + 1;
            prefs.setUsageCount(total);
            // With detailsPending set, the index selects a share target by package name. Any
            // exception, including an index beyond shareTargets, is ignored.
            try {
                AppUtils.shareAppsText(
                        getActivity(),
                        ((AppInfoItem) shareTargets.get(index)).packageName,
                        pendingItems
                );
            } catch (Exception e) {
            }
            return;
        } else {
            updateSelectionState();
        }
    }

    /**
     * Posts AdapterRefreshRunnable on the UI thread, so it can be called from a background thread
     * such as ShareThread. It does nothing when the fragment is detached.
     */
    public final void notifyAdapter(ArrayList<AppsModel> dataSet, boolean gridMode) {
        new Handler();

        dataSet.size();

        if (getActivity() != null) {
            getActivity().runOnUiThread(new AdapterRefreshRunnable(this, gridMode, dataSet));
        }
    }

    @Override
    public final void onItemChanged(Integer position, String action) {
        // Only the "details" action opens the details sheet. Other actions are ignored.
        if (action.equalsIgnoreCase("details")) {
            showDetails(position, getString(2131952881));
        }
    }

    public final void showDetails(Integer position, String label) {
        shareTargets.clear();
        String shareAction = "android.intent.action.SEND_MULTIPLE";
        String mimeType = "application/vnd.android.package-archive";

        // Replaces shareTargets with the apps that accept SEND_MULTIPLE of APK files, the list
        // that onIndexSelected indexes into.
        shareTargets = ShareUtils.queryShareTargets(getContext(), shareAction, mimeType);

        ArrayList<AppsModel> appsList = new ArrayList<>();

        // The label selects the list that position refers to. The matching label selects the
        // strip's list. Otherwise a non-empty search selects filteredList, and an empty search
        // selects appsList. A host that is not a TabHostViewActivity keeps the empty list, so no
        // sheet opens.
        if (label.equalsIgnoreCase(getString(2131953256))) {
            appsList = topAppsList;
        } else if (getActivity() instanceof TabHostViewActivity) {
            String query = ((TabHostViewActivity) getActivity()).binding.searchInput.getText().toString();

            if (query.length() != 0) {
                appsList = filteredList;
            } else {
                appsList = this.appsList;
            }
        }

        // A position past the end of the chosen list is ignored.
        if (appsList != null && appsList.size() > position) {
            selectedPackage = appsList.get(position).getPackageName();

            FragmentManager fragmentManager = getParentFragmentManager();
            AppsModel selectedApp = appsList.get(position);

            Bundle args = new Bundle();
            args.putParcelable("ARG_APPS_MODEL", selectedApp);

            AppDetailsFragment fragment = new AppDetailsFragment();
            fragment.setArguments(args);
            fragment.show(fragmentManager, "AppDetailBottomSheet");
            // The sheet calls back into this fragment through the Refreshable interface.
            fragment.listener = this;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            // The strip's close view writes quick_app_status false, so refreshQuickApps keeps the
            // strip hidden. The main list then scrolls to its top.
            case 2131363383:
                prefs.editor.putBoolean("quick_app_status", false);
                prefs.editor.apply();
                AppUtils.fadeOut(getContext(), views.quickAppsLayout);
                views.appsRecycler.scrollToPosition(0);
                break;
            // Starts the batch uninstall for the selected apps.
            case 2131364038:
                uninstallSelected();
                break;
            default:
                break;
        }
    }

    /**
     * Clears the background and resets the text color of every row in both containers. Each row
     * must be a RelativeLayout whose first child is a TextView, or the casts throw.
     */
    public static void clearLayoutSelection(AppListFragment4 appListFragment, LinearLayout linearLayout, LinearLayout linearLayout2) {
        for (int index = 0; index < linearLayout.getChildCount(); index++) {
            // each child is a RelativeLayout whose first child is a TextView
            RelativeLayout layout = (RelativeLayout) linearLayout.getChildAt(index);

            layout.setBackgroundResource(0);

            TextView textView = (TextView) layout.getChildAt(0);

            Resources resources = appListFragment.getContext().getResources();
            int color = resources.getColor(2131099733);
            textView.setTextColor(color);
        }

        for (int index = 0; index < linearLayout2.getChildCount(); index++) {
            // each child is a RelativeLayout whose first child is a TextView
            RelativeLayout layout = (RelativeLayout) linearLayout2.getChildAt(index);

            layout.setBackgroundResource(0);

            TextView textView = (TextView) layout.getChildAt(0);

            Resources resources = appListFragment.getContext().getResources();
            int color = resources.getColor(2131099733);
            textView.setTextColor(color);
        }
    }

    /** clearLayoutSelection under the name the sort options' click listener calls. */
    public static void toggleRow(AppListFragment4 appListFragment, LinearLayout linearLayout, LinearLayout linearLayout2) {
        clearLayoutSelection(appListFragment, linearLayout, linearLayout2);
    }


    /** The scan-error consumer's names (MultiTypeDelegate kind 23) for clearSelection and refresh. */
    public final void resetForm() {
        clearSelection();
    }

    /**
     * Reloads through refresh, which calls loadData.
     */
    public final void refreshList() {
        refresh();
    }
}
