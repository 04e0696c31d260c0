/*
 * Takes a list of contact snapshots and loads it into a ContactSelectionFragment's adapter. Action
 * 0 is the full load: it clears each selection, sorts or shows the empty label, styles the
 * fast-scroll index, looks up the host activity's views and refills the filter keys. Any other
 * action refreshes with filtering: it narrows the list by the fragment's selectedFilters before
 * rebuilding the adapter, and DialogClickListener uses it after
 * ContactsRepository.refreshContacts. Both branches return Unit and do nothing while the fragment
 * has no activity.
 */
package app.ui3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import landatro.device.manager.R;

import app.databinding.IndexedListBaseBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.model.BackupRecord;
import app.model3.BackupSnapshot;
import app.model3.ToggleSetting;
import app.util2.ComparatorAdapter;
import app.usagelimit.AppSortComparator;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ContactsUpdateCallback implements Function1 {
    /**
     * 0 selects the full-load branch, and any other value selects the filter branch.
     */
    public final int action;
    public final ContactSelectionFragment owner;

    public ContactsUpdateCallback(ContactSelectionFragment contactSelectionFragment, int action) {
        this.action = action;
        this.owner = contactSelectionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ContactSelectionFragment contactSelectionFragment = this.owner;
        List list = (List) obj;
        switch (this.action) {
            case 0:
                // A fragment with no activity skips all work, which also keeps the requireActivity
                // calls below from throwing.
                if (contactSelectionFragment.getActivity() != null) {
                    contactSelectionFragment.contacts = list;
                    // Every snapshot starts unselected and null entries are skipped. The incoming
                    // list object itself becomes the fragment's contacts, so the sort below
                    // reorders the caller's list in place.
                    for (BackupSnapshot backupSnapshot : (List<BackupSnapshot>) list) {
                        if (backupSnapshot != null) {
                            backupSnapshot.profile.selected = false;
                        }
                    }
                    if (!contactSelectionFragment.contacts.isEmpty()) {
                        IndexedListBaseBinding indexedListBaseBinding = contactSelectionFragment.getBinding();
                        if (indexedListBaseBinding != null) {
                            View view = indexedListBaseBinding.label;
                            if (view != null) {
                                // 8 is View.GONE, so the empty label is hidden whenever there are
                                // contacts.
                                view.setVisibility(8);
                            }
                        }
                        List contacts = contactSelectionFragment.contacts;
                        AppSortComparator comparator = new AppSortComparator(3);
                        // Only a non-empty list is sorted. The order comes from AppSortComparator
                        // mode 3, wrapped in ComparatorAdapter mode 2.
                        Collections.sort(contacts, new ComparatorAdapter(comparator, 2));
                    } else {
                        IndexedListBaseBinding indexedListBaseBinding2 = contactSelectionFragment.getBinding();
                        if (indexedListBaseBinding2 != null) {
                            View view = indexedListBaseBinding2.label;
                            if (view != null) {
                                // 0 is View.VISIBLE, so an empty list shows the label.
                                view.setVisibility(0);
                            }
                        }
                    }
                    // Select-all is reset on each full load, which matches the per-item reset
                    // above.
                    contactSelectionFragment.allSelected = false;
                    IndexedListBaseBinding indexedListBaseBinding3 = contactSelectionFragment.getBinding();
                    if (indexedListBaseBinding3 != null) {
                        IndexFastScrollRecyclerView indexFastScrollRecyclerView = indexedListBaseBinding3.indexList;
                        if (indexFastScrollRecyclerView != null) {
                            // The index bar is given a white background and black letters on every
                            // load.
                            indexFastScrollRecyclerView.setIndexBarColor("#FFFFFF");
                        }
                    }
                    IndexedListBaseBinding indexedListBaseBinding4 = contactSelectionFragment.getBinding();
                    if (indexedListBaseBinding4 != null) {
                        IndexFastScrollRecyclerView indexFastScrollRecyclerView2 = indexedListBaseBinding4.indexList;
                        if (indexFastScrollRecyclerView2 != null) {
                            indexFastScrollRecyclerView2.setIndexBarTextColor("#000000");
                        }
                    }
                    // These controls belong to the host activity's layout rather than this
                    // fragment's binding, so they are looked up again through requireActivity on
                    // each load.
                    contactSelectionFragment.selectionBar = (RelativeLayout) contactSelectionFragment.requireActivity().findViewById(R.id.selectionBar);
                    contactSelectionFragment.searchInput = (EditText) contactSelectionFragment.requireActivity().findViewById(R.id.searchInput);
                    contactSelectionFragment.searchLayout = (LinearLayout) contactSelectionFragment.requireActivity().findViewById(R.id.searchLayout);
                    contactSelectionFragment.selectAllCheckBox = (CheckBox) contactSelectionFragment.requireActivity().findViewById(R.id.selectAllCheckBox);
                    contactSelectionFragment.countLabel = (TextView) contactSelectionFragment.requireActivity().findViewById(R.id.countLabel);
                    // selectedFilters is cleared and then refilled with one key per controller
                    // listener, duplicates included. The filter branch later reads this list to
                    // decide what to keep.
                    ArrayList arrayList = contactSelectionFragment.selectedFilters;
                    arrayList.clear();
                    Iterator iterator = app.media.MediaUtils.getAppController().listeners.iterator();
                    while (iterator.hasNext()) {
                        Object setting = iterator.next();
                        // Each listener is cast to ToggleSetting, and any other type throws
                        // ClassCastException.
                        arrayList.add(((ToggleSetting) setting).key);
                    }
                    // The adapter is built from the fragment's field, which now holds the reset
                    // and possibly sorted list.
                    contactSelectionFragment.setupContactsAdapter(contactSelectionFragment.contacts);
                }
                return unit;
            default:
                if (contactSelectionFragment.getActivity() != null) {
                    // The filter branch does not reset selection or sort. It only chooses which
                    // list the adapter gets.
                    ArrayList filtered = new ArrayList<>();
                    ArrayList arrayList2 = contactSelectionFragment.selectedFilters;
                    // With no filters, contacts is not replaced, and the adapter is rebuilt from
                    // the previous list while the new one is ignored.
                    if (!arrayList2.isEmpty()) {
                        // A filter list containing "All" keeps the whole new list unfiltered.
                        if (!arrayList2.contains("All")) {
                            if (!list.isEmpty()) {
                                for (BackupSnapshot backupSnapshot2 : (List<BackupSnapshot>) list) {
                                    // A snapshot matches when any of its hiddenFiles records has a
                                    // title in the filters. For filters ["Photos"] and records
                                    // titled Photos and Docs, the snapshot is kept, and the
                                    // contains check adds it only once even if several records
                                    // match.
                                    if (!backupSnapshot2.hiddenFiles.isEmpty()) {
                                        Iterator iterator = backupSnapshot2.hiddenFiles.iterator();
                                        while (iterator.hasNext()) {
                                            if (arrayList2.contains(((BackupRecord) iterator.next()).title) && !filtered.contains(backupSnapshot2)) {
                                                filtered.add(backupSnapshot2);
                                            }
                                        }
                                    }
                                }
                            }
                            // The filtered list keeps the order of the incoming list, and an empty
                            // input gives an empty result.
                            list = filtered;
                        }
                        contactSelectionFragment.contacts = list;
                    }
                    contactSelectionFragment.setupContactsAdapter(contactSelectionFragment.contacts);
                }
                return unit;
        }
    }
}
