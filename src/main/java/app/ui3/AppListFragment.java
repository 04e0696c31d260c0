/*
 * Shows the user-installed apps in a list and handles what happens after an app is opened,
 * uninstalled or shared. Attaching injects preferences and the database through the Hilt
 * component. onCreateView and refresh both go through setupViews into loadApps, which filters,
 * sorts and binds the apps. Tapping an item opens a details sheet and registers a package-removed
 * receiver in the static AppStatsActivity.sharedHelper; onIntentResult and onActivityResult then
 * drop the removed app, record it, and run AppMarkCallable off the main thread. The static flags
 * appsChanged and overlaySharePending carry state across instances until onResume consumes them.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appactions.AppDetailsFragment;
import app.appactions.Refreshable;
import app.delegate.DelegatingHandler;
import app.chip.ChipGroupCheckListener;
import app.core.AppPrefs;
import app.core.FileUtils;
import app.di.ViewModelComponentImpl;
import app.di.SingletonComponentImpl;
import app.dialog3.DialogUtils;
import app.ui3.CompositeCallback;
import app.ui3.CompositeCallback;
import app.filebrowser.SortComparator;
import app.handler2.HybridHandler;
import app.chip.ChipGroupCheckListener;
import app.media.MediaUtils;
import app.model3.AppInfoItem;
import app.startup.ForwardingReceiver;
import app.ui.adapter.AppListAdapter4;
import app.util3.AppUtils;
import app.util3.ShareUtils;
import callbacks.IndexCallback;
import callbacks.IntentResultCallback;
import callbacks.ItemChangeCallback;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import landatro.device.manager.R;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.work_manager.UpdateAppsWorker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleFromCallable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class AppListFragment extends BaseFragment implements IndexCallback, ItemChangeCallback, IntentResultCallback, Refreshable {


    /**
     * Set when request 19 returns RESULT_OK; onResume clears it and enqueues UpdateAppsWorker, so
     * it acts only on the next resume.
     */
    public static boolean appsChanged = false;
    /**
     * Read and cleared in onResume, which then opens the settings screen of lastPackage.
     */
    public static boolean overlaySharePending = false;
    /**
     * Last APK copy written by shareApps; deleted when request 6 comes back with result code 0.
     */
    public static File sharedFile;
    /**
     * Package of the most recently tapped item, set in onItemChanged and matched
     * case-insensitively in onActivityResult.
     */
    public static String selectedPackage;
    public MyDatabase database;
    public AppPrefs permissionChecker;
    public boolean injected = false;
    public View rootView;
    public RecyclerView recyclerView;
    public String listTitle;
    public TextView emptyView;
    public AppListAdapter4 appsAdapter;
    /**
     * Holds AppsModel items. The adapter shares this list only when there are fewer than ten apps;
     * otherwise it gets its own ten-item copy.
     */
    public final ArrayList appList = new ArrayList();
    /**
     * AppInfoItem entries from ShareUtils.queryShareTargets; onIndexSelected and shareApps index
     * into it with the chosen position.
     */
    public ArrayList shareTargets = new ArrayList();
    public ArrayList selectedApps = new ArrayList();
    public HybridHandler appsDbHelper;
    public ArrayList filesToShare;
    /**
     * When moreOptionSelected is true, onIndexSelected sends the pick through shareApps. Otherwise
     * it uses the text share, and only if fallbackShare is set.
     */
    public Boolean moreOptionSelected = false, fallbackShare = false;
    public String lastPackage;
    /**
     * Hilt context wrapper, created once by ensureComponentManager and returned from getContext.
     */
    public ContextWrapper componentManager;
    /**
     * Holds the Hilt getContext-fix flag. When true, getContext keeps returning the wrapper even
     * after the fragment's own context is gone.
     */
    public boolean componentInjected;

    @Override
    public void setupView(View view) {
    }

    @Override
    public void readArguments() {
    }

    @Override
    public void registerFragment() {
    }

    @Override
    public void loadData() {

    }

    /**
     * Rebuilds appList from the installed apps, keeping non-system ones. The cast needs
     * pendingItems to be an ArrayList at run time.
     */
    public void loadApps() {
        this.appList.clear();
        final ArrayList<AppsModel> rawAppsList = (ArrayList<AppsModel>) (ArrayList) MediaUtils.getOrCreateAppController().pendingItems;
        // System apps are dropped here, so appList only ever holds user apps.
        List<AppsModel> filteredAppList = rawAppsList.stream().filter(appsModel -> !appsModel.isSystemApp()).collect(Collectors.toList());
        appList.clear();
        appList.addAll(filteredAppList);
        // With no user apps, the empty view replaces the list and no adapter is set.
        if (appList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.INVISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            String finalCategory = listTitle;

            Collections.sort(appList, new SortComparator(8));
            // at most the first ten apps of the sorted list are shown
            ArrayList itemsToShare = new ArrayList();
            if (appList.size() >= 10) {
                for (int i = 0; i < 10; i++) {
                    itemsToShare.add(appList.get(i));
                }
                // Example: with 25 sorted apps, items 0 to 9 go into a new list. Later edits to
                // appList, such as removals on uninstall, do not reach this adapter.
                appsAdapter = new AppListAdapter4((ContextWrapper) getContext(), finalCategory, itemsToShare, this, this);
            } else {
                // Under ten apps, the adapter is backed by appList itself, so notifyDataSetChanged
                // shows removals made to appList.
                appsAdapter = new AppListAdapter4((ContextWrapper) getContext(), finalCategory, appList, this, this);
            }

            recyclerView.setAdapter(appsAdapter);
        }
    }

    /**
     * Request 6 results update the list and the HybridHandler records for selectedPackage. Request
     * 19 results lead to the overlay check and the app settings screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.textDialog.dismiss();
        ArrayList appList = this.appList;
        // A result code of 0 is Activity.RESULT_CANCELED. The copied APK and the saved record are
        // removed, and any exception is caught so the item is still unselected and the list
        // redrawn.
        if (requestCode == 6 && resultCode == 0) {
            try {
                if (sharedFile != null) {
                    sharedFile.delete();
                }
                appsDbHelper.openDatabase();
                appsDbHelper.deleteSavedApp(selectedPackage);
                appsDbHelper.closeHelper();
            } catch (Exception e) {
            }
            // Only the first case-insensitive package match is changed.
            for (int i = 0; i < appList.size(); i++) {
                if (((AppsModel) appList.get(i)).getPackageName().equalsIgnoreCase(selectedPackage)) {
                    ((AppsModel) appList.get(i)).setSelected(false);
                    break;
                }
            }


            appsAdapter.notifyDataSetChanged();
            return;
        }

        // The matched app is recorded as uninstalled and removed from appList. AppMarkCallable
        // (mode 0) runs on the io scheduler, and its result is delivered on the main thread to
        // DelegatingHandler.
        if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            ArrayList appsToLog = new ArrayList();
            for (int i = 0; i < appList.size(); i++) {
                if (((AppsModel) appList.get(i)).getPackageName().equalsIgnoreCase(selectedPackage)) {
                    appsDbHelper.openDatabase();
                    appsDbHelper.recordUninstalledApp(((AppsModel) appList.get(i)));
                    appsDbHelper.closeHelper();
                    appsToLog.add(((AppsModel) appList.get(i)));
                    break;
                }
            }
            if (!appsToLog.isEmpty()) {
                appList.removeAll(appsToLog);
                Single task = new SingleFromCallable(new AppMarkCallable(this, appsToLog, 0)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConsumerSingleObserver observer = new ConsumerSingleObserver(new DelegatingHandler(this, 22), new CompositeCallback(9));
                task.subscribe(observer);
                // Adding the observer to autoDisposable ties the background task's lifetime to the
                // fragment's.
                autoDisposable.add(observer);
            }
            appsAdapter.notifyDataSetChanged();
            return;
        }
        // appsChanged makes the next onResume schedule the worker. Without overlay permission, and
        // unless the preferences report it granted, a two-option dialog is shown instead of
        // opening the settings.
        if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
            appsChanged = true;
            if (!Settings.canDrawOverlays(getContext())) {
                if (!permissionChecker.hasOverlayPermission()) {
                    DialogUtils.showTwoOptionDialog(getContext(), new OptionClickListener(this,
                            9), new OptionClickListener(this, 10), new ChipGroupCheckListener(this, 1));
                } else {
                    AppUtils.openAppSettings(getActivity(), lastPackage);

                }
            } else {
                AppUtils.openAppSettings(getActivity(), lastPackage);
                DialogUtils.showHudMessage(getContext(), getString(R.string.automated_process_starting));
            }
        }
    }

    /**
     * Returns null only while the fragment has no base context and the Hilt flag is off. In every
     * other case it returns the Hilt wrapper, so views, adapters and HybridHandler receive it.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !componentInjected) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public void ensureComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Rejects a second attach to a different activity through MediaUtils.checkArgument before
     * creating the wrapper and injecting.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Context parentContext = componentManager;
        MediaUtils.checkArgument(parentContext == null || FragmentComponentManager.findActivity(parentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    /**
     * The injected guard means the work runs once even though both onAttach overloads call it.
     * prefs and permissionChecker each get the result of their own createPreferencesStore call.
     */
    @Override
    public void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl singletonC = ((ViewModelComponentImpl) generatedComponent()).singletonC;
            prefs = singletonC.createPreferencesStore();
            database = (MyDatabase) singletonC.myDatabase.get();


            permissionChecker = singletonC.createPreferencesStore();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_apps_list, container, false);
        setupViews();
        return rootView;
    }

    /**
     * Inflating with the Hilt wrapper gives the inflated views the injected context too.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseLayout = super.onGetLayoutInflater(savedInstanceState);
        return baseLayout.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayout, this));
    }

    /**
     * Rebuilds the handler, views and adapter exactly as on first creation.
     */
    @Override
    public void refresh() {
        setupViews();
    }

    /**
     * Needs rootView from onCreateView and an attached activity. recyclerView and emptyView must
     * be found before loadApps, which uses both.
     */
    public void setupViews() {
        final Context patchedContext = getContext();
        appsDbHelper = new HybridHandler(patchedContext);
        TextView userTxt = getActivity().findViewById(R.id.vtxt);
        recyclerView = rootView.findViewById(R.id.apps_recycler);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        emptyView = rootView.findViewById(R.id.empty_view);
        listTitle = getString(R.string.app);
        loadApps();
    }

    /**
     * unregisterReceiver throws if the receiver is not registered, so the try covers a fragment
     * whose items were never tapped.
     */
    @Override
    public void onDestroyView() {
        try {
            getActivity().unregisterReceiver(AppStatsActivity.sharedHelper);
        } catch (Exception e) {
        }
        super.onDestroyView();
    }

    /**
     * index is a position in shareTargets, the list built in onRequestPermissionsResult.
     */
    @Override
    public void onIndexSelected(int index) {
        if (moreOptionSelected) {
            shareApps(index, "moreoption", selectedApps);

        } else {
            if (fallbackShare) {
                try {
                    AppUtils.shareAppsText(getActivity(), ((AppInfoItem) shareTargets.get(index)).packageName, selectedApps);
                } catch (Exception e15) {
                }
            }
        }
    }

    /**
     * Copies each app's APK to a file named package_version. For example, com.example with version
     * 1.2 becomes com.example_1.2. The copies are then handed to the share channel named by
     * option. A failing item is skipped and the loop goes on; an unknown option or an empty list
     * shares nothing.
     */
    public void shareApps(Integer which, String option, ArrayList apps) {
        closeActivityState();
        filesToShare = new ArrayList();
        if (!apps.isEmpty()) {
            for (int i = 0; i < apps.size(); i++) {
                File toFile = FileUtils.getApkFile(((AppsModel) apps.get(i)).getPackageName() + "_" + ((AppsModel) apps.get(i)).getVersionName());
                try {
                    AppsModel model = (AppsModel) apps.get(i);
                    // a missing APK path is read from the package manager
                    if (model.getFilePath() == null) {
                        model.setFilePath(getContext().getPackageManager().getApplicationInfo(model.getPackageName(), 0).sourceDir);
                    }
                    File fromFile = new File(model.getFilePath());
                    if (fromFile.exists()) {
                        // After the loop, sharedFile points at the last copy that succeeded.
                        sharedFile = toFile;
                        fileio.FileUtilsCopy.copyFile(fromFile, toFile);
                        filesToShare.add(toFile);
                    } else {
                        refreshActivityState();
                        AppUtils.showToast(getContext(), getString(R.string.settings_changes_applied));
                    }
                } catch (Exception e) {
                    refreshActivityState();
                    e.printStackTrace();
                }
            }
            refreshActivityState();
            if (option.equalsIgnoreCase("bluetooth")) {
                ShareUtils.shareViaBluetooth(getActivity(), filesToShare);
            } else if (option.equalsIgnoreCase("email")) {
                ShareUtils.shareViaGmail(getContext(), getActivity(), filesToShare, apps);
            } else if (option.equalsIgnoreCase("skype")) {
                ShareUtils.shareViaSkype(getContext(), getActivity(), filesToShare);
            } else if (option.equalsIgnoreCase("moreoption")) {
                moreOptionSelected = true;
                try {
                    // which selects the target package from shareTargets. Exceptions are caught,
                    // so a bad index shares nothing.
                    AppUtils.shareFilesToPackage(getContext(), getActivity(), ((AppInfoItem) shareTargets.get(which)).packageName, filesToShare, selectedApps);
                } catch (Exception e15) {
                }
            } else if (option.equalsIgnoreCase("googledrive")) {
                ShareUtils.shareViaGoogleDrive(getContext(), getActivity(), filesToShare);
            }
        }
    }

    /**
     * A grantResults[0] of 0 is PackageManager.PERMISSION_GRANTED. Share targets are reloaded for
     * sending several APKs at once, selectedApps is reset, and the share dialog opens with one
     * listener per option.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10 && grantResults.length > 0 && grantResults[0] == 0) {
            moreOptionSelected = true;
            shareTargets.clear();
            shareTargets = ShareUtils.queryShareTargets(getContext(), "android.intent.action.SEND_MULTIPLE", "application/vnd.android.package-archive");
            selectedApps = new ArrayList();

            DialogUtils.showShareDialog(getContext(), this, new OptionClickListener(this, 11),
                    new OptionClickListener(this, 12), new OptionClickListener(this, 13), new OptionClickListener(this, 0),
                    new OptionClickListener(this, 1), new OptionClickListener(this, 2), new OptionClickListener(this, 3),
                    new OptionClickListener(this, 4), new OptionClickListener(this, 5), new OptionClickListener(this, 6),
                    new OptionClickListener(this, 7), new OptionClickListener(this, 8));
        }
    }

    /**
     * loc is a position in appList. It also matches the adapter position, because the ten-item
     * adapter list is a prefix of appList in the same order.
     */
    @Override
    public void onItemChanged(Integer loc, String operation) {
        ArrayList appList = new ArrayList();
        appList.addAll(this.appList);

        selectedPackage = ((AppsModel) appList.get(loc)).getPackageName();
        lastPackage = ((AppsModel) appList.get(loc)).getPackageName();
        String appname = ((AppsModel) appList.get(loc)).getAppName();
        String filepath = ((AppsModel) appList.get(loc)).getFilePath();
        String permsList = Objects.toString(((AppsModel) appList.get(loc)).getPermissions());

        FragmentManager fr = getParentFragmentManager();
        AppsModel app = ((AppsModel) appList.get(loc));
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_APPS_MODEL", app);
        AppDetailsFragment detailsFragment = new AppDetailsFragment();
        detailsFragment.setArguments(bundle);
        detailsFragment.show(fr, "AppDetailBottomSheet");
        // listener is set after show; the sheet calls back through this fragment as Refreshable.
        detailsFragment.listener = this;
        // Any earlier receiver is removed first, so only one package-removed receiver is
        // registered at a time.
        try {
            getActivity().unregisterReceiver(AppStatsActivity.sharedHelper);
        } catch (Exception e) {
        }
        AppStatsActivity.sharedHelper = new ForwardingReceiver(this, 1);
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        // Package-removed broadcasts carry a package: data URI, and the filter only matches them
        // once that scheme is added.
        filter.addDataScheme("package");
        requireActivity().registerReceiver(AppStatsActivity.sharedHelper, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public void onResume() {
        super.onResume();
        // One-shot: clearing the flag first keeps the settings screen from reopening on later
        // resumes.
        if (overlaySharePending) {
            overlaySharePending = false;
            AppUtils.openAppSettings(getActivity(), lastPackage);
            if (Settings.canDrawOverlays(getContext())) {
                DialogUtils.showHudMessage(getContext(), getString(R.string.automated_process_starting));
            } else {
                DialogUtils.showHudMessage(getContext(), getString(R.string.automated_process_starting));
            }
        }
        // KEEP means that while a job named APP_ADDED_REMOVED is still pending, this new request
        // is dropped. With no context nothing is queued, and the flag is already cleared.
        if (appsChanged) {
            appsChanged = false;
            Context context = getContext();
            androidx.work.impl.WorkManagerImpl n;
            if (context != null) {
                n = androidx.work.impl.WorkManagerImpl.getInstance(context);
            } else {
                n = null;
            }
            androidx.work.WorkRequest.Builder requestBuilder = new androidx.work.OneTimeWorkRequest.Builder(UpdateAppsWorker.class);
            if (n != null) {
                n.enqueueUniqueWork("APP_ADDED_REMOVED", androidx.work.ExistingWorkPolicy.KEEP, (androidx.work.OneTimeWorkRequest) requestBuilder.build());
            }
        }

    }

    /**
     * Takes parts.get(1) as the package name, the text after the package: prefix of the data
     * string. For example, package:com.example gives com.example.
     */
    @Override
    public void onIntentResult(Intent intent) {
        String dataString = intent.getDataString();
        List parts = AppUtils.splitString(intent.getDataString(), "package:");
        ArrayList appsToLog = new ArrayList();
        ArrayList appList = this.appList;

        for (int i = 0; i < appList.size(); i++) {
            if (((AppsModel) appList.get(i)).getPackageName().equalsIgnoreCase((String) parts.get(1))) {
                appsDbHelper.openDatabase();
                appsDbHelper.recordUninstalledApp(((AppsModel) appList.get(i)));
                appsDbHelper.closeHelper();
                appsToLog.add(((AppsModel) appList.get(i)));
                // Removing at i is safe because the loop breaks right after.
                appList.remove(i);
                break;
            }
        }


        if (!appsToLog.isEmpty()) {
            // Unlike the request 6 path, this passes mode 1 to AppMarkCallable; the result is
            // still handled on the main thread by DelegatingHandler.
            Single task = new SingleFromCallable(new AppMarkCallable(this, appsToLog, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            ConsumerSingleObserver observer = new ConsumerSingleObserver(new DelegatingHandler(this, 22), new CompositeCallback(9));
            task.subscribe(observer);
            autoDisposable.add(observer);
        }
    }
}
