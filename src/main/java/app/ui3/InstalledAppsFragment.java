/*
 * Shows the non-system apps from the app controller's pendingItems, sorted, in an AppListAdapter4,
 * and reacts to taps, uninstalls and permission results. A tap stores the package in static
 * fields, opens an AppDetailsFragment sheet and re-registers a package-removed receiver. A removal
 * reported through onActivityResult (request 6) or onIntentResult is recorded through
 * HybridHandler and dropped from this list, the controller list and the adapter's list. shareApps
 * copies each chosen app's APK to a file and passes the copies to the selected share route. Static
 * pending flags are consumed in onResume.
 */
package app.ui3;

import landatro.device.manager.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.appactions.AppDetailsFragment;
import app.appactions.Refreshable;
import app.chip.ChipGroupCheckListener;
import app.core.AppPrefs;
import app.core.FileUtils;
import app.di.ViewModelComponentImpl;
import app.di.SingletonComponentImpl;
import app.dialog3.DialogUtils;
import app.filebrowser.SortComparator;
import fileio.FileUtilsCopy;
import app.handler2.HybridHandler;
import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.model3.AppInfoItem;
import app.startup.ForwardingReceiver;
import app.ui.adapter.AppListAdapter4;
import app.util3.AppUtils;
import app.util3.ShareUtils;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import callbacks.IntentResultCallback;

import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.room.main.tables.AppsModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class InstalledAppsFragment extends BaseFragment implements IndexCallback, ItemChangeCallback, IntentResultCallback, Refreshable {

    public String listTitle;
    public TextView emptyView;
    public RecyclerView appsRecyclerView;
    /**
     * Non-system apps in sorted order; positions given to onItemChanged index this list.
     */
    public final ArrayList<AppsModel> installedApps = new ArrayList<>();

    public AppPrefs preferenceStore;
    /**
     * Recreated on every setupAppList call. Callers open it, act through static HybridHandler
     * methods, then close it.
     */
    public HybridHandler appDatabase;
    public AppListAdapter4 appsAdapter;
    public FragmentActivity hostActivity;

    public View rootView;

    @Override
    public final void setupView(View view) {
    }

    @Override
    public final void loadData() {
    }

    @Override
    public final void readArguments() {
    }

    @Override
    public final void registerFragment() {
    }

    public boolean injected = false;

    /**
     * Runs once per instance. The inherited prefs and preferenceStore each get the result of a
     * separate createPreferencesStore call.
     */
    @Override
    public final void injectIfNeeded() {
        if (!injected) {
            injected = true;
            SingletonComponentImpl component = ((ViewModelComponentImpl) generatedComponent()).singletonC;
            prefs = component.createPreferencesStore();
            preferenceStore = component.createPreferencesStore();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper componentContext = this.componentContext;
        MediaUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        injectIfNeeded();
    }

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when hosted by an activity; the
     * injected flag keeps injection to one run.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNeeded();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_installedapps, container, false);
        setupAppList();
        return rootView;
    }

    /**
     * Needs rootView from onCreateView and an attached activity. installedApps is cleared and
     * refilled each time, so refresh shows the controller's current list.
     */
    public final void setupAppList() {
        hostActivity = getActivity();
        appDatabase = new HybridHandler(hostActivity);
        TextView topToolbar = (TextView) getActivity().findViewById(2131363712);
        appsRecyclerView = rootView.findViewById(R.id.pdf_details_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        appsRecyclerView.setLayoutManager(layoutManager);
        emptyView = rootView.findViewById(R.id.empty_recycler_view);
        listTitle = hostActivity.getResources().getString(R.string.installed_apps);

        installedApps.clear();
        // The double cast lets pendingItems be read as AppsModel; an element of another type
        // throws ClassCastException when it is taken from the iterator.
        Iterator<AppsModel> appsListIt = ((ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems).iterator();
        while (appsListIt.hasNext()) {
            AppsModel app = appsListIt.next();
            if (!app.isSystemApp()) {
                installedApps.add(app);
            }
        }

        // With no apps, the recycler is made INVISIBLE, keeping its space, and only the empty view
        // shows.
        if (installedApps.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            appsRecyclerView.setVisibility(View.INVISIBLE);
        } else {
            appsRecyclerView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);

            final String headingText = listTitle;
            Collections.sort(installedApps, new SortComparator(9));
            ArrayList<AppsModel> chunkList1 = new ArrayList<>();
            // Beyond 10 apps only indexes 0 to 10 are listed, which is 11 items; for example, 25
            // apps give an 11-item chunkList1. With 10 or fewer, the adapter gets installedApps
            // itself.
            if (installedApps.size() > 10) {
                for (int i = 0; i <= 10; i++) {
                    chunkList1.add(installedApps.get(i));
                }

                appsAdapter = new AppListAdapter4(hostActivity, headingText, chunkList1, this, this);
            } else {
                appsAdapter = new AppListAdapter4(hostActivity, headingText, installedApps, this, this);
            }
            appsRecyclerView.setAdapter(appsAdapter);
        }
    }

    /**
     * unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered, for
     * example when no app was tapped. The exception is swallowed so destruction continues.
     */
    @Override
    public final void onDestroy() {
        try {
            getActivity().unregisterReceiver(AppStatsActivity.sharedHelper);
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    public boolean componentContextReady;
    public android.content.ContextWrapper componentContext;

    /**
     * Builds the Hilt wrapper once; later calls keep it.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null while detached unless componentContextReady is set.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater clone = super.onGetLayoutInflater(bundle);
        return clone.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(clone, this));
    }

    /**
     * type is compared ignoring case. An unknown type still copies files but sends nothing, and an
     * empty list only resets apkFiles. position matters only for "moreoption", where it indexes
     * shareOptions.
     */
    public final void shareApps(Integer position, String type, ArrayList<AppsModel> products) {
        File f;

        closeActivityState();
        apkFiles = new ArrayList<>();

        if (!products.isEmpty()) {
            for (int i = 0; i < products.size(); i++) {

                // Example: package com.example.notes at version 2.1 targets
                // FileUtils.getApkFile("com.example.notes_2.1").
                f = FileUtils.getApkFile(products.get(i).getPackageName() + "_" + products.get(i).getVersionName());


                try {
                    // A missing path is filled from the installed package's sourceDir and stored
                    // on the model. getApplicationInfo throws NameNotFoundException for a package
                    // that is gone; the catch then skips only this product.
                    if (products.get(i).getFilePath() == null) {
                        PackageManager pm = hostActivity.getPackageManager();
                        ApplicationInfo ai = pm.getApplicationInfo(products.get(i).getPackageName(), 0);
                        products.get(i).setFilePath(ai.sourceDir);
                    }

                    File xx = new File(products.get(i).getFilePath());

                    if (xx.exists()) {

                        // Set before copying, so pendingApkFile ends as the last copy attempted; a
                        // cancelled request 6 deletes it.
                        pendingApkFile = f;
                        FileUtilsCopy.copyFile(xx, f);
                        apkFiles.add(f);
                    } else {
                        refreshActivityState();
                        String title = hostActivity.getResources().getString(R.string.some_error_occurred);
                        showToast(title);

                    }
                } catch (Exception e) {
                    refreshActivityState();
                    e.printStackTrace();
                }

            }
            refreshActivityState();
            if (type.equalsIgnoreCase("bluetooth")) {
                ShareUtils.shareViaBluetooth(getActivity(), apkFiles);
            } else if (type.equalsIgnoreCase("email")) {
                ShareUtils.shareViaGmail(hostActivity, getActivity(), apkFiles, products);
            } else if (type.equalsIgnoreCase("skype")) {
                ShareUtils.shareViaSkype(hostActivity, getActivity(), apkFiles);
            } else if (type.equalsIgnoreCase("moreoption")) {
                moreOptionsRequested = true;
                try {
                    // A bad position or any other failure here is caught and shown as the generic
                    // error toast.
                    AppUtils.shareFilesToPackage(
                            hostActivity,
                            getActivity(),
                            shareOptions.get(position).packageName,
                            apkFiles,
                            this.selectedShareItems
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(hostActivity.getResources().getString(R.string.some_error_occurred));
                }
            } else if (type.equalsIgnoreCase("googledrive")) {
                ShareUtils.shareViaGoogleDrive(hostActivity, getActivity(), apkFiles);
            }
        }
    }


    /**
     * Copies made by the latest shareApps call; replaced at the start of each call.
     */
    public ArrayList<File> apkFiles;
    /**
     * Static, so these pending values are shared by every instance and outlive a recreated
     * fragment within the process.
     */
    public static File pendingApkFile;
    public static String pendingPackageName;
    public static boolean pendingOverlayCheck;
    public static boolean pendingAppDetailRefresh;

    /**
     * DialogUtils.textDialog is dismissed for every result. After that, only request 6 (cancelled
     * or OK) and request 19 with RESULT_OK are acted on.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        DialogUtils.textDialog.dismiss();

        if (requestCode == 6 && resultCode == Activity.RESULT_CANCELED) {

            // Any exception ends this block early; for example, a null pendingApkFile skips the
            // database delete. The deselect below still runs.
            try {
                pendingApkFile.delete();
                appDatabase.openDatabase();
                HybridHandler.deleteSavedApp(pendingPackageName);
                appDatabase.closeHelper();
            } catch (Exception e) {
            }
            // Only the first app whose package matches, ignoring case, is deselected.
            for (int h = 0; h < installedApps.size(); h++) {
                if (installedApps.get(h).getPackageName().equalsIgnoreCase(pendingPackageName)) {
                    installedApps.get(h).setSelected(false);
                    break;
                }
            }
            appsAdapter.refreshList();


        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) // uninstall apk
        {
            //check to see which app is removed
            List<AppsModel> appsToRemove = new ArrayList<>();
            for (int i = 0; i < installedApps.size(); i++) {
                if (installedApps.get(i).getPackageName().equalsIgnoreCase(pendingPackageName)) {

                    appDatabase.openDatabase();
                    HybridHandler.recordUninstalledApp(installedApps.get(i));
                    appDatabase.closeHelper();

                    appsToRemove.add(installedApps.get(i));
                    break;
                }
            }
            if (!appsToRemove.isEmpty()) {
                installedApps.removeAll(appsToRemove);
                ((ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems).removeAll(appsToRemove);
                // With more than 10 apps the adapter holds its own copy of the first ones
                appsAdapter.apps.removeAll(appsToRemove);
            }
            appsAdapter.refreshList();
        } else if (requestCode == 19 && resultCode == Activity.RESULT_OK) {
            // Makes the next onResume reload storage stats for pendingPackageName.
            pendingAppDetailRefresh = true;
            if (Settings.canDrawOverlays(hostActivity)) {
                AppUtils.openAppSettings(getActivity(), selectedPackageName);
                DialogUtils.showToast(hostActivity, hostActivity.getString(R.string.overlay_permission_granted));
            } else {
                // Without overlay permission, the stored preference decides: if it reports none, a
                // two-option dialog is shown; otherwise app settings open directly.
                if (!preferenceStore.hasOverlayPermission()) {
                    DialogUtils.showTwoOptionDialog(hostActivity,
                            new ItemClickListener(this, 9),
                            new ItemClickListener(this, 10),
                            new ChipGroupCheckListener(this, 2)
                    );
                } else {
                    AppUtils.openAppSettings(getActivity(), selectedPackageName);
                }
            }
        }
    }


    /**
     * Handles the package-removed broadcast passed on by the receiver registered in onItemChanged.
     * Element 1 of the data string split on "package:" must be the package name; fewer elements
     * make get(1) throw. The loop breaks right after removing, so no index is skipped.
     */
    @Override
    public final void onIntentResult(Intent intent) {


        String pkgName = intent.getDataString();
        List<String> uninstalledAppPackageName = AppUtils.splitString(intent.getDataString(), "package:");

        //check to see which app is removed
        List<AppsModel> appsToRemove = new ArrayList<>();
        for (int i = 0; i < installedApps.size(); i++) {
            if (installedApps.get(i).getPackageName().equalsIgnoreCase(uninstalledAppPackageName.get(1))) {

                appDatabase.openDatabase();
                HybridHandler.recordUninstalledApp(installedApps.get(i));
                appDatabase.closeHelper();

                appsToRemove.add(installedApps.get(i));
                installedApps.remove(i);
                break;
            }
        }

        if (!appsToRemove.isEmpty()) {
            ((ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems).removeAll(appsToRemove);
            // With more than 10 apps the adapter holds its own copy of the first ones
            appsAdapter.apps.removeAll(appsToRemove);
        }
        appsAdapter.refreshList();
    }

    /**
     * Package of the last tapped app, used to open its settings after overlay-permission results.
     */
    public String selectedPackageName;

    /**
     * position indexes a copy of installedApps, which has the adapter's order because the
     * adapter's list is the start of that same sorted list. position must be below
     * installedApps.size().
     */
    @Override
    public final void onItemChanged(Integer position, String title) {
        ArrayList<AppsModel> appstableArrayList = new ArrayList<>();
        appstableArrayList.addAll(installedApps);

        pendingPackageName = appstableArrayList.get(position).getPackageName();
        selectedPackageName = appstableArrayList.get(position).getPackageName();


        String name = appstableArrayList.get(position).getAppName();
        String selected_app_pack = appstableArrayList.get(position).getFilePath();
        String per = Objects.toString(appstableArrayList.get(position).getPermissions());

        {
            // The sheet gets the model as a parcelable under "ARG_APPS_MODEL". The listener is set
            // right after show(), which only commits a fragment transaction.
            FragmentManager supportFragmentManager = getParentFragmentManager();
            AppsModel appsToREN = appstableArrayList.get(position);
            Bundle bundle = new Bundle();
            bundle.putParcelable("ARG_APPS_MODEL", appsToREN);
            AppDetailsFragment appDetailsFragment = new AppDetailsFragment();
            appDetailsFragment.setArguments(bundle);
            appDetailsFragment.show(supportFragmentManager, "AppDetailBottomSheet");
            appDetailsFragment.listener = InstalledAppsFragment.this;
        }

        // The previous static receiver is unregistered first, ignoring the error when none is
        // registered, so each tap leaves a single registration.
        try {
            getActivity().unregisterReceiver(AppStatsActivity.sharedHelper);
        } catch (Exception e) {
        }

        android.content.BroadcastReceiver previous = AppStatsActivity.sharedHelper;
        AppStatsActivity.sharedHelper = new ForwardingReceiver(
                this, 1);
        IntentFilter sharedHelperFilter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        // Package broadcasts carry a package: URI, and a filter without a data scheme matches only
        // intents without data, so the receiver needs this line to be reached.
        sharedHelperFilter.addDataScheme("package");
        requireActivity().registerReceiver(AppStatsActivity.sharedHelper, sharedHelperFilter, 4);
    }

    /**
     * Continues only for request 10 with the first permission granted. It fills shareOptions with
     * targets for ACTION_SEND_MULTIPLE of the APK MIME type, shows the share dialog, and sets
     * moreOptionsRequested so the next onIndexSelected shares through the chosen target.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 10 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            this.moreOptionsRequested = true;
            shareOptions.clear();
            {
                shareOptions = ShareUtils.queryShareTargets(
                        hostActivity,
                        Intent.ACTION_SEND_MULTIPLE,
                        "application/vnd.android.package-archive"
                );
            }
            selectedShareItems = null;

            // Each ItemClickListener pairs this fragment with its own code: 11, 12 and 13, then 0
            // to 8.
            DialogUtils.showShareDialog(hostActivity, this,
                    new ItemClickListener(this, 11),
                    new ItemClickListener(this, 12),
                    new ItemClickListener(this, 13),
                    new ItemClickListener(this, 0),
                    new ItemClickListener(this, 1),
                    new ItemClickListener(this, 2),
                    new ItemClickListener(this, 3),
                    new ItemClickListener(this, 4),
                    new ItemClickListener(this, 5),
                    new ItemClickListener(this, 6),
                    new ItemClickListener(this, 7),
                    new ItemClickListener(this, 8)
            );
        }
    }
    /**
     * Share targets from the last permission result; indexed by onIndexSelected and by the
     * "moreoption" route.
     */
    public ArrayList<AppInfoItem> shareOptions = new ArrayList<>();
    public ArrayList<AppsModel> selectedShareItems = new ArrayList<>();
    /**
     * Checked ahead of directShareRequested in onIndexSelected.
     */
    public Boolean moreOptionsRequested = false;
    public Boolean directShareRequested = false;

    /**
     * i is a position in shareOptions. With neither flag set nothing happens, and a failing direct
     * share is ignored.
     */
    @Override
    public final void onIndexSelected(int i) {
        if(moreOptionsRequested){
            {
                shareApps(i,"moreoption", this.selectedShareItems);
            }

        }
        else if(directShareRequested) {
            try {
                AppUtils.shareAppsText(getActivity(), shareOptions.get(i).packageName, this.selectedShareItems);
            } catch (Exception e) {
            }
        }

    }

    /**
     * Rebuilds everything through setupAppList, including a new adapter and database helper.
     */
    @Override
    public final void refresh() {
        setupAppList();
    }

    /**
     * Each static flag is cleared before it is acted on, so it fires once.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (pendingOverlayCheck) {
            pendingOverlayCheck = false;

            AppUtils.openAppSettings(getActivity(), selectedPackageName);

            if (Settings.canDrawOverlays(hostActivity)) {
                DialogUtils.showToast(hostActivity, hostActivity.getString(R.string.overlay_permission_granted));
            } else {
                DialogUtils.showToast(hostActivity, hostActivity.getString(R.string.lbl_permission_msg));
            }
        }
        // Reloads storage stats for the first controller item matching pendingPackageName, then
        // redraws the list.
        if (pendingAppDetailRefresh) {
            pendingAppDetailRefresh = false;
            Iterator<AppsModel> appsListIt = ((ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems).iterator();
            while (appsListIt.hasNext()) {
                AppsModel app = appsListIt.next();
                if (app.getPackageName().equalsIgnoreCase(pendingPackageName)) {
                    AppUtils.loadStorageStats(hostActivity, app, hostActivity.getPackageManager(), pendingPackageName);
                    break;
                }
            }
            appsAdapter.refreshList();
        }
    }

}
