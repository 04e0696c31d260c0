/*
 * Shows contact snapshots whose contactType matches StoragePaths.simContactKey in an indexed
 * fast-scroll list, and lets the user open one or toggle selections. Hilt wiring (a lazily built
 * component manager, a wrapped context and one-time injection in onAttach) supplies the
 * ContactsRepository and preference store before onCreateView uses them. filterAndSort narrows
 * mArrayList into arrayList2, the list the ContactsAdapter is built on. Index and item callbacks
 * end in handleItemClick, which either flips selection flags and updates the host activity's
 * check-all box and toolbar, or opens contact details. In toggle mode, onIndexSelected instead
 * updates the repository's cached toggle settings and selectedKeys.
 */
package app.ui3;

import landatro.device.manager.R;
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

import app.adapter.MultiTypeAdapter;
import app.core.AppPrefs;
import app.data.contacts.ContactsRepository;
import app.di.ViewModelComponentImpl;
import app.di.SingletonComponentImpl;
import app.filebrowser.SortComparator;
import app.media.MediaUtils;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.model3.BackupSnapshot;
import app.model3.ToggleSetting;
import text.StringUtils;
import app.ui.adapter.ContactsAdapter;
import app.util3.AppUtils;
import app.util3.StoragePaths;
import callbacks.IndexCallback;
import callbacks.ItemChangeCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AppSelectFragment extends Fragment implements View.OnClickListener, IndexCallback, ItemChangeCallback, dagger.hilt.internal.GeneratedComponentManager {

    public FragmentActivity hostActivity;
    public ContactsAdapter adapter;
    public CheckBox checkAll;
    public ContactsRepository contactsRepository;
    public TextView emptyTextView;
    /**
     * Unfiltered source for filterAndSort; it must be non-null before that call.
     */
    public List<BackupSnapshot> mArrayList;
    /**
     * Read by handleItemClick and passed by value to the adapter in setupAdapter, so a later
     * change reaches the adapter only after a new setupAdapter call.
     */
    public boolean multipleSelectionEnabled = false;
    /**
     * Read only by onIndexSelected: true routes index taps to the toggle-setting logic, false
     * routes them to handleItemClick.
     */
    public boolean isMultiSelectionEnabled = false;
    public IndexFastScrollRecyclerView mItemRecycler;
    /**
     * With this set and text in the search box, callback indexes refer to mArrayList2 instead of
     * arrayList2.
     */
    public boolean isSearchMode1;
    public EditText searchEditText;
    public AppPrefs preferenceStore;
    public MultiTypeAdapter selectableAdapter;
    public LinearLayoutManager layoutManager;
    public boolean injected = false;
    public View rootView;
    /**
     * Keys of enabled toggle settings, kept in step with each entry's enabled flag by
     * onIndexSelected.
     */
    public final ArrayList<String> selectedKeys = new ArrayList<>();
    public ArrayList<BackupSnapshot> arrayList2 = new ArrayList<>();
    public final ArrayList<BackupSnapshot> searchList = new ArrayList<>();
    /**
     * Search results, used for index lookups in place of arrayList2 while a query is active.
     */
    public final ArrayList<BackupSnapshot> mArrayList2 = new ArrayList<>();
    public RelativeLayout selectionToolbar;
    public ProgressBar mainProgress;
    public RecyclerView recyclerView;
    public boolean itemClickEnabled = true;
    public boolean isSearchMode = false;
    /** The selected contacts that have a phone number on the device (their delete is asked about). */
    public final ArrayList<BackupSnapshot> selectedItems = new ArrayList<>();
    /** The delete dialog's check box: when unticked, the contacts in selectedItems are kept. */
    public boolean switchChecked;

    /**
     * index must be valid for whichever list is active. In multi-select the item's selected flag
     * is flipped and the list redrawn; otherwise the contact's details are opened.
     */
    public final void handleItemClick(int index) {
        String imageID;
        String imageTitle;
        boolean z = true;
        if (this.multipleSelectionEnabled) {
            if (isSearchMode1 && StringUtils.textLength(searchEditText) != 0) {
                mArrayList2.get(index).profile.selected = !mArrayList2.get(index).profile.selected;
            } else {
                arrayList2.get(index).profile.selected = !arrayList2.get(index).profile.selected;
            }
            // The tally always scans arrayList2, including in search mode. Example: 5 contacts
            // with 2 selected gives checkedItemCount 2, so check-all is cleared and the toolbar
            // shows.
            boolean anySelected = false;
            int checkedItemCount = 0;
            Iterator<BackupSnapshot> iterator = arrayList2.iterator();
            while (iterator.hasNext()) {
                if (iterator.next().profile.selected) {
                    checkedItemCount++;
                    anySelected = true;
                }
            }
            // An empty arrayList2 gives 0 == 0, so check-all ends up checked.
            if (checkedItemCount == arrayList2.size()) {
                checkAll.setChecked(z);
            } else {
                checkAll.setChecked(!z);
            }
            // A selection hides the index bar and shows the host's selection toolbar; clearing the
            // last one restores both.
            if (anySelected) {
                mItemRecycler.setIndexBarVisibility(false);
                selectionToolbar.setVisibility(View.VISIBLE);
            } else {
                mItemRecycler.setIndexBarVisibility(z);
                selectionToolbar.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
            return;
        } else if (this.isSearchMode1 && StringUtils.textLength(searchEditText) != 0) {
            // profile.id must parse as a long; a non-numeric id throws NumberFormatException
            // before details open.
            imageID = String.valueOf(Long.parseLong(mArrayList2.get(index).profile.id));
            imageTitle = mArrayList2.get(index).profile.name;
        } else {
            imageID = String.valueOf(Long.parseLong(arrayList2.get(index).profile.id));
            imageTitle = arrayList2.get(index).profile.name;
        }
        AppUtils.openContactDetails(hostActivity, Long.parseLong(imageID), imageTitle);
    }


    /**
     * Refills arrayList2 in place from mArrayList. It keeps non-null snapshots whose contactType
     * equals simContactKey ignoring case and clears their selected flag, so each reload starts
     * with nothing selected.
     */
    public final void filterAndSort() {
        this.arrayList2.clear();
        for (BackupSnapshot backup : this.mArrayList) {
            if (!(backup == null || backup.profile.contactType == null)) {
                String string = StoragePaths.contactsFolder;
                if (backup.profile.contactType.equalsIgnoreCase(StoragePaths.simContactKey)) {
                    String name = backup.profile.name;
                    backup.profile.selected = false;
                    this.arrayList2.add(backup);
                }
            }
        }
        if (!this.arrayList2.isEmpty()) {
            Collections.sort(this.arrayList2, new SortComparator(25));
        }
        if (!this.arrayList2.isEmpty()) {
            // 8 is View.GONE; the 0 below is View.VISIBLE, shown when nothing matched.
            this.emptyTextView.setVisibility(8);
            // Collections.sort is stable, so the final order is by SortComparator(26), with ties
            // kept in the order SortComparator(25) produced.
            Collections.sort(this.arrayList2, new SortComparator(26));
            return;
        }
        this.emptyTextView.setVisibility(0);
    }

    /**
     * Replaces any previous adapter with one built on the given list, using this fragment for both
     * callbacks.
     */
    public final void setupAdapter(ArrayList<BackupSnapshot> backups) {
        ContactsAdapter vaultAdapter = new ContactsAdapter(multipleSelectionEnabled, getString(R.string.contacts), backups, this, this);
        adapter = vaultAdapter;
        mItemRecycler.setAdapter(vaultAdapter);
    }

    /**
     * The flag keeps injection to the first call, since both onAttach overloads call this.
     */
    public final void injectOnce() {
        if (!injected) {
            injected = true;
            // The generated component is this fragment's ViewModelComponentImpl.
            SingletonComponentImpl component = ((ViewModelComponentImpl) generatedComponent()).singletonC;
            contactsRepository = (ContactsRepository) component.contactsRepository.get();
            preferenceStore = component.createPreferencesStore();
        }
    }

    /**
     * AndroidX's onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so setup can be reached twice per attach.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectOnce();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is still null and the check passes; on a later attach the
        // existing wrapper must resolve to this same activity.
        android.content.ContextWrapper componentContext = this.componentContext;
        MediaUtils.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.contact_fragment, viewGroup, false);
        this.rootView = inflate;
        this.hostActivity = getActivity();
        this.emptyTextView = (TextView) this.rootView.findViewById(R.id.empty_recycler_view);
        // Starts a repository reload whose result goes to ContactsReloadCallback for this
        // fragment.
        ContactsRepository.refreshContacts(this.contactsRepository, new ContactsReloadCallback(this));
        this.layoutManager = new LinearLayoutManager(getActivity());
        IndexFastScrollRecyclerView indexFastScrollRecyclerView = (IndexFastScrollRecyclerView) this.rootView.findViewById(R.id.contacts_recycler_view);
        this.mItemRecycler = indexFastScrollRecyclerView;
        indexFastScrollRecyclerView.setLayoutManager(this.layoutManager);
        this.mItemRecycler.setIndexBarColor("#FFFFFF");
        this.mItemRecycler.setIndexBarTextColor("#000000");
        // These views come from the host activity's layout rather than the inflated fragment view,
        // so the activity must contain those ids.
        this.selectionToolbar = (RelativeLayout) getActivity().findViewById(R.id.audiobottomtoolbar);
        this.searchEditText = (EditText) getActivity().findViewById(R.id.media_search_keyword);
        this.mainProgress = (ProgressBar) this.rootView.findViewById(R.id.media_main_progress);
        this.checkAll = (CheckBox) getActivity().findViewById(R.id.checkall);
        for (ToggleSetting toggleSetting : this.contactsRepository.getCachedContacts()) {
            this.selectedKeys.add(toggleSetting.key);
        }
        // After this loop, selectedKeys holds one key per cached toggle setting, in cached order.
        this.selectedKeys.clear();
        for (ToggleSetting toggleSetting2 : this.contactsRepository.getCachedContacts()) {
            this.selectedKeys.add(toggleSetting2.key);
        }

        TextView fileSizeTextView = (TextView) getActivity().findViewById(R.id.media_file_size_field);
        // The adapter gets arrayList2 itself, the list that filterAndSort refills and
        // handleItemClick changes.
        setupAdapter(this.arrayList2);
        return this.rootView;
    }

    /**
     * In toggle mode, i indexes the repository's cached toggle settings, and entry 0 is treated as
     * the aggregate switch; otherwise i is a contact index for handleItemClick.
     */
    @Override
    public final void onIndexSelected(int i) {
        if (isMultiSelectionEnabled) {
            // Choosing "All" sets every entry, including itself, to the opposite of All's current
            // state, and adds or removes keys to match without adding duplicates.
            if (contactsRepository.getCachedContacts().get(i).key.equalsIgnoreCase("All")) {
                boolean sourceValue = contactsRepository.getCachedContacts().get(i).enabled;
                for (int i2 = 0; i2 < contactsRepository.getCachedContacts().size(); i2++) {
                    if (sourceValue) {
                        contactsRepository.getCachedContacts().get(i2).enabled = false;
                        selectedKeys.remove(contactsRepository.getCachedContacts().get(i2).key);
                    } else {
                        contactsRepository.getCachedContacts().get(i2).enabled = true;
                        if (!selectedKeys.contains(contactsRepository.getCachedContacts().get(i2).key)) {
                            selectedKeys.add(contactsRepository.getCachedContacts().get(i2).key);
                        }
                    }
                }
            } else {
                if (contactsRepository.getCachedContacts().get(i).enabled) {
                    contactsRepository.getCachedContacts().get(i).enabled = false;
                    selectedKeys.remove(contactsRepository.getCachedContacts().get(i).key);
                } else {
                    contactsRepository.getCachedContacts().get(i).enabled = true;
                    if (!selectedKeys.contains(contactsRepository.getCachedContacts().get(i).key)) {
                        selectedKeys.add(contactsRepository.getCachedContacts().get(i).key);
                    }
                }
                // Entry 0 is recomputed from entries 1 onward. Example: with [All, A, B] and B
                // enabled, enabling A makes allEnabled true and turns All on; disabling A turns
                // All off and removes its key.
                boolean allEnabled = true;
                for (int i3 = 1; i3 < contactsRepository.getCachedContacts().size(); i3++) {
                    if (!contactsRepository.getCachedContacts().get(i3).enabled) {
                        allEnabled = false;
                    }
                }
                contactsRepository.getCachedContacts().get(0).enabled = allEnabled;
                if (!allEnabled) {
                    selectedKeys.remove(contactsRepository.getCachedContacts().get(0).key);
                }
            }
            selectableAdapter.refresh();
            return;
        }
        // itemClickEnabled is false only while this handleItemClick call runs.
        itemClickEnabled = false;
        handleItemClick(i);
        itemClickEnabled = true;
    }

    /**
     * Item callbacks take the same path as a tap; a null i throws NullPointerException on
     * unboxing.
     */
    @Override
    public final void onItemChanged(Integer i, String str) {
        handleItemClick(i);
    }


    /**
     * Lock for creating componentManager once; the volatile field and the second null check inside
     * synchronized make concurrent callers share one manager.
     */
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Taken from FragmentGetContextFix when the wrapper is first made; when true, getContext keeps
     * returning the wrapper after the base context is gone.
     */
    public boolean componentContextReady;

    /**
     * Wraps the base context once; later calls keep the first wrapper.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            componentContextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public android.content.ContextWrapper componentContext;

    /**
     * Returns null while detached unless componentContextReady is set; otherwise returns the
     * wrapper, creating it if needed.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !componentContextReady) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    /**
     * Views inflated through the cloned inflater get a Hilt-wrapped context tied to this fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Wraps the default factory with Hilt's fragment factory, so injected ViewModels resolve for
     * this fragment.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onClick(View v) {

    }


}
