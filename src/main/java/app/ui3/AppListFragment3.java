/*
 * Shows installed apps from a database query, tracks which ones the user has selected, sorts them,
 * opens a detail sheet for one app and shares or acts on the selected APKs. Hilt wiring runs at
 * attach, so prefs and appDatabase are set before onCreateView binds the views and calls
 * setupRecycler. setupRecycler then calls searchApps, which subscribes to the DAO stream on the io
 * scheduler and delivers results on the main thread. Selection lives in each AppsModel's
 * isSelected flag; updateSelectionUi derives counts and icons from it. Static fields such as
 * sortBy, sortOrder, selectedPackage and instance are shared by every instance of the fragment.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appactions.AppDetailsFragment;
import app.appactions.Refreshable;
import app.billing.BillingManager;
import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import app.chip.ChipGroupCheckListener;
import app.ui3.TaskDispatcher;
import app.databinding.ActivityContactsBinding;
import app.di.SingletonComponentImpl;
import app.di.ViewModelComponentImpl;
import app.dialog3.DialogUtils;
import app.ui3.CompositeCallback;
import app.filebrowser.SortComparator;
import app.filemanager.StoragePermissionHelper;
import app.handler2.HybridHandler;
import app.listeners2.EditTextWatcher;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.media.MediaUtils;
import app.model3.AppInfoItem;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.internal.subscribers.LambdaSubscriber;
import io.reactivex.rxjava3.internal.subscriptions.SubscriptionHelper;
import io.reactivex.rxjava3.schedulers.Schedulers;
import app.tasks.AppListLoader;
import app.ui.adapter.AppsAdapter;
import app.ui4.UiUpdateRunnable;
import app.util3.AppUtils;
import app.util3.ShareUtils;
import androidx.viewbinding.ViewBindings;
import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.application.AppController;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;
import app.util3.AppUtils;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;
import io.reactivex.rxjava3.internal.functions.Functions;

public class AppListFragment3 extends BaseFragment implements View.OnClickListener, FileLoadListener, IndexCallback, ItemChangeCallback, Refreshable {

    public static AppListFragment3 instance;
    /**
     * Static, so its value is shared across fragment instances.
     */
    public static File apkFile;
    public PopupWindow popupWindow;
    public ActivityContactsBinding binding;
    public AppsAdapter adapter;
    /**
     * Read by onItemChanged instead of apps whenever the host's search box holds text, so item
     * indexes then refer to this list.
     */
    public final ArrayList<AppsModel> filteredApps = new ArrayList<>();
    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that creates
     * the fragment.
     */
    public final Handler handler = new Handler();
    /**
     * The list that selection, sorting, sharing and onResume all read; applySort reorders it in
     * place.
     */
    public ArrayList<AppsModel> apps = new ArrayList<>();
    public StorageSizeUpdater listener;
    public LinearLayoutManager linearLayoutManager;
    public GridLayoutManager gridLayoutManager;
    public String selectedPackageName;
    public HybridHandler backupHelper;
    public MyDatabase appDatabase;
    /**
     * The live DAO subscription; searchApps cancels it before it subscribes again, so only one
     * query stream delivers results at a time.
     */
    public LambdaSubscriber disposable;
    /**
     * Written by updateSelectionUi on each pass; static, so every instance sees the last count.
     */
    public static Integer selectedCount = 0;
    public static Boolean allSelected = false;
    /**
     * Filled by shareSelectedApps and read later by onIndexSelected once the user picks a share
     * target.
     */
    public ArrayList<AppsModel> selectedModels = new ArrayList<>();
    /**
     * Share targets from ShareUtils.queryShareTargets; in single-share mode onIndexSelected
     * indexes into this list with the chosen position.
     */
    public ArrayList<AppInfoItem> shareIntents = new ArrayList<>();
    /**
     * sortBy and sortOrder are passed straight to the DAO query in searchApps.
     */
    public static String sortBy = "name";
    public static String sortOrder = "asc";
    public int retryCount = 0;
    /**
     * Set to the delete label by onDeleteRequested; onActivityResult calls equalsIgnoreCase on it,
     * so it must be set before request code 19 returns OK.
     */
    public String pendingAction;
    public ArrayList<File> pendingApps;
    public static String selectedPackage;
    /**
     * Set by requestOverlayPermission and consumed once in onResume, which reloads storage stats
     * for selectedPackage.
     */
    public boolean pendingOverlay = false;
    public boolean pendingInstall = false;
    /**
     * multiShareMode and singleShareMode decide how onIndexSelected handles a picked index; with
     * neither set, it only refreshes the selection UI.
     */
    public boolean multiShareMode = false;
    public boolean singleShareMode = false;
    public boolean permissionRequested = false;
    /**
     * Hilt context wrapper, created once by ensureComponentManager and returned by getContext.
     */
    public ViewComponentManager.FragmentContextWrapper componentManager;
    public boolean componentReady;
    /**
     * Guards injectIfNeeded so the second onAttach overload does not inject again.
     */
    public boolean injected = false;

    public AppListFragment3() {}

    @Override
    public final void readArguments() {
    }

    /**
     * Hooks the host activity's search box to an EditTextWatcher; this only happens when the host
     * is a TabHostViewActivity.
     */
    @Override
    public final void registerFragment() {
        if (getActivity() instanceof TabHostViewActivity) {
            ((TabHostViewActivity) getActivity()).binding.searchEdit.addTextChangedListener(
                    new EditTextWatcher(this, 7)
            );
        }
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void setupView(View v) {
    }

    /** Shows the progress bar while the apps load. */
    public final void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Runs AppListLoader off the main thread and hands its result to the same TaskDispatcher
     * handler that searchApps uses. Adding the observer to autoDisposable ties its lifetime to
     * that container.
     */
    public final void loadApps() {
        showLoading();
        AppListLoader loader = new AppListLoader(this, 11);
        Single single = new SingleFromCallable(loader)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        TaskDispatcher onSuccess = new TaskDispatcher(this, 6);
        CompositeCallback onError = new CompositeCallback(this, 26);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess, onError);
        single.subscribe(observer);
        autoDisposable.add(observer);
    }

    /**
     * Makes one pass over apps, counting selected entries and noting whether all or none are
     * selected. For example, 5 apps with 2 selected give selectedCount 2, a count line of the
     * lbl_apps label plus ": 2 / 5", and the half-selected icon. With an empty list the loop never
     * runs, so allSelectedTemp stays true and the all-selected icon is shown with a count of 0.
     */
    public final void updateSelectionUi() {
        allSelected = true;
        int selectedCountTemp = 0;
        boolean noneSelected = true;
        boolean allSelectedTemp = true;

        for (int i = 0; i < apps.size(); i++) {
            AppsModel appInfo = apps.get(i);
            if (appInfo.isSelected()) {
                selectedCountTemp++;
                appInfo.getTotalSize();
                appInfo.getExtotalSize();
                noneSelected = false;
            } else {
                allSelected = false;
                allSelectedTemp = false;
            }
        }

        selectedCount = selectedCountTemp;

        // The bar text and cancel button change only when the host is a TabHostViewActivity;
        // binding.countText gets the same "count / total" text in both branches.
        if (getActivity() instanceof TabHostViewActivity) {
            if (selectedCountTemp != 0) {
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionText.setText(selectedCountTemp + " " + getString(R.string.lbl_selected));
                ((TextView) binding.countText).setText(getString(R.string.lbl_apps) + ": " + selectedCountTemp + " / " + apps.size());
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionCancel.setVisibility(View.VISIBLE);
            } else {
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionCancel.setVisibility(View.GONE);
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionText.setText(getString(R.string.lbl_selection));
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionMenu.setVisibility(View.GONE);
                ((TextView) binding.countText).setText(getString(R.string.lbl_apps) + ": " + selectedCountTemp + " / " + apps.size());
            }
        }

        // Icon choice: allSelectedTemp wins first, then noneSelected, otherwise the partial icon.
        if (getActivity() instanceof TabHostViewActivity) {
            if (allSelectedTemp) {
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionIcon.setImageResource(R.drawable.select_deselect);
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(R.string.lbl_blank));
            } else if (noneSelected) {
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionIcon.setImageResource(R.drawable.select_none);
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(R.string.lbl_blank));
            } else {
                ((TabHostViewActivity) getActivity()).binding.selectionBar.selectionIcon.setImageResource(R.drawable.select_half);
                ((TabHostViewActivity) getActivity()).updateViewsForTitle(getString(R.string.lbl_blank));
            }
        }
    }

    /**
     * Rebuilds the list setup and starts a new query; refresh also calls this. Two layout managers
     * are created, but only the linear one is attached here.
     */
    public final void setupRecycler() {
        listener = new StorageSizeUpdater(this, 0);
        Context context = getContext();
        backupHelper = new HybridHandler(context);
        // Static; points at the instance that last set up its list, until its view is destroyed.
        instance = this;
        prefs.prefs.getBoolean("show_more", false);
        gridLayoutManager = new GridLayoutManager(getContext(), 2);
        linearLayoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) binding.recyclerView).setLayoutManager(linearLayoutManager);
        ((TextView) binding.titleText).setText(AppUtils.getTotalStorageText());
        searchApps();
    }

    /**
     * Cancels any running query, then subscribes again with the current search text and the static
     * sort settings. If appDatabase is null, the old stream is still cancelled but nothing new
     * starts.
     */
    public final void searchApps() {
        if (disposable != null) {
            if (binding != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
            }
            SubscriptionHelper.cancel(disposable);
        }

        // Falls back to an empty query when the host is not a TabHostViewActivity.
        String query = "";
        if (getActivity() instanceof TabHostViewActivity) {
            query = ((TabHostViewActivity) getActivity()).binding.searchEdit
                    .getText().toString().trim();
        }

        if (appDatabase != null) {
            Flowable stream =
                    appDatabase.getNotificationDao()
                            .getApps(1, query, sortBy, sortOrder)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
            // REQUEST_MAX asks for an unbounded number of items, so every emission goes to the
            // TaskDispatcher handler; completion is a no-op.
            LambdaSubscriber observer = new LambdaSubscriber(new TaskDispatcher(this, 6), new CompositeCallback(26), Functions.EMPTY_ACTION, Functions.REQUEST_MAX);
            stream.subscribe(observer);
            disposable = observer;
            autoDisposable.add(observer);
        }
    }

    /**
     * May be called from any thread; the work is posted to the UI thread through UiUpdateRunnable.
     * It returns early once the fragment has no activity.
     */
    public final void updateListOnUi(ArrayList<AppsModel> newList,
                                     boolean permissionsChanged,
                                     boolean sizeChanged) {
        newList.size();
        if (getActivity() == null) return;
        getActivity().runOnUiThread(new UiUpdateRunnable(this, sizeChanged, newList, permissionsChanged));
    }

    /**
     * Each branch sorts apps in place through sortApps and republishes it, passing the host's
     * showListWidgetTab as the sizeChanged flag. Nothing happens unless the host is a
     * TabHostViewActivity.
     */
    public final void applySort(String variable, String order, boolean permissionsChanged) {
        if (variable.equalsIgnoreCase("name") && getActivity() instanceof TabHostViewActivity) {
            sortApps(apps, order, variable);
            updateListOnUi(apps, permissionsChanged, ((TabHostViewActivity) getActivity()).showListWidgetTab);
        } else if (variable.equalsIgnoreCase("size") && getActivity() instanceof TabHostViewActivity) {
            sortApps(apps, order, variable);
            updateListOnUi(apps, permissionsChanged, ((TabHostViewActivity) getActivity()).showListWidgetTab);
        } else if (variable.equalsIgnoreCase("date") && getActivity() instanceof TabHostViewActivity) {
            sortApps(apps, order, variable);
            updateListOnUi(apps, permissionsChanged, ((TabHostViewActivity) getActivity()).showListWidgetTab);
        } else if (getActivity() instanceof TabHostViewActivity) {
            sortApps(apps, order, variable);
            updateListOnUi(apps, permissionsChanged, ((TabHostViewActivity) getActivity()).showListWidgetTab);
        }
    }

    /**
     * Sets pendingOverlay first, so the next onResume refreshes the app's stats. Without overlay
     * permission and before the prompt has been shown, a two-option dialog appears. In every other
     * case, isAllPermission decides the path: false shows a permission dialog whose
     * FileActionClickListener gets mode 0 without overlay permission or 1 with it; true opens the
     * system settings for selectedPackageName and shows message as a HUD.
     */
    public final void requestOverlayPermission(String message, boolean isAllPermission) {
        pendingOverlay = true;

        if (!Settings.canDrawOverlays(getContext())) {
            if (!prefs.isOverlayPromptShown()) {
                DialogUtils.showTwoOptionDialog(
                        getContext(),
                        new ConfirmClickListener(this, isAllPermission),
                        new PermissionClickListener(this, 0),
                        new ChipGroupCheckListener(this, 5));

            } else {
                if (!isAllPermission) {
                    DialogUtils.showWhatsNewDialog(
                            (ViewComponentManager.FragmentContextWrapper) getContext(),
                            getString(R.string.lbl_blank),
                            getString(R.string.lbl_permission_msg),
                            getString(R.string.lbl_allow),
                            new FileActionClickListener(
                                    AppListFragment3.this, message, 0));
                } else {
                    AppUtils.openAppSettings(getActivity(), selectedPackageName);
                    DialogUtils.showHudMessage(getContext(), message);
                }
            }
        } else {
            if (!isAllPermission) {
                DialogUtils.showWhatsNewDialog(
                        (ViewComponentManager.FragmentContextWrapper) getContext(),
                        getString(R.string.lbl_blank),
                        getString(R.string.lbl_permission_msg),
                        getString(R.string.lbl_allow),
                        new FileActionClickListener(
                                AppListFragment3.this, message, 1));
            } else {
                AppUtils.openAppSettings(getActivity(), selectedPackageName);
                DialogUtils.showHudMessage(getContext(), message);
            }
        }
    }

    /**
     * Fills in the APK path from PackageManager's sourceDir only when the model has none, and
     * caches it on the model. It throws NameNotFoundException when the package is not installed.
     */
    public final File getApkFile(AppsModel model) throws PackageManager.NameNotFoundException {
        if (model.getFilePath() != null) {
        } else {
            String path = getContext().getPackageManager()
                    .getApplicationInfo(model.getPackageName(), 0).sourceDir;
            model.setFilePath(path);
        }
        return new File(model.getFilePath());
    }

    // -----------------------------
    // CLICK HANDLING
    // -----------------------------
    @Override
    public final void onClick(View v) {
        int id = v.getId();

        // The retry button reloads through AppListLoader; the mobileDataButton id opens the share
        // flow for the selected apps.
        if (id == R.id.retryButton) {
            loadApps();
        } else if (id == R.id.mobileDataButton) {
            shareSelectedApps();
        }
    }

    /**
     * Expects every child of both layouts to be a RelativeLayout whose first child is a TextView;
     * any other child type fails the cast. Background resource 0 removes the background.
     */
    public static void clearSelectionTints(AppListFragment3 fragment, LinearLayout movieLayout, LinearLayout seriesLayout) {
        for (int i = 0; i < movieLayout.getChildCount(); i++) {
            RelativeLayout child = (RelativeLayout) movieLayout.getChildAt(i);
            child.setBackgroundResource(0);
            TextView textView = (TextView) child.getChildAt(0);
            textView.setTextColor(fragment.getResources().getColor(R.color.colorText));
        }
        for (int i = 0; i < seriesLayout.getChildCount(); i++) {
            RelativeLayout child = (RelativeLayout) seriesLayout.getChildAt(i);
            child.setBackgroundResource(0);
            TextView textView = (TextView) child.getChildAt(0);
            textView.setTextColor(fragment.getResources().getColor(R.color.colorText));
        }
    }

    /**
     * Picks a comparator from the field and the order; an unknown field uses the fallback pair.
     * For name, size and the fallback, only "asc" selects the first comparator, so any other order
     * uses the second. The date branch tests "desc" instead, so any value but "desc" gets
     * SortComparator(2). The first four comparators come from app.filebrowser; the rest come from
     * app.ui3.
     */
    public static void sortApps(ArrayList<AppsModel> list,
                                String order,
                                String variable) {
        if (variable.equalsIgnoreCase("name")) {
            if (order.equalsIgnoreCase("asc")) {
                Collections.sort(list, new SortComparator(27));
            } else {
                Collections.sort(list, new SortComparator(28));
            }
        } else if (variable.equalsIgnoreCase("size")) {
            if (order.equalsIgnoreCase("asc")) {
                Collections.sort(list, new SortComparator(29));
            } else {
                Collections.sort(list, new app.ui3.SortComparator(0));
            }
        } else if (variable.equalsIgnoreCase("date")) {
            if (order.equalsIgnoreCase("desc")) {
                Collections.sort(list, new app.ui3.SortComparator(1));
            } else {
                Collections.sort(list, new app.ui3.SortComparator(2));
            }
        } else {
            if (order.equalsIgnoreCase("asc")) {
                Collections.sort(list, new app.ui3.SortComparator(3));
            } else {
                Collections.sort(list, new app.ui3.SortComparator(4));
            }
        }
    }

    /**
     * Takes the package of the first selected app; if none is selected, selectedPackageName keeps
     * its earlier value. The isAdded check comes first because getString needs an attached
     * fragment.
     */
    public final void onDeleteRequested() {
        if (!isAdded()) return;
        for (AppsModel model : apps) {
            if (model.isSelected()) {
                selectedPackageName = model.getPackageName();
                break;
            }
        }
        pendingAction = getString(R.string.lbl_delete);
        requestOverlayPermission(pendingAction, false);
    }

    /**
     * Hands the list and the target to a ShareThread and starts it, so the work runs off the
     * calling thread.
     */
    public final void startBackgroundTask(Integer selectionCount,
                                          String packageName,
                                          ArrayList<AppsModel> selectedList) {
        ShareThread shareThread = new ShareThread(
                this,
                selectedList,
                packageName,
                selectionCount,
                1
        );
        shareThread.start();
    }

    /**
     * Collects selected apps in list order, leaving selectedPackage at the last one. Each selected
     * model needs a non-null file path, because a File is built from it here. With at least one
     * selection, it enters multi-share mode, queries the targets for sending several APKs and
     * shows the share dialog. With none, it shows a toast.
     */
    public final void shareSelectedApps() {
        ArrayList<AppsModel> selectedApps = new ArrayList<>();
        ArrayList<File> apkAppFiles = new ArrayList<>();

        for (int i = 0; i < apps.size(); i++) {
            AppsModel model = apps.get(i);
            if (model.isSelected()) {
                model.getPackageName();
                selectedPackage = model.getPackageName();
                apkAppFiles.add(new File(model.getFilePath()));
                selectedApps.add(model);
            }
        }

        if (!selectedApps.isEmpty()) {
            multiShareMode = true;
            shareIntents.clear();
            shareIntents = ShareUtils.queryShareTargets(
                    getContext(),
                    "android.intent.action.SEND_MULTIPLE",
                    "application/vnd.android.package-archive"
            );
            selectedModels = selectedApps;

            // Every option listener shares the same selectedApps list and differs only by its mode
            // number.
            DialogUtils.showShareDialog(
                    getContext(),
                    this,
                    new ShareOptionClickListener2(this, selectedApps, 0),
                    new ShareOptionClickListener2(this, selectedApps, 5),
                    new ShareOptionClickListener2(this, selectedApps, 6),
                    new ShareOptionClickListener2(this, selectedApps, 7),
                    new ShareOptionClickListener2(this, selectedApps, 8),
                    new ShareOptionClickListener2(this, selectedApps, 9),
                    new ShareOptionClickListener2(this, selectedApps, 10),
                    new ShareOptionClickListener2(this, selectedApps, 11),
                    new ShareOptionClickListener2(this, selectedApps, 1),
                    new ShareOptionClickListener2(this, selectedApps, 2),
                    new ShareOptionClickListener2(this, selectedApps, 3),
                    new ShareOptionClickListener2(this, selectedApps, 4)
            );
        } else {
            AppUtils.showToast(getContext(), getString(R.string.lbl_no_app_selected));
        }
    }

    /**
     * Both share modes first bump the stored attempt count. Multi-share starts a ShareThread
     * tagged "moreoption" for selectedModels. Single-share sends to the target at that index in
     * shareIntents, and any exception from the lookup or the send is dropped.
     */
    @Override
    public final void onIndexSelected(int selectionCount) {
        if (multiShareMode) {
            int totalClick = prefs.getAttemptCount();
            totalClick++;
            prefs.setAttemptCount(totalClick);
            startBackgroundTask(selectionCount, "moreoption", selectedModels);
        } else if (singleShareMode) {
            int totalClick = prefs.getAttemptCount();
            totalClick++;
            prefs.setAttemptCount(totalClick);
            try {
                AppUtils.shareAppsText(getActivity(), shareIntents.get(selectionCount).packageName, selectedModels);
            } catch (Exception e) {
            }
        } else {
            updateSelectionUi();
        }
    }

    /**
     * Creates the wrapper only once; the fix-disabled flag read at that moment controls what
     * getContext returns before attach.
     */
    public final void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = (ViewComponentManager.FragmentContextWrapper)
                    FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentReady =
                    FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Clones the inflater around a Hilt wrapper, so views inflated by this fragment see the Hilt
     * context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater =
                super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Pulls prefs and the database from the singleton component. Because onAttach runs before
     * onCreateView, appDatabase is set before searchApps first runs.
     */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl singletonC =
                    ((ViewModelComponentImpl) generatedComponent()).singletonC;
            prefs = singletonC.createPreferencesStore();
            appDatabase = (MyDatabase) singletonC.myDatabase.get();
        }
    }

    // Hands out the Hilt context wrapper once the fragment has a host context.
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentReady) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper manager =
                componentManager;

        // The condition holds when no wrapper exists yet, or when the existing wrapper's activity
        // is the one now attaching.
        MediaUtils.checkArgument(
                manager == null
                        || FragmentComponentManager.findActivity(manager)
                        == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    /**
     * Binds the views by hand: each required view is looked up in turn, and id holds the last id
     * tried. So when a lookup fails, the exception names the first missing view. The root
     * LinearLayout fills two binding slots. setupRecycler runs before the view is returned, so the
     * query starts when the view is created.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup parent,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(2131558894, parent, false);
        int id = 2131361935;
        TextView countView = (TextView) ViewBindings.findChildViewById(view, 2131361935);
        if (countView != null) {
            id = 2131362680;
            TextView secondaryView = (TextView) ViewBindings.findChildViewById(view, 2131362680);
            if (secondaryView != null) {
                id = 2131362716;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362716) != null) {
                    LinearLayout rootLayout = (LinearLayout) view;
                    id = 2131363325;
                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131363325);
                    if (progressBar != null) {
                        id = 2131363414;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363414) != null) {
                            id = 2131363415;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131363415);
                            if (recyclerView != null) {
                                id = 2131363609;
                                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131363609) != null) {
                                    id = 2131363735;
                                    TextView titleView = (TextView) ViewBindings.findChildViewById(view, 2131363735);
                                    if (titleView != null) {
                                        binding = new ActivityContactsBinding(rootLayout, countView, secondaryView, rootLayout, progressBar, recyclerView, titleView);
                                        setupRecycler();
                                        return (LinearLayout) binding.root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Rebuilds the list setup and re-runs the query.
     */
    @Override
    public final void refresh() {
        setupRecycler();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the static reference only if it still points here, so a newer instance that has
        // set up its list is not cleared.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Reloads only for request 10 with a granted first result, when permissionRequested is
        // already set and StoragePermissionHelper confirms storage access.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (permissionRequested) {
                    permissionRequested = true;
                    StoragePermissionHelper helper = new StoragePermissionHelper(getContext(), getActivity());
                    if (helper.hasStoragePermission()) {
                        loadApps();
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Consumes the flag once, then opens settings for selectedPackage; the same success
        // message is shown whether or not overlay permission is now granted.
        if (pendingInstall) {
            pendingInstall = false;
            AppUtils.openAppSettings(getActivity(), selectedPackage);
            if (Settings.canDrawOverlays(getContext())) {
                DialogUtils.showHudMessage(getContext(), getString(R.string.allow_permission_success_message));
            } else {
                DialogUtils.showHudMessage(getContext(), getString(R.string.allow_permission_success_message));
            }
        }

        // Reloads storage stats for the first app matching selectedPackage, ignoring case, then
        // refreshes the adapter. It does the same for the first match in
        // AppController.pendingItems.
        if (pendingOverlay) {
            pendingOverlay = false;
            for (AppsModel model : apps) {
                if (model.getPackageName().equalsIgnoreCase(selectedPackage)) {
                    AppUtils.loadStorageStats(getContext(), model, getContext().getPackageManager(), selectedPackage);
                    break;
                }
            }
            adapter.refresh();
            BillingManager mBillingHelper = AppController.billingHelper;
            AppController controller = MediaUtils.getAppController();
            for (AppsModel model : (ArrayList<AppsModel>) (ArrayList) controller.pendingItems) {
                if (model.getPackageName().equalsIgnoreCase(selectedPackage)) {
                    AppUtils.loadStorageStats(getContext(), model, getContext().getPackageManager(), selectedPackage);
                    break;
                }
            }
        }
    }

    /**
     * Empty body, so nothing is written to outState here.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {}

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request 19 with RESULT_OK (-1).
        if (requestCode != 19 || resultCode != -1) {
            return;
        }
        // When the pending action is the settings label, it shows that label and opens app
        // settings. Otherwise it shows the permission dialog with PermissionClickListener mode 1.
        if (pendingAction.equalsIgnoreCase(getString(R.string.lbl_setting))) {
            DialogUtils.showHudMessage(getContext(), pendingAction);
            AppUtils.openAppSettings(getActivity(), selectedPackageName);
            return;
        }
        DialogUtils.showWhatsNewDialog((ViewComponentManager.FragmentContextWrapper) getContext(),
                getString(R.string.lbl_blank),
                getString(R.string.lbl_permission_msg),
                getString(R.string.lbl_allow),
                new PermissionClickListener(this, 1));
    }

    /**
     * Only the "details" key does anything: it refreshes the share targets and opens
     * AppDetailsFragment for the item at selectionCount. The index is read from filteredApps while
     * the search box has text, else from apps. An index past the end does nothing. The host must
     * be a TabHostViewActivity, because the cast is not checked.
     */
    @Override
    public final void onItemChanged(Integer selectionCount, String packageName) {
        if (packageName.equalsIgnoreCase("details")) {
            shareIntents.clear();
            shareIntents = ShareUtils.queryShareTargets(
                    getContext(),
                    "android.intent.action.SEND_MULTIPLE",
                    "application/vnd.android.package-archive"
            );
            new ArrayList<>();
            ArrayList<AppsModel> source;
            if (((TabHostViewActivity) getActivity())
                    .binding.searchEdit.getText().toString().length() != 0) {
                source = filteredApps;
            } else {
                source = apps;
            }
            if (source.size() > selectionCount) {
                selectedPackage = source.get(selectionCount).getPackageName();
                selectedPackageName = source.get(selectionCount).getPackageName();
                Objects.toString(source.get(selectionCount).getPermissions());
                FragmentManager manager = getParentFragmentManager();
                AppsModel model = source.get(selectionCount);
                Bundle bundle = new Bundle();
                // The model goes into the sheet's arguments under ARG_APPS_MODEL; after show, the
                // sheet's listener is set to this fragment.
                bundle.putParcelable("ARG_APPS_MODEL", model);
                AppDetailsFragment detailFragment = new AppDetailsFragment();
                detailFragment.setArguments(bundle);
                detailFragment.show(manager, "AppDetailBottomSheet");
                detailFragment.listener = this;
            }
        }
    }
}
