/*
 * Builds a list of snapshot entries from the global snapshot store, keeping those whose first
 * archive record has an email name, sorts them and shows them in an index fast-scroll list.
 * onCreateView inflates the layout, calls loadItems, picks up views from both its own layout and
 * the host activity, and hands the items to a ContactsAdapter. Taps come back through
 * onItemChanged or onIndexSelected into toggleItem, which either flips a selection flag and syncs
 * the select-all box, index bar and bottom bar, or opens details for the tapped entry. The attach,
 * context and inflater overrides connect the fragment to Hilt, creating its component once under a
 * lock.
 */
package app.ui3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;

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
import app.filebrowser.SortComparator;
import text.StringUtils;
import app.util3.AppUtils;

public class AppSelectFragment2 extends Fragment implements View.OnClickListener, IndexCallback, ItemChangeCallback, ValueProvider {
    /**
     * Set once, on whichever onAttach runs first; _isInjected keeps a later attach from replacing
     * it.
     */
    public AppPrefs viewModel;
    /**
     * Built lazily by ensureComponent from the base context; getContext returns this wrapper
     * instead of the plain fragment context.
     */
    public ViewComponentManager.FragmentContextWrapper _componentManager;
    /**
     * Result of Helpers.isContextFixDisabled for the base context; when true, getContext keeps
     * returning the wrapper even after the base context becomes null.
     */
    public boolean _contextWrapperInjected;

    /**
     * Volatile because getValue2 reads it outside the lock, so a write made under the lock must be
     * visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;

    public View rootView;
    public RecyclerView recyclerView;
    public TextView countText;
    public RelativeLayout bottomBar;
    public EditText searchBox;
    public TextView emptyView;
    public CheckBox selectAllBox;
    public LinearLayoutManager layoutManager;
    public IndexFastScrollRecyclerView indexScrollList;
    /**
     * Rebuilt by loadItems; positions given to toggleItem index this list unless a search filter
     * is active.
     */
    public ArrayList<BackupSnapshot> items = new ArrayList<>();
    public ProgressBar progressBar;
    public MultiTypeAdapter listAdapter;
    /**
     * Mirrors the keys of enabled entries in the global setting store; onCreateView fills it with
     * every key and onIndexSelected keeps it in step.
     */
    public final ArrayList<String> selectedNames = new ArrayList<>();
    public final ArrayList<BackupSnapshot> filteredItems = new ArrayList<>();
    /**
     * checkable picks the toggleItem branch (select versus open details); hasSelection records
     * whether any entry in items is selected; allowClick is cleared only while onIndexSelected
     * runs toggleItem.
     */
    public boolean checkable = false, allowClick = true, hasSelection = false;
    public boolean filterActive = false;
    public ContactsAdapter itemAdapter;
    /**
     * False sends an index tap to toggleItem; true makes it toggle entries of the global setting
     * store instead.
     */
    public boolean multiSelectMode = false;
    /**
     * Monitor guarding the one-time creation of componentManager in getValue2.
     */
    public final Object _lock = new Object();
    public boolean _isInjected = false;

    /**
     * Clears and refills items from the store. emptyView must already be found, which onCreateView
     * does first. This method only ever shows the empty view and never hides it, so its starting
     * visibility comes from the layout.
     */
    public final void loadItems() {
        items.clear();
        // The double cast through the raw type lets the store list be iterated as BackupSnapshot;
        // an element of another type fails with ClassCastException here.
        for (BackupSnapshot item : (ArrayList<BackupSnapshot>) (ArrayList) Globals.getSnapshotStore().pendingRequests) {
            // Only contacts with at least one email and a non-null first email address are
            // listed.
            if (item.archives != null && item.archives.size() > 0) {
                if (((app.model.ContactRecord) item.archives.get(0)).emailName != null) {
                    String path = ((app.model.ContactRecord) item.archives.get(0)).emailName;
                    // Each kept entry starts unselected, so a fresh list shows nothing chosen.
                    item.profile.selected = false;
                    items.add(item);
                }
            }
        }
        if (!items.isEmpty()) {
            // Sorting is skipped for an empty list, which shows the empty view instead.
            Collections.sort(items, new SortComparator(20));
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The index refers to filteredItems when a filter is active and the search box has text,
     * otherwise to items. The selection count always runs over items, not filteredItems.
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

            // Example: with 3 items of which 2 are selected, the box is unchecked; selecting the
            // third gives 3 == 3 and checks it.
            selectAllBox.setChecked(selectedCount == items.size());

            // Any selection hides the index bar and shows the bottom bar; clearing the last
            // selection reverses both.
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
            // contactId stays 0 when the id string is empty, so parseLong only sees non-empty ids;
            // a non-numeric id still throws NumberFormatException.
            long contactId = 0;
            String contactPath = null;

            if (filterActive && StringUtils.textLength(searchBox) != 0) {
                if (!filteredItems.get(i).profile.id.equals("")) {
                    contactId = Long.parseLong(filteredItems.get(i).profile.id);
                }
                contactPath = filteredItems.get(i).profile.lookUPKey;
            } else {
                if (!items.get(i).profile.id.equals("")) {
                    contactId = Long.parseLong(items.get(i).profile.id);
                }
                contactPath = items.get(i).profile.lookUPKey;
            }

            // The cast holds because getContext returns the Hilt FragmentContextWrapper, which is
            // a ContextWrapper.
            AppUtils.openContactDetails((ContextWrapper) getContext(), contactId, contactPath);
        }
    }

    /**
     * Creates the wrapper only once and keeps it afterwards, which is why onAttach(Activity)
     * checks that a repeat attach targets the same activity.
     */
    public final void ensureComponent() {
        if (_componentManager == null) {
            this._componentManager = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this._contextWrapperInjected = Helpers.isContextFixDisabled(super.getContext());
        }
    }

    /**
     * The fragment is passed for both callback parameters, so adapter events reach its own
     * callback methods; checkable is read at construction time.
     */
    public final void setupAdapter(ArrayList<BackupSnapshot> snapshots) {
        ContactsAdapter adapter = new ContactsAdapter(checkable, getString(2131952173), snapshots, this, this);
        this.itemAdapter = adapter;
        indexScrollList.setAdapter(adapter);
    }

    /**
     * checkState fails if a wrapper already exists for a different activity, as happens when a
     * retained fragment is re-attached; injection then happens at most once.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper componentManager = this._componentManager;
        Globals.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponent();
        if (!_isInjected) {
            _isInjected = true;
            viewModel = ((ViewModelComponentImpl) getValue2()).singletonC.createPreferencesStore();
        }
    }

    /**
     * Same one-time injection as the Activity overload, without the activity check.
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

    /**
     * emptyView is found before loadItems because loadItems may show it. bottomBar, searchBox,
     * selectAllBox and countText come from the host activity, so its layout must contain those
     * ids.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.activity_contacts, viewGroup, false);
        emptyView = rootView.findViewById(R.id.empty_view);
        loadItems();
        layoutManager = new LinearLayoutManager(getContext());
        indexScrollList = rootView.findViewById(R.id.index_fast_scroller_recycler);
        indexScrollList.setLayoutManager(layoutManager);
        indexScrollList.setIndexBarColor("#FFFFFF");
        indexScrollList.setIndexBarTextColor("#000000");
        bottomBar = getActivity().findViewById(R.id.bottom_menu);
        searchBox = getActivity().findViewById(R.id.searchBox);
        progressBar = rootView.findViewById(R.id.progressBar);
        selectAllBox = getActivity().findViewById(R.id.markAllstatus);
        for (ToggleSetting setting : Globals.getSettingStore().listeners) {
            selectedNames.add(setting.key);
        }
        // Clearing before the second fill leaves exactly one entry per setting key, in store
        // order.
        selectedNames.clear();
        for (ToggleSetting setting : Globals.getSettingStore().listeners) {
            selectedNames.add(setting.key);
        }
        countText = getActivity().findViewById(R.id.markCount);
        // Runs last because it needs indexScrollList and the loaded items.
        setupAdapter(items);
        return rootView;
    }

    /**
     * Double-checked locking creates the component manager once; generatedComponent supplies the
     * Hilt component cast in onAttach to build viewModel.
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
        // The inflater is cloned with a Hilt wrapper so views inflated by this fragment get a
        // context Hilt can inject through.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // null only when there is no base context and the flag is false; otherwise the wrapper is
        // returned, created on demand.
        if (super.getContext() == null && !_contextWrapperInjected) {
            return null;
        }
        ensureComponent();
        return _componentManager;
    }

    @Override
    public final void onClick(View v) {

    }

    /**
     * The plain mode forwards to toggleItem. In multi-select mode the entry keyed "All" sets every
     * entry to the opposite of its own old state, and any other tap toggles one entry and then
     * recomputes index 0 as the AND of indexes 1 and up, so the aggregate entry is expected at
     * index 0.
     */
    @Override
    public final void onIndexSelected(int index) {
        boolean allSelected = true;
        if (!multiSelectMode) {
            allowClick = false;
            toggleItem(index);
            allowClick = true;
        } else {
            // Every entry, the aggregate included, gets the same new value; selectedNames gains or
            // loses each key without duplicates.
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

                // Example: settings [All, A, B] with A on and B off; tapping B turns it on, the
                // loop finds no disabled entry from index 1, so index 0 becomes enabled and its
                // key is added.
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

            // Only the multi-select branch refreshes listAdapter; the plain branch updates
            // itemAdapter through toggleItem.
            listAdapter.refresh();
        }
    }

    /**
     * Wraps the default factory with Hilt's so ViewModels requested from this fragment can be
     * injected.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * bodyText is ignored; the Integer position is unboxed, so null would throw
     * NullPointerException.
     */
    @Override
    public final void onItemChanged(Integer position, String bodyText) {
        toggleItem(position);
    }
}
