/*
 * Applies the result of some background or user step to one of several host screens, picking the
 * branch from kind and casting target and the argument p0 to the types that branch expects. Most
 * branches fill adapters, switch progress and empty-state views, or start follow-up work, and then
 * return Unit. Kind 12 instead walks media folders under a root directory and returns their byte
 * total as a Long. The kind given to the constructor must match the runtime type of target, or the
 * cast in invoke throws ClassCastException. View bindings are checked before each use and throw
 * through Intrinsics if the host has not set them yet.
 */
package app.callbacks2;

import app.core.StringUtils;
import response.ApiResponse;
import response.ResultStatus;
import app.data.contacts.ContactsRepository;
import app.databinding.LinearListBinding;
import app.databinding.ListScreenBinding2;
import app.databinding.ListScreenBindingBase;
import app.databinding.PlayerControlsBinding;
import webkit.feature.TaggedDispatcher;
import app.databinding.SwipeRecyclerBaseBinding;
import app.databinding.TabbedPagerBase;
import app.indicator.ScreenUpdater;
import app.lock.callbacks.FileNameMatcher;
import app.startup.CurrentTimeMillisFunction;
import app.startup.MessagingApps;
import app.state.StateController;
import app.ui.adapter.AppListAdapter;
import app.ui.adapter.AppListAdapter4;
import app.ui.adapter.FragmentTabAdapter;
import app.ui.adapter.MediaAdapter2;
import app.ui3.AppListFragment;
import app.ui3.AppListFragment2;
import app.ui3.AppsFragment;
import app.ui3.InstalledAppsFragment;
import app.ui3.ManagedAppsFragment;
import app.ui3.UnusedAppsFragment;
import app.usagelimit.AppSortComparator;
import app.util2.ComparatorAdapter;
import app.util2.SortComparator;
import app.util3.AppUtils;
import app.util3.StoragePaths;
import app.work.WorkScheduler;

import android.app.Activity;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import landatro.device.manager.activity.AdminPrivialageAppsActivity;
import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.ContactManagementActivity;
import landatro.device.manager.activity.FileLogsOptimizedActivity;
import landatro.device.manager.activity.HideAppsMainActivity;
import landatro.device.manager.activity.ImageViewerActivity;
import landatro.device.manager.activity.LockedAppListActivity;
import landatro.device.manager.activity.NewFilesActivity;
import landatro.device.manager.activity.SelectSchedulesActivity;
import landatro.device.manager.activity.SideLinedAppsActivity;
import landatro.device.manager.activity.SpecificAppInsightActivity;
import landatro.device.manager.activity.VaultActivity;
import landatro.device.manager.receiver.WhatAppsFileReceiver;
import landatro.device.manager.room.main.tables.AppsModel;
import landatro.device.manager.ui.import_drive_contacts.ImportDriveContactsActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import kotlin.Unit;
import kotlin.io.FileWalkDirection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Pairs an owner with a branch number; both are fixed at construction and only read by invoke, so
 * one instance always runs the same branch.
 */
public final class ActivityStateHandler implements Function1 {
    /**
     * Kinds 0 to 13 each have their own case; any other value falls to the default branch, which
     * expects an ImportDriveContactsActivity.
     */
    public final int kind;
    /**
     * Its type depends on kind: an activity for most kinds, a File root directory for kind 12 and
     * a Function0 for kind 13.
     */
    public final Object target;

    public ActivityStateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

 /**
  * Runs the branch chosen by kind. The counter i is shared by the two top-ten copy loops of kind
  * 1, and unit is what every branch returns except kind 12.
  */
 @Override
 public final Object invoke(Object p0) {
  int i = 0;
  Unit unit = Unit.INSTANCE;
    Object owner = target;
    switch (kind) {
    case 0: {
    List list = (List) p0;
    int flag = AdminPrivialageAppsActivity.DEFAULT_FLAG;

    // The incoming list is copied into a fresh ArrayList, so the background job gets its own list
    // rather than the caller's.
    ArrayList arrayList = new ArrayList((Collection) list);
    AdminPrivialageAppsActivity adminPrivialageAppsActivity = (AdminPrivialageAppsActivity) owner;
    // The refresh indicator is switched on before the job is launched, so the screen shows work in
    // progress from the moment the update starts.
    adminPrivialageAppsActivity.getBinding().swipeRefresh.setRefreshing(true);
    // The job runs on the IO dispatcher inside the activity's lifecycle scope, so it is cancelled
    // when that lifecycle is destroyed.
    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(adminPrivialageAppsActivity), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new AdminAppsUpdateJob(adminPrivialageAppsActivity, arrayList, null));

    return unit;
}
    case 1: {
    Unit unit2 = (Unit) p0;
    // Kind 1 receives only a Unit signal that the stats are ready: it reveals the tab bar, hides
    // the progress bar, and then either builds the tabs or refreshes the visible one.
    AppStatsActivity adminPrivialageAppsActivity = (AppStatsActivity) owner;
    databinding.ActivityAppStatsBinding androidxStrictModeActvity = adminPrivialageAppsActivity.binding;
    if (androidxStrictModeActvity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    androidxStrictModeActvity.tabLayout.setVisibility(View.VISIBLE);
    databinding.ActivityAppStatsBinding fileLogsActivity = adminPrivialageAppsActivity.binding;
    if (fileLogsActivity == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    fileLogsActivity.progressBar.setVisibility(View.GONE);
    // On the first load, or while the pager adapter has no pages, the tabs are built and attached;
    // on later calls only the fragment on screen is refreshed.
    if (adminPrivialageAppsActivity.isFirstLoad || adminPrivialageAppsActivity.pagerAdapter.getCount() == 0) {
        FragmentTabAdapter fragmentTabAdapter = adminPrivialageAppsActivity.pagerAdapter;
        Intrinsics.checkNotNull(fragmentTabAdapter);
        // Fragments are added only while the adapter holds none, so calling this branch again on a
        // first load does not add the four tabs twice.
        if (fragmentTabAdapter.fragments.size() == 0) {
            FragmentTabAdapter fragmentTabAdapter2 = adminPrivialageAppsActivity.pagerAdapter;
            Intrinsics.checkNotNull(fragmentTabAdapter2);
            fragmentTabAdapter2.addFragment(new ManagedAppsFragment(), adminPrivialageAppsActivity.getString(2131952838));
            FragmentTabAdapter fragmentTabAdapter3 = adminPrivialageAppsActivity.pagerAdapter;
            Intrinsics.checkNotNull(fragmentTabAdapter3);
            fragmentTabAdapter3.addFragment(new AppListFragment(), adminPrivialageAppsActivity.getString(2131952714));
            FragmentTabAdapter fragmentTabAdapter4 = adminPrivialageAppsActivity.pagerAdapter;
            Intrinsics.checkNotNull(fragmentTabAdapter4);
            fragmentTabAdapter4.addFragment(new UnusedAppsFragment(), adminPrivialageAppsActivity.getString(2131952638));
            FragmentTabAdapter fragmentTabAdapter5 = adminPrivialageAppsActivity.pagerAdapter;
            Intrinsics.checkNotNull(fragmentTabAdapter5);
            fragmentTabAdapter5.addFragment(new InstalledAppsFragment(), adminPrivialageAppsActivity.getString(2131953271));
        }
        databinding.ActivityAppStatsBinding installedAppsFragment = adminPrivialageAppsActivity.binding;
        if (installedAppsFragment == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        installedAppsFragment.viewPager.setAdapter(adminPrivialageAppsActivity.pagerAdapter);
        databinding.ActivityAppStatsBinding androidxStrictModeActvity2 = adminPrivialageAppsActivity.binding;
        if (androidxStrictModeActvity2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Registers a ScreenUpdater with tag 1 as an extra page-change listener on the pager.
        androidxStrictModeActvity2.viewPager.addOnPageChangeListener(new ScreenUpdater(adminPrivialageAppsActivity, 1));
    } else {
        FragmentTabAdapter fragmentTabAdapter6 = adminPrivialageAppsActivity.pagerAdapter;
        androidx.fragment.app.Fragment k;
        if (fragmentTabAdapter6 != null) {
            databinding.ActivityAppStatsBinding currentBinding = adminPrivialageAppsActivity.binding;
            if (currentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The fragment is looked up by the pager's current position; with no pager adapter it
            // stays null and none of the branches below match.
            k = fragmentTabAdapter6.getItem(currentBinding.viewPager.getCurrentItem());
        } else {
            k = null;
        }
        if (k instanceof ManagedAppsFragment) {
            ManagedAppsFragment managedAppsFragment = (ManagedAppsFragment) k;
            String string = adminPrivialageAppsActivity.getString(2131952838);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            managedAppsFragment.getClass();
            // The fragment's own appList is sorted in place, so the new order also stays in the
            // fragment after this call.
            ArrayList list2 = managedAppsFragment.appList;
            AppSortComparator appSortComparator = new AppSortComparator(5);
            kotlin.collections.CollectionsKt.sortWith(list2, new ComparatorAdapter(appSortComparator, 3));
            ArrayList arrayList2 = new ArrayList();
            // Only the first ten sorted entries are shown: with 25 apps the adapter gets a new
            // list of entries 0 to 9, while with 7 apps it gets list2 itself, with all 7.
            if (list2.size() >= 10) {
                // i starts at 0 here because only one of the two top-ten loops can run in a single
                // call.
                while (i < 10) {
                    arrayList2.add(list2.get(i));
                    i++;
                }
                managedAppsFragment.adapter = new AppListAdapter4((ContextWrapper) managedAppsFragment.requireContext(), string, arrayList2, managedAppsFragment, managedAppsFragment);
            } else {
                managedAppsFragment.adapter = new AppListAdapter4((ContextWrapper) managedAppsFragment.requireContext(), string, list2, managedAppsFragment, managedAppsFragment);
            }
            LinearListBinding linearListBinding = managedAppsFragment.binding;
            if (linearListBinding != null) {
                linearListBinding.recyclerList.setAdapter(managedAppsFragment.adapter);
                return unit;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else if (k instanceof AppListFragment) {
            AppListFragment appListFragment = (AppListFragment) k;
            String string2 = adminPrivialageAppsActivity.getString(2131952714);
            // The app list is reloaded before it is sorted, so the top ten reflect the current
            // state rather than the previous load.
            appListFragment.loadApps();
            ArrayList list3 = appListFragment.appList;
            Collections.sort(list3, new SortComparator(6));
            ArrayList arrayList3 = new ArrayList();
            if (list3.size() >= 10) {
                while (i < 10) {
                    // Same top-ten rule as the managed tab: with ten or more apps a new list of
                    // the first ten is built; otherwise the whole sorted list is passed to the
                    // adapter.
                    arrayList3.add((AppsModel) list3.get(i));
                    i++;
                }
                appListFragment.appsAdapter = new AppListAdapter4((ContextWrapper) appListFragment.getContext(), string2, arrayList3, appListFragment, appListFragment);
            } else {
                appListFragment.appsAdapter = new AppListAdapter4((ContextWrapper) appListFragment.getContext(), string2, list3, appListFragment, appListFragment);
            }
            appListFragment.recyclerView.setAdapter(appListFragment.appsAdapter);
            return unit;
        } else if (k instanceof UnusedAppsFragment) {
            // The unused and installed tabs are not rebuilt: their existing adapter is only told
            // its data changed, and a missing adapter on the unused tab is skipped.
            androidx.recyclerview.widget.RecyclerView.Adapter x_2 = ((UnusedAppsFragment) k).adapter;
            if (x_2 != null) {
                x_2.notifyDataSetChanged();
                return unit;
            }
        } else if (k instanceof InstalledAppsFragment) {
            ((InstalledAppsFragment) k).appsAdapter.notifyDataSetChanged();
        }
    }
    return unit;
}
    case 2: {
    // Kind 2 handles the contacts result: on SUCCESS it writes the data to a .vcf file, and for
    // any other status it shows an error toast.
    ApiResponse apiResponse = (ApiResponse) p0;
    int contactsModel = ContactManagementActivity.DEFAULT_INDEX;
     ContactManagementActivity import_drive_contacts = (ContactManagementActivity) owner;
    ResultStatus ordValue = apiResponse.status;
    switch (ordValue) {
        case SUCCESS:

            import_drive_contacts.dismissProgressDialog();

            // Null data ends the branch after the progress dialog is dismissed, with no file
            // written.
            List data = (List) apiResponse.data;
            if (data != null) {
                ContactsRepository repository = import_drive_contacts.contactsRepository;
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contactsRepository");
                    throw null;
                }

                String folderPath = StoragePaths.defaultBackupName;
                // The contacts folder is created with its parents when it does not exist; the
                // result of mkdirs is not checked.
                File configFile = new File(StoragePaths.contactsFolder);
                if (!configFile.exists()) {
                    configFile.mkdirs();
                }

                // The target file is the default backup name plus ".vcf", placed inside the
                // contacts folder.
                String fileName = strings.StringUtils.concat(folderPath, ".vcf");
                File connectFile = new File(configFile, fileName);
                if (!connectFile.exists()) {
                    String fname = strings.StringUtils.concat(folderPath, ".vcf");
                    connectFile = new File(configFile, fname);
                }

                data.size();
                ArrayList imageList = AppUtils.imageList;

                // If the export reports failure and a file exists at that path, the file is
                // deleted, so a failed export does not leave a file behind.
                if (!AppUtils.exportContactsToVcf(repository.context, Uri.fromFile(connectFile), data) && connectFile.exists()) {
                    connectFile.delete();
                }
            }
            return unit;
        default:
            // Every status other than SUCCESS lands here; the progress dialog is not dismissed on
            // this path.
            String error = import_drive_contacts.getString(2131952025);
            Intrinsics.checkNotNullExpressionValue(error, "getString(...)");
            import_drive_contacts.showToast(error);
            return unit;
    }
}
    case 3: {
    ArrayList arrayList4 = (ArrayList) p0;
    int fileLogsActivity2 = FileLogsOptimizedActivity.DEFAULT_SORT_VALUE;

    // A null list throws here, before any screen state is changed.
    Intrinsics.checkNotNull(arrayList4);
    FileLogsOptimizedActivity fileLogsActivity = (FileLogsOptimizedActivity) owner;
    // The list is stored before the views are updated, because the emptiness check below reads the
    // stored field.
    fileLogsActivity.files = arrayList4;

    ListScreenBinding2 androidxStrictModeActvity3 = fileLogsActivity.binding;
    if (androidxStrictModeActvity3 == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    androidxStrictModeActvity3.loadingBar.setVisibility(View.GONE);

    // A non-empty list is handed to the existing adapter, if there is one, and countText is
    // hidden; an empty list shows countText instead.
    if (!fileLogsActivity.files.isEmpty()) {
        MediaAdapter2 mediaAdapter = fileLogsActivity.adapter;
        if (mediaAdapter != null) {
            mediaAdapter.setMediaList(fileLogsActivity.files);
        }
        ListScreenBinding2 androidxStrictModeActvity4 = fileLogsActivity.binding;
        if (androidxStrictModeActvity4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        androidxStrictModeActvity4.countText.setVisibility(View.GONE);
    } else {
        ListScreenBinding2 viewBinding = fileLogsActivity.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        viewBinding.countText.setVisibility(View.VISIBLE);
    }

    // The loading flag is cleared only after the views reflect the new list.
    fileLogsActivity.isLoading = false;
    return unit;
}
    case 4: {
    Unit unit3 = (Unit) p0;

    int hideAppsMainActivity = HideAppsMainActivity.DEFAULT_ZERO;

    HideAppsMainActivity hideAppsMainActivity2 = (HideAppsMainActivity) owner;
    hideAppsMainActivity2.dismissProgressDialog();
    // The pager is read once and checked for null just before the adapter is set on it.
    ViewPager viewPager = hideAppsMainActivity2.viewPager;

    FragmentTabAdapter fragmentTabAdapter = hideAppsMainActivity2.tabAdapter;
    Intrinsics.checkNotNull(fragmentTabAdapter);
    // The two tabs are added only while the adapter holds no fragments, so later calls reuse the
    // same pages.
    if (fragmentTabAdapter.fragments.size() == 0) {
        FragmentTabAdapter fragmentTabAdapter2 = hideAppsMainActivity2.tabAdapter;
        Intrinsics.checkNotNull(fragmentTabAdapter2);

        AppsFragment appsFragment = new AppsFragment();
        HideAppsMainActivity androidxStrictModeActvity5 = hideAppsMainActivity2.hostActivity;
        Intrinsics.checkNotNull(androidxStrictModeActvity5);
        Resources resources = androidxStrictModeActvity5.getResources();
        String apps = resources.getString(2131952588);
        fragmentTabAdapter2.addFragment(appsFragment, apps);

        FragmentTabAdapter fragmentTabAdapter3 = hideAppsMainActivity2.tabAdapter;
        Intrinsics.checkNotNull(fragmentTabAdapter3);

        AppListFragment2 appListFragment2 = new AppListFragment2();
        HideAppsMainActivity BaseActivity = hideAppsMainActivity2.hostActivity;
        Intrinsics.checkNotNull(BaseActivity);
        Resources resources2 = BaseActivity.getResources();
        String al_apps = resources2.getString(2131952585);
        fragmentTabAdapter3.addFragment(appListFragment2, al_apps);
    }

    Intrinsics.checkNotNull(viewPager);
    // The tab adapter is set on the pager again on each call, including calls after the tabs were
    // first built.
    viewPager.setAdapter(hideAppsMainActivity2.tabAdapter);

    if (hideAppsMainActivity2.openHiddenApps) {

        // Index 1 is the second tab added above, and true scrolls to it with animation.
        viewPager.setCurrentItem(1, true);

        // Reset the flag
        hideAppsMainActivity2.openHiddenApps = false;
    }

    // setOnPageChangeListener keeps a single listener, so each call replaces the earlier
    // ScreenUpdater rather than adding another.
    viewPager.setOnPageChangeListener(new ScreenUpdater(hideAppsMainActivity2, 4));
    return unit;
}
    case 5: {
    // The file argument is not used; the outcome depends only on how many images the viewer still
    // holds.
    File file = (File) p0;
     ImageViewerActivity imageViewerActivity = (ImageViewerActivity) owner;
    // With no images left, the screen returns RESULT_OK with pendingImages under "deleted_files"
    // and closes; otherwise the pager is redrawn for the images that remain.
    if (imageViewerActivity.imageInfos.isEmpty()) {
       Intent data = new Intent();
        data.putExtra("deleted_files", imageViewerActivity.pendingImages);
        imageViewerActivity.setResult(Activity.RESULT_OK, data);
        imageViewerActivity.finish();
    } else {
        imageViewerActivity.updatePager();
    }
    return unit;
}
    case 6: {
    List list3 = (List) p0;
    int lockedAppListActivity = LockedAppListActivity.flag;

    // The list is copied so the adapter holds its own ArrayList.
    ArrayList arrayList5 = new ArrayList((Collection) list3);
    LockedAppListActivity lockedAppListActivity2 = (LockedAppListActivity) owner;
    lockedAppListActivity2.getClass();
    AppListAdapter appListAdapter = lockedAppListActivity2.adapterHolder;
    // The first delivery creates the adapter and attaches it to the RecyclerView held in
    // binding.target; later deliveries swap in the new items and notify the adapter.
    if (appListAdapter == null) {
        AppListAdapter appListAdapter2 = new AppListAdapter(arrayList5, lockedAppListActivity2, 1);
        lockedAppListActivity2.adapterHolder = appListAdapter2;
        TaggedDispatcher simpleBinding = lockedAppListActivity2.binding;
        if (simpleBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) simpleBinding.target).setAdapter(appListAdapter2);
    } else {
        appListAdapter.items = arrayList5;
        appListAdapter.notifyDataSetChanged();
    }
    return unit;
}
    case 7: {
    ArrayList arrayList6 = (ArrayList) p0;
    int newFilesActivity = NewFilesActivity.UNUSED_FLAG;

    Intrinsics.checkNotNull(arrayList6);
    NewFilesActivity fileViewerActivity = (NewFilesActivity) owner;
    fileViewerActivity.files = arrayList6;
    ListScreenBinding2 listScreenBindingBase = fileViewerActivity.binding;
    if (listScreenBindingBase == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
    listScreenBindingBase.loadingBar.setVisibility(View.GONE);
    fileViewerActivity.isBusy = false;
    if (!fileViewerActivity.files.isEmpty()) {
        Integer num = fileViewerActivity.viewMode;
        ArrayList arrayList7 = fileViewerActivity.files;
        MediaAdapter2 fileAdapter = new MediaAdapter2(arrayList7, fileViewerActivity.selectedFiles, num, true, 11, fileViewerActivity);
        fileViewerActivity.fileAdapter = fileAdapter;
        listScreenBindingBase.recyclerView.setAdapter(fileAdapter);
        MediaAdapter2 mediaAdapter2 = fileViewerActivity.fileAdapter;
        if (mediaAdapter2 != null) {
            mediaAdapter2.load();
        }
        listScreenBindingBase.countText.setVisibility(View.GONE);
    } else {
        listScreenBindingBase.countText.setVisibility(View.VISIBLE);
    }
    return unit;
}
    case 8: {
    // Kind 8 wraps the list in a SUCCESS ApiResponse with an empty message and passes it to the
    // StateController that the activity creates lazily on first getValue.
    List list4 = (List) p0;
    int selectSchedulesActivity = SelectSchedulesActivity.STABILITY;

    ((StateController) ((SelectSchedulesActivity) owner).adapterLazy.getValue()).setData(new ApiResponse(ResultStatus.SUCCESS, list4, ""));

    return unit;
}
    case 9: {
    List list5 = (List) p0;
    int sideLinedAppsActivity = SideLinedAppsActivity.DEFAULT_FLAG;

    ArrayList arrayList8 = new ArrayList((Collection) list5);
    SideLinedAppsActivity SideLinedAppsActivity = (SideLinedAppsActivity) owner;
    SideLinedAppsActivity.getClass();
    // An empty list shows emptyText with its message and leaves the recycler's current adapter in
    // place.
    if (arrayList8.isEmpty()) {
        SwipeRecyclerBaseBinding swipeRecyclerBaseBinding = SideLinedAppsActivity.binding;
        if (swipeRecyclerBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        swipeRecyclerBaseBinding.emptyText.setVisibility(View.VISIBLE);
        swipeRecyclerBaseBinding.emptyText.setText(SideLinedAppsActivity.getString(2131952936));
    } else {
        SwipeRecyclerBaseBinding swipeRecyclerBaseBinding2 = SideLinedAppsActivity.binding;
        if (swipeRecyclerBaseBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        swipeRecyclerBaseBinding2.emptyText.setVisibility(View.GONE);

         // The list goes through three passes: keep installed packages, keep those with a
         // qualifying installer, then copy into a presized list for the adapter.
         ArrayList finalSideLoadedList = new ArrayList();

        // Keep only apps that are still installed
        for (Object obj : arrayList8) {
            AppsModel AppsModel = (AppsModel) obj;
            // getPackageInfo throws NameNotFoundException for a package that is no longer
            // installed, and continue skips it; apps with a null package name, or a null
            // PackageManager, are dropped too.
            PackageManager applicationContext = SideLinedAppsActivity.getActivityContext().getPackageManager();
            if (applicationContext != null) {
                String packageName = AppsModel.getPackageName();
                if (packageName != null) {
                    try {
                        applicationContext.getPackageInfo(packageName, 0);
                    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
                        continue;
                    }
                    finalSideLoadedList.add(obj);
                }
            }

        }

        List arrayList9 = new ArrayList();
        for (Object obj2 : finalSideLoadedList) {
            AppsModel AppsModel2 = (AppsModel) obj2;
            int SOURCE_NONE = StringUtils.SOURCE_NONE;
            // Apps are kept only when their installation source is not blank and is not exactly
            // "com.android.vending"; for example a blank source or that literal is dropped, while
            // "com.android.packageinstaller" is kept.
            if (!StringUtils.isBlank(AppsModel2.getInstallationSource()) && !Intrinsics.areEqual(AppsModel2.getInstallationSource(), "com.android.vending")) {
                arrayList9.add(obj2);
            }
        }

        // collectionSizeOrDefault returns the list's size here, so the target list is created with
        // room for every filtered app.
        ArrayList arrayList10 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList9, 10));
        for (AppsModel AppsModel3 : (ArrayList<AppsModel>) arrayList9) {
            AppsModel3.getInstallationSource();
            
            arrayList10.add(AppsModel3);
        }
        // A new adapter is built on every non-empty delivery, with tag 0.
        AppListAdapter finalAdapter = new AppListAdapter(arrayList10, SideLinedAppsActivity, 0);
        swipeRecyclerBaseBinding2.recyclerView.setAdapter(finalAdapter);
    }
    return unit;
}
    case 10: {
    Integer num2 = (Integer) p0;
    int specificAppInsightActivity = SpecificAppInsightActivity.INITIAL_INDEX;

    // A null color leaves the tab background unchanged.
    if (num2 != null) {
        SpecificAppInsightActivity host = (SpecificAppInsightActivity) owner;
        TabbedPagerBase vw = host.getBinding();
        // The int is turned into hex digits and parsed as a color string: 0xFF2196F3 gives
        // "ff2196f3", so "#ff2196f3" is parsed as opaque ARGB.
        String hex = Integer.toHexString(num2.intValue());
        int color = Color.parseColor("#" + hex);
        vw.tabLayout.setBackgroundColor(color);
    }
    return unit;
}
    case 11: {
    GoogleSignInAccount googleAcount = (GoogleSignInAccount) p0;
    int vaultActivity = VaultActivity.DEFAULT_TAB;

    VaultActivity vaultActivity2 = (VaultActivity) owner;
    // A non-null account means sign-in succeeded: the alert view is hidden, vault auto-sync is
    // stored as on and a sync is scheduled; a null account turns the switch back off.
    if (googleAcount != null) {
        View view = vaultActivity2.getBinding().titleText;
        Intrinsics.checkNotNullExpressionValue(view, "alert");
        view.setVisibility(View.GONE);

        SharedPreferences.Editor edit = vaultActivity2.getPrefs().editor;
        edit.putBoolean("auto_sync_vault", true);
        // apply writes the preference in the background, so the scheduled sync is not held up by
        // the disk write.
        edit.apply();
         // The work manager must be set before this branch runs; otherwise it throws with the
         // property name.
         WorkScheduler o5 = vaultActivity2.myWorkerManager;
         if (o5 != null) {
             o5.scheduleSyncVaultToDrive();
         } else {
             Intrinsics.throwUninitializedPropertyAccessException("myWorkerManager");
             throw null;
         }
     } else {
         vaultActivity2.getBinding().switchToggle.setChecked(false);
    }
    return unit;
}
    case 12: {
        // Kind 12 takes a package name, throws at once if it is null, and returns the total size
        // in bytes of the media files found for that package.
        String pkg = (String) p0;

        int whatFileActivity = WhatAppsFileReceiver.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(pkg, "pkg");
        List packageNames = MessagingApps.packageNames;

        File file = (File) owner;
        Intrinsics.checkNotNull(file);

        // One package literal selects the alternate folder name; every other pkg uses the default
        // folder name.
        String folderName = Intrinsics.areEqual(pkg, "com.whatsapp.w4b") ? "WhatsApp Business" : "WhatsApp";
        // Two candidate roots are searched in order: one under Android/media/<pkg>/ and one
        // directly under the root directory, each ending in the chosen folder plus /Media.
        List paths = kotlin.collections.CollectionsKt.listOf(new File[]{
                new File(file, FileNameMatcher.concat("Android/media/", pkg, "/", folderName, "/Media")),
                new File(file, folderName + "/Media")
        });
        long durationMs = 4000L;
        // The whole walk gets a 4000 ms budget measured from this point, shared by both roots.
        long deadline = System.currentTimeMillis() + durationMs;
        CurrentTimeMillisFunction action = CurrentTimeMillisFunction.CURRENT_TIME;
        long total = 0L;
        FileWalkDirection fileTreeWalkDirection = FileWalkDirection.TOP_DOWN;
        Iterator it = paths.iterator();
        while (it.hasNext()) {
            File rootDir = (File) it.next();
            // A root that does not exist or is not a directory is skipped without error.
            if (rootDir.isDirectory()) {
                kotlin.io.FileTreeWalk walker = kotlin.io.FilesKt.walk(rootDir, fileTreeWalkDirection);
                java.util.Iterator walkIterator = walker.iterator();
                while (walkIterator.hasNext()) {
                    File file2 = (File) walkIterator.next();
                    // The clock is checked before each entry, so a slow walk returns the partial
                    // total gathered so far once the deadline passes.
                    if (((Number) action.invoke()).longValue() > deadline) {
                        return Long.valueOf(total);
                    }

                    // Only regular files add to the total; directories are just passed through by
                    // the top-down walk.
                    if (file2.isFile()) {
                        // The cap is checked after adding, so the returned total can pass it:
                        // files of 600 MiB and 500 MiB give 1100 MiB, which is returned as is.
                        total += file2.length();

                        // Stop once 1 GiB is reached
                        if (total >= 1_073_741_824L) return total;
                    }
                }
            }
        }

        // The full total is returned when both roots finish within the time and size limits.
        return Long.valueOf(total);
    }
    // Kind 13 ignores its argument and runs the Function0 held as target.
    case 13:
        Unit unit4 = (Unit) p0;
        ((kotlin.jvm.functions.Function0) owner).invoke();
        return unit;

    default:

    // The default branch ignores the account it receives and asks the import screen to check its
    // sign-in state again.
    GoogleSignInAccount initialFileExists = (GoogleSignInAccount) p0;
    int importDriveContactsActivity = ImportDriveContactsActivity.DEFAULT_VALUE;

    ImportDriveContactsActivity importDriveContactsActivity2 = (ImportDriveContactsActivity) owner;
    importDriveContactsActivity2.checkSignInState();
    return unit;
}
}
}
