/*
 * Shows a checkable or tappable list of snapshot entries, using views from both its own layout and
 * its host activity. onCreateView records the host activity, fills items through loadItems,
 * configures the index fast-scroll list and installs a ContactsAdapter whose callbacks route taps
 * back to toggleItem. toggleItem either flips a selection and syncs the select-all box, index bar
 * and bottom bar, or parses the entry id and opens its details. In multi-select mode
 * onIndexSelected instead toggles entries of the global setting store and mirrors the enabled keys
 * in selectedNames. The remaining overrides connect the fragment to Hilt, creating its component
 * once and wrapping its context and inflater.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;

import app.ui.adapter.ContactsAdapter;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;
import common.Globals;
import common.Helpers;
import app.util.ValueProvider;
import app.core.AppPrefs;
import app.di.ViewModelComponentImpl;
import app.model3.BackupSnapshot;
import app.model3.ToggleSetting;
import app.adapter.MultiTypeAdapter;
import text.StringUtils;
import app.util3.AppUtils;

/**
 * Same screen as the app list, but it lists snapshots with a number and no email, in store
 * order, and opens details through hostActivity.
 */
public class FileSelectFragment extends Fragment implements View.OnClickListener, IndexCallback, ItemChangeCallback, ValueProvider {

    /**
     * Set once, on whichever onAttach runs first; _isInjected keeps a later attach from replacing
     * it.
     */
    public AppPrefs viewModel;
    /**
     * Rebuilt by loadItems; toggleItem positions index it unless a search filter is active.
     */
    public ArrayList<BackupSnapshot> items = new ArrayList<>();
    /**
     * Mirrors the keys of enabled setting-store entries; filled with every key in onCreateView and
     * kept in step by onIndexSelected.
     */
    public final ArrayList<String> selectedNames = new ArrayList<>();
    public final ArrayList<BackupSnapshot> filteredItems = new ArrayList<>();
    public ProgressBar progressBar;
    public ContactsAdapter itemAdapter;
    public boolean multiSelectMode = false;
    public TextView emptyView;
    /**
     * checkable picks between selecting and opening details in toggleItem; hasSelection records
     * whether any entry in items is selected.
     */
    public boolean checkable = false, allowClick = true, hasSelection = false;
    public boolean filterActive = false;
    public CheckBox selectAllBox;
    public View rootView;
    public RelativeLayout bottomBar;
    public EditText searchBox;
    public TextView countText;
    /**
     * Assigned in onCreateView; setupAdapter and the details branch of toggleItem read it, so they
     * need onCreateView to have run.
     */
    public FragmentActivity hostActivity;
    public MultiTypeAdapter listAdapter;
    public LinearLayoutManager layoutManager;
    public IndexFastScrollRecyclerView indexScrollList;
    public RecyclerView recyclerView;

    public ViewComponentManager.FragmentContextWrapper _componentManager;

    /**
     * When true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    public boolean _contextWrapperInjected;

    /**
     * Volatile because getValue2 reads it outside the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object _lock = new Object();

    public boolean _isInjected = false;
    /**
     * Creates the wrapper only once, so onAttach(Activity) checks that a repeat attach targets the
     * same activity.
     */
    public final void ensureComponent() {
        if (_componentManager == null) {
            this._componentManager = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this._contextWrapperInjected = Helpers.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * Each kept entry is reset to unselected. Both branches set the empty view, so a reload that
     * finds nothing shows it and a later non-empty reload hides it again. phoneNumber and email
     * must be non-null, or isEmpty throws.
     */
    public final void loadItems() {
        items.clear();
        // The raw-type double cast lets the store list be iterated as BackupSnapshot; an element
        // of another type fails with ClassCastException.
        for (BackupSnapshot item : (ArrayList<BackupSnapshot>) (ArrayList) Globals.getSnapshotStore().pendingRequests) {
            // A snapshot qualifies only with a phone number and no email.
            if (!item.profile.phoneNumber.isEmpty() && item.profile.email.isEmpty()) {
                item.profile.selected = false;
                items.add(item);
            }
        }
        if (!items.isEmpty()) {
            emptyView.setVisibility(View.GONE);

        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index refers to filteredItems when a filter is active and the search box has text,
     * otherwise to items; the selection count always runs over items.
     */
    public final void toggleItem(int i) {
        if (this.checkable) {
            int selectedCount = 0;
            boolean toggled = false;
            if (filterActive && StringUtils.textLength(searchBox) != 0) {
                filteredItems.get(i).profile.selected = !filteredItems.get(i).profile.selected;
            } else {
                items.get(i).profile.selected = !items.get(i).profile.selected;
            }
            for (BackupSnapshot item : items) {
                if (item.profile.selected) {
                    toggled = true;
                    selectedCount++;
                }
            }
            // Example: 2 of 3 items selected leaves the box unchecked; selecting the third gives 3
            // == 3 and checks it.
            selectAllBox.setChecked(selectedCount == items.size());
            // Any selection hides the index bar and shows the bottom bar; clearing the last one
            // reverses both.
            if (toggled) {
                indexScrollList.setIndexBarVisibility(false);
                bottomBar.setVisibility(View.VISIBLE);
                hasSelection = true;
            } else {
                indexScrollList.setIndexBarVisibility(true);
                bottomBar.setVisibility(View.GONE);
                hasSelection = false;

            }
            itemAdapter.setSelectionActive(hasSelection);

        } else {
            long contactId = 0;
            String contactPath = null;

            if (filterActive && StringUtils.textLength(searchBox) != 0) {
                // The id is parsed without a guard, so in this branch an empty or non-numeric id
                // throws NumberFormatException.
                contactId = Long.parseLong(filteredItems.get(i).profile.id);
                contactPath = filteredItems.get(i).profile.lookUPKey;
            } else {
                contactId = Long.parseLong(items.get(i).profile.id);
                contactPath = items.get(i).profile.lookUPKey;
            }

            AppUtils.openContactDetails(hostActivity, contactId, contactPath);
        }
    }

    public final void setupAdapter(ArrayList<BackupSnapshot> snapshots) {
        // The label string comes from the host activity's resources, so hostActivity must be set
        // first, as onCreateView does.
        ContactsAdapter adapter = new ContactsAdapter(checkable, hostActivity.getResources().getString(2131953130), snapshots, this, this);
        this.itemAdapter = adapter;
        indexScrollList.setAdapter(adapter);
    }

    /**
     * checkState fails when an existing wrapper belongs to a different activity; injection then
     * happens at most once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this._componentManager;
        Globals.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!_isInjected) {
            _isInjected = true;
            viewModel = ((ViewModelComponentImpl) getValue2()).singletonC.createPreferencesStore();
        }
    }

    /**
     * Same one-time injection without the activity check.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponent();
        if (!_isInjected) {
            _isInjected = true;
            viewModel = ((ViewModelComponentImpl) getValue2()).singletonC.createPreferencesStore();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.activity_contacts, viewGroup, false);
        // Assigned before loadItems, the layout manager and setupAdapter, all of which need the
        // host activity or the empty view.
        hostActivity = getActivity();
        emptyView = rootView.findViewById(R.id.empty_view);
        loadItems();
        layoutManager = new LinearLayoutManager(hostActivity);
        indexScrollList = rootView.findViewById(R.id.index_fast_scroller_recycler);
        indexScrollList.setLayoutManager(layoutManager);
        indexScrollList.setIndexBarColor("#FFFFFF");
        indexScrollList.setIndexBarTextColor("#000000");
        // bottomBar, searchBox, selectAllBox and countText are looked up in the host activity, so
        // its layout must contain those ids.
        bottomBar = getActivity().findViewById(R.id.bottom_menu);
        progressBar = rootView.findViewById(R.id.progressBar);
        searchBox = getActivity().findViewById(R.id.searchBox);
        selectAllBox = getActivity().findViewById(R.id.markAllstatus);
        for (ToggleSetting setting : Globals.getSettingStore().listeners) {
            selectedNames.add(setting.key);
        }

        // Clearing before the second fill leaves one entry per setting key, in store order.
        selectedNames.clear();
        for (ToggleSetting setting : Globals.getSettingStore().listeners) {
            selectedNames.add(setting.key);
        }
        countText = getActivity().findViewById(R.id.markCount);
        setupAdapter(items);
        return rootView;
    }

    /**
     * Double-checked locking creates the component manager once; generatedComponent supplies the
     * Hilt component used to build viewModel.
     */
    @Override
    public final Object getValue2() {
        if (componentManager == null) {
            synchronized (_lock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries a Hilt wrapper so inflated views get an injectable context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // null only when there is no base context and the flag is false; otherwise the wrapper is
        // created on demand and returned.
        if (super.getContext() == null && !_contextWrapperInjected) {
            return null;
        }
        ensureComponent();
        return _componentManager;
    }

    @Override
    public final void onClick(View v) {

    }

    @Override
    public final void onIndexSelected(int index) {
        boolean allSelected = true;
        if (!multiSelectMode) {
            allowClick = false;
            toggleItem(index);
            allowClick = true;
        } else {
            // Tapping the entry keyed "All" sets every entry to the opposite of that entry's old
            // state, keeping selectedNames in step without duplicates.
            if (Globals.getSettingStore().listeners.get(index).key.equalsIgnoreCase("All")) {
                boolean oldValue = Globals.getSettingStore().listeners.get(index).enabled;
                for (int i = 0; i < Globals.getSettingStore().listeners.size(); i++) {
                    if (oldValue) {
                        Globals.getSettingStore().listeners.get(i).enabled = false;
                        selectedNames.remove(Globals.getSettingStore().listeners.get(i).key);
                    } else {
                        Globals.getSettingStore().listeners.get(i).enabled = true;
                        if (!selectedNames.contains(Globals.getSettingStore().listeners.get(i).key)) {
                            selectedNames.add(Globals.getSettingStore().listeners.get(i).key);
                        }
                    }
                }
            } else {
                if (Globals.getSettingStore().listeners.get(index).enabled) {
                    Globals.getSettingStore().listeners.get(index).enabled = false;
                    selectedNames.remove(Globals.getSettingStore().listeners.get(index).key);
                } else {
                    Globals.getSettingStore().listeners.get(index).enabled = true;
                    if (!selectedNames.contains(Globals.getSettingStore().listeners.get(index).key)) {
                        selectedNames.add(Globals.getSettingStore().listeners.get(index).key);
                    }
                }

                // The aggregate at index 0 is skipped; it becomes enabled only when every other
                // entry is. Example: [All, A, B] with A on, tapping B enables it, so index 0 turns
                // on and its key is added.
                for (int i = 1; i < Globals.getSettingStore().listeners.size(); i++) {
                    if (!Globals.getSettingStore().listeners.get(i).enabled) {
                        allSelected = false;
                        break;
                    }
                }
                Globals.getSettingStore().listeners.get(0).enabled = allSelected;
                if (!allSelected) {
                    selectedNames.remove(Globals.getSettingStore().listeners.get(0).key);
                } else if (!selectedNames.contains(Globals.getSettingStore().listeners.get(0).key)) {
                    selectedNames.add(Globals.getSettingStore().listeners.get(0).key);
                }
            }

            // Only the multi-select branch refreshes listAdapter.
            listAdapter.refresh();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory wraps the default one so ViewModels requested here can be injected.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onItemChanged(Integer position, String bodyText) {
        // bodyText is ignored; unboxing a null position throws NullPointerException.
        toggleItem(position);
    }

}
