/*
 * Lists the apps from the shared AppController's pending items whose enabled flag is off, and lets
 * the user sort and search them and open one in the system app settings. loadDisabledApps fills
 * allApps once, applySort sorts it, and showApps builds a fresh AppsAdapter in list or grid form.
 * showApps also records in shownApps which list is on screen, so a tapped index maps back to the
 * right item. filterApps, driven by the activity's search field, shows either a prefix-filtered
 * copy or the full list. Opening settings sets the shared reloadOnResume flag, and onResume then
 * re-reads each app's enabled state and rebuilds the list.
 */
package app.ui3;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AppsAdapter;
import landatro.device.manager.R;
import landatro.device.manager.activity.TabHostViewActivity;
import landatro.device.manager.room.main.tables.AppsModel;
import app.util3.AppUtils;
import callbacks.FileLoadListener;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import app.filebrowser.SortComparator;
import app.util.ValueProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import storage.SaveUninstallerDbHelper;
import app.dialog3.DialogUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.media.MediaUtils;
import app.listeners2.EditTextWatcher;

import java.util.ArrayList;
import java.util.Collections;

public class AppListFragment5 extends Fragment implements View.OnClickListener, FileLoadListener, IndexCallback, ItemChangeCallback, ValueProvider {

    /**
     * Counts the disabled apps added by loadDisabledApps; it only grows there and is reset to zero
     * only in onResume before a reload.
     */
    public Integer disabledCount = 0;
    public RecyclerView recyclerView;

    /**
     * Sort key and direction are static, so every instance shares them and they survive the
     * fragment being recreated; loadDisabledApps sorts by them, starting as name ascending.
     */
    public static String sortField = "name";
    public static String sortOrder = "asc";

    /**
     * Static flag set when an app's settings page is opened; the next onResume clears it and
     * rebuilds the list, so apps enabled meanwhile drop out.
     */
    public static boolean reloadOnResume = false;
    public AppsAdapter adapter;
    public TextView sizeText, countText;

    public FragmentActivity activity;
    public View view;

    public TextView totalSizeText, totalCountText;
    public TextView selectedSizeText, selectedCountText;


    public PopupWindow sortPopup;
    /** The eight options of the sort popup, filled by the host when it opens the popup. */
    public TextView azOption, zaOption, slOption, lsOption, newOption, oldOption, defaultOption, lowOption;

    public EditText searchField;
    public final ArrayList<AppsModel> filteredApps = new ArrayList<>();
    public final ArrayList<AppsModel> allApps = new ArrayList<>();
    /**
     * Starts as allApps so an index tapped before any showApps call still resolves against the
     * full list.
     */
    private ArrayList<AppsModel> shownApps = allApps;
    private EditTextWatcher searchWatcher;
    public RelativeLayout headerLayout;
    public GridLayoutManager gridLayoutManager;

    public TextView nameHeader;
    public TextView sizeHeader;

    public TextView dateHeader;
    public TextView typeHeader;

    public LinearLayoutManager linearLayoutManager;
    /**
     * Guards the one-time creation of generatedComponent in getValue2.
     */
    public final Object componentLock = new Object();
    public ViewComponentManager.FragmentContextWrapper componentManager;
    /**
     * Set from the Hilt getContext-fix flag; while the base context is null, getContext returns
     * null only when this is false.
     */
    public boolean componentReady;
    /**
     * Makes the component lookup in onAttach run once even though both onAttach overloads can be
     * called.
     */
    public boolean injectorReady = false;

    @Override
    public final Context getContext() {
        // With no base context and the fix flag off, this returns null like a detached fragment;
        // otherwise it hands out the lazily built Hilt wrapper around the base context.
        if (super.getContext() == null && !this.componentReady) {
            return null;
        } else {
            this.initComponentManager();
            return this.componentManager;
        }
    }

    public final void initComponentManager() {
        // Built once; later calls keep the first wrapper, which onAttach(Activity) compares
        // against the newly attaching activity.
        if (this.componentManager == null) {
            this.componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.componentReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    public volatile FragmentComponentManager generatedComponent;

    @Override
    public final Object getValue2() {
        // Double-checked locking: the volatile field is read without the lock and rechecked under
        // componentLock, so two threads cannot both create a FragmentComponentManager.
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }

        return this.generatedComponent.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.initComponentManager();
        if (!this.injectorReady) {
            this.injectorReady = true;
            // the cast verifies that the component is this fragment's injector
            ((app.di.ViewModelComponentImpl) this.getValue2()).getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context wrapper = this.componentManager;
        boolean sameActivity;
        // The attach counts as the same when no wrapper exists yet or the wrapper's activity is
        // the one now attaching; a different activity means this fragment instance was carried
        // over to another activity.
        if (wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }

        MediaUtils.checkArgument(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initComponentManager();
        if (!this.injectorReady) {
            this.injectorReady = true;
            ((app.di.ViewModelComponentImpl) this.getValue2()).getClass();
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onIndexSelected(int index) {
        // Set before launching, so the list is rebuilt on return even when the launch falls back
        // to the general app list screen.
        reloadOnResume = true;
        try {
            // Must pick the same list that showApps last displayed.
            AppsModel item = shownApps.get(index);
            String packageName = item.getPackageName();
            Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(android.net.Uri.parse("package:" + packageName));
            getActivity().startActivity(intent);
            // Without overlay permission, settings still opens but no hint is shown.
            if (Settings.canDrawOverlays(activity))
                DialogUtils.showHudMessage(activity, activity.getString(R.string.swipe_back_to_app));
        } catch (ActivityNotFoundException e) {
            // If no activity handles the per-app details screen, the general application list in
            // settings opens instead.
            Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            getActivity().startActivity(intent);
        }

    }

    @Override
    public final void onItemChanged(Integer pos, String state) {
    }

    @Override
    public final void onClick(View v) {
        switch(v.getId()){

        }
    }
    /**
     * Clears the background of every child of both layouts; each child must be a RelativeLayout or
     * the cast throws ClassCastException.
     */
    public static void clearBackgrounds(AppListFragment5 fragment,LinearLayout ic,LinearLayout lc) {
        for(int idx = 0; idx < ic.getChildCount(); ++idx) {
            RelativeLayout btn = (RelativeLayout)ic.getChildAt(idx);
            btn.setBackgroundResource(0);
        }

        for(int idx = 0; idx < lc.getChildCount(); ++idx) {
            RelativeLayout btn = (RelativeLayout)lc.getChildAt(idx);
            btn.setBackgroundResource(0);
        }

    }
    public final void filterApps(EditText filterView) {
        // The emptiness test uses the raw text while matching uses the trimmed text, so a field
        // holding only spaces matches every app, because startsWith("") is true.
        if(filterView.length() != 0) {
            filteredApps.clear();
            for(AppsModel item : allApps) {
                try {
                    // Case-insensitive prefix match: the query " Ca" becomes "ca", so "Camera" is
                    // kept and "Chrome" is not. An item whose name throws, such as a null name, is
                    // logged and left out.
                    if (item.getAppName().toLowerCase().startsWith(filterView.getText().toString().toLowerCase().trim()))
                        filteredApps.add(item);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Nothing is redrawn unless the host is TabHostViewActivity, whose showListExtraTab
            // picks list (true) or grid (false).
            if(getActivity() instanceof TabHostViewActivity)
                showApps(filteredApps, ((TabHostViewActivity)getActivity()).showListExtraTab);
        } else {
            if(getActivity() instanceof TabHostViewActivity)
                showApps(allApps, ((TabHostViewActivity)getActivity()).showListExtraTab);
        }
    }
    public final void loadDisabledApps() {

        PackageManager pm = getActivity().getPackageManager();

        // Filling only an empty list makes the repeated calls from onCreateView and onResume
        // cheap; a reload must clear allApps first.
        if(allApps.isEmpty()) {
            for (AppsModel item : (ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems) {
                if (!item.isEnable()) {
                    disabledCount++;
                    allApps.add(item);
                    AppUtils.loadStorageStats(activity, item, pm, item.getPackageName());
                }
            }
            // Sorting by the static key and direction also reaches showApps, so this is what first
            // puts the list on screen.
            applySort(sortField, sortOrder);
        }
    }

/**
 * Picks a SortComparator code by key and direction and sorts the list in place, comparing both
 * strings ignoring case. For name, size and any other key, "asc" selects the first code and any
 * other direction the second; for date the test is on "desc" instead. So ("asc","date") gives 17
 * and ("desc","name") gives 13.
 */
public static void sortApps(ArrayList<AppsModel> appList, String sortDir,String keyname) {
        if(keyname.equalsIgnoreCase("name")) {
        if(sortDir.equalsIgnoreCase("asc")) {
        Collections.sort(appList, new SortComparator(12));
        } else {
        Collections.sort(appList, new SortComparator(13));
        }
        } else if(keyname.equalsIgnoreCase("size")) {
        if(sortDir.equalsIgnoreCase("asc")) {
        Collections.sort(appList, new SortComparator(14));
        } else {
        Collections.sort(appList, new SortComparator(15));
        }
        } else if(keyname.equalsIgnoreCase("date")) {
        if(sortDir.equalsIgnoreCase("desc")) {
        Collections.sort(appList, new SortComparator(16));
        } else {
        Collections.sort(appList, new SortComparator(17));
        }
        } else {
        if(sortDir.equalsIgnoreCase("asc")) {
        Collections.sort(appList, new SortComparator(18));
        } else {
        Collections.sort(appList, new SortComparator(19));
        }
        }
        }
    /**
     * Every key branch does the same: sort allApps and show it, so an active search filter is
     * replaced on screen by the full sorted list. With any other host activity nothing is sorted
     * or shown.
     */
    public final void applySort(String keyName, String sortOrder) {
        if(getActivity() instanceof TabHostViewActivity) {
            if (keyName.equalsIgnoreCase("name")) {
                sortApps(allApps, sortOrder,keyName);
                showApps(allApps,  ((TabHostViewActivity)getActivity()).showListExtraTab);
            } else if (keyName.equalsIgnoreCase("size")) {
                sortApps(allApps, sortOrder,keyName);
                showApps(allApps, ((TabHostViewActivity)getActivity()).showListExtraTab);
            } else if (keyName.equalsIgnoreCase("date")) {
                sortApps(allApps, sortOrder,keyName);
                showApps(allApps, ((TabHostViewActivity)getActivity()).showListExtraTab);
            } else {
                sortApps(allApps, sortOrder,keyName);
                showApps(allApps,  ((TabHostViewActivity)getActivity()).showListExtraTab);
            }
        }
    }

    public final void showApps(ArrayList<AppsModel> displayItem, boolean dataMode) {
        displayItem.size();
        // Recorded first so onIndexSelected reads positions from the list now displayed.
        shownApps = displayItem;
        // true gives a one-column LinearLayoutManager and a "list" adapter, false the two-column
        // grid and a "grid" adapter; a new adapter is made on every call.
        if(dataMode) {
            recyclerView.setLayoutManager(linearLayoutManager);
            adapter = new AppsAdapter(activity,
                     displayItem, activity.getResources().getString(R.string.mul_app),
                    "list", this, this
            );
            Handler handler = new Handler();
            // A Handler made here uses the calling thread's looper, so even with zero delay the
            // AdapterRunnable runs after the current message, once updateData below has run.
            handler.postDelayed(new AdapterRunnable(this, 0), 0L);
        } else {
            recyclerView.setLayoutManager(gridLayoutManager);
            adapter = new AppsAdapter(activity,
                     displayItem, activity.getResources().getString(R.string.mul_app),
                    "grid", this, this
            );

            Handler handler = new Handler();
            handler.postDelayed(new AdapterRunnable(this, 1), 0L);
        }
        adapter.updateData(dataMode ? "list" : "grid", displayItem);

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a clone bound to the Hilt context wrapper, so views inflated for
        // this fragment see that context.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_app_list_new, container, false);

        activity= getActivity();
        new SaveUninstallerDbHelper(activity, "saveuninstaller.db", null, 6, 0);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        // These ids are looked up in the activity, not in the fragment view, so the host layout
        // must contain them.
        ImageButton listGridSwitchBtn = (ImageButton) getActivity().findViewById(R.id.btn_list_grid_switch);
        headerLayout = (RelativeLayout) getActivity().findViewById(R.id.main_header);

        RelativeLayout totalSizeLayout =  view.findViewById(R.id.total_size_layout);
        totalSizeLayout.setVisibility(View.GONE);

        recyclerView = view.findViewById(R.id.app_list);


        countText=view.findViewById(R.id.sel_count_txt);
        // recyclerView, both layout managers and activity must be set before loadDisabledApps,
        // because its applySort reaches showApps, which uses them.
        linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);

        ImageButton searchBtn = (ImageButton)view.findViewById(R.id.sorting);
        searchBtn.setOnClickListener(this);



        TextView installFileBtnTxt = (TextView) view.findViewById(R.id.install_file_btn_txt);
        installFileBtnTxt.setOnClickListener(this);

        TextView storageSizeTxt = (TextView) view.findViewById(R.id.storage_size);
        storageSizeTxt.setText(AppUtils.getTotalStorageText());

        sizeText=view.findViewById(R.id.total_size_on_sell);
        loadDisabledApps();

        // Header texts read allApps after loading: the total size followed by " / ", and the
        // selected label with "0 / N", N being the number of disabled apps.
        sizeText.setText(AppUtils.formatFileSize(AppUtils.sumAppSizes(allApps)) + " / ");
        countText.setText(activity.getResources().getString(R.string.selected)+": 0 / "+allApps.size());

        searchField = (EditText)getActivity().findViewById(R.id.search);

        // The watcher is kept in a field so onDestroyView can detach it from the activity's search
        // field, which outlives this view.
        searchWatcher = new EditTextWatcher(this, 2);
        searchField.addTextChangedListener(searchWatcher);
        // Applies any text already in the search field, replacing the unfiltered list that
        // loadDisabledApps showed.
        filterApps(searchField);


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (searchField != null && searchWatcher != null)
            searchField.removeTextChangedListener(searchWatcher);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refills the list only if it is empty; when the flag is set, the list is then rebuilt
        // below anyway.
        loadDisabledApps();
        if(reloadOnResume){
            reloadOnResume = false;
            allApps.clear();
            disabledCount = 0;
                for (AppsModel app : (ArrayList<AppsModel>) (ArrayList) MediaUtils.getAppController().pendingItems) {
                    try {
                        // Re-reads each pending app's enabled state from PackageManager; an app no
                        // longer installed throws NameNotFoundException, is logged and keeps its
                        // old flag.
                        app.setEnable(activity.getPackageManager().getPackageInfo(app.getPackageName(), 0).applicationInfo.enabled);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            try {
                // Also clears the apps list of AppListFragment3's instance; any exception, such as
                // from a null instance, is ignored.
                AppListFragment3.instance.apps.clear();
            }catch (Exception ignored){}

            // With allApps now empty, this reload adds only apps still disabled: one enabled in
            // settings meanwhile drops out and the count falls by one.
            loadDisabledApps();
            sizeText.setText(AppUtils.formatFileSize(AppUtils.sumAppSizes(allApps)) + " / ");
            countText.setText(activity.getResources().getString(R.string.selected)+": 0 / "+allApps.size());


        }

    }

}
