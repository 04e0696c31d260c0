/*
 * Routes a compound button's checked-state change to one of many screens, chosen by the mode given
 * at construction. The target is cast to the type that mode expects, so a mismatched pair throws
 * ClassCastException on the first change. Several modes just store isChecked in a preference or
 * call a method on the target. The select-all modes (3, 9, 12 and 13) check a guard flag, flip
 * every item's selected flag based on the current selection, sync a header checkbox and a view's
 * visibility, refresh the adapter and then set the guard to true. Mode 10 forwards to the pager's
 * current page, and any mode without its own case reaches the vault branch.
 */
package app.listeners2;

import app.databinding.FormInputBinding;

import android.content.SharedPreferences;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ContactsAdapter;
import app.ui.adapter.FragmentTabAdapter;
import app.appactions.AppDetailsFragment;
import app.appactions.PurchaseFragment;
import app.auth.LockUtils;
import app.callbacks2.ActivityStateHandler;
import app.core.AppPrefs;
import app.filemodel.FileMetadata;
import app.ui3.AppSelectFragment;
import app.ui3.AppSelectFragment2;
import app.ui3.AppsFragment;
import app.ui3.ContactSelectionFragment;
import app.ui3.FileSelectFragment;
import app.ui3.ListFragment;
import app.model3.BackupEntry;
import app.model3.BackupSnapshot;
import app.model3.DuplicateFileGroup;
import dialogs.PasswordDialogFragment;
import search.AdvanceSearchDataModel;
import app.ui.GoogleSignInFragment;

import landatro.device.manager.activity.AppStatsActivity;
import landatro.device.manager.activity.ApplicationSubFolderActivity;
import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.DuplicateFileActivity;
import landatro.device.manager.activity.ExportContactsActivity;
import landatro.device.manager.activity.SpecificAccountContactsActivity;
import landatro.device.manager.activity.VaultActivity;
import landatro.device.manager.filemanager.activity.AdvancedSearchedDataActivity;
import landatro.device.manager.passmanager.PasswordSettingsActivity;
import landatro.device.manager.ui.focus_mode.FocusModeActivity;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Values 0 to 13 have their own cases; any other value, 14 included, falls through to the
     * VaultActivity branch.
     */
    public final int mode;
    /**
     * Owner of the switch; its runtime type must be the one the mode casts to.
     */
    public final Object target;

    public ToggleCheckListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Used only by mode 10 and left null when there is no pager adapter. A null fragment
        // matches no instanceof test, so that mode then does nothing.
        Fragment fragment = null;
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                {
                    // Same preference the fragment's rows write, but here the new checked value is
                    // used directly.
                    AppPrefs appPrefs = ((FingerprintSettingsFragment) obj).prefs;
                    SharedPreferences.Editor editor = appPrefs.editor;
                    editor.putBoolean("ALLOW_FINGER_PRINT", isChecked);
                    editor.apply();
                    return;
                }
            case 1:
                ((AppDetailsFragment) obj).getPrefs().setToggleState(isChecked);
                return;
            case 2:
                ((PurchaseFragment) obj).updatePrices();
                return;
            case 3:
                {
                    AdvancedSearchedDataActivity activity = (AdvancedSearchedDataActivity) obj;
                    // When the flag is false the selection is left alone and the flag is set back
                    // to true below, so only the next change acts.
                    if (activity.selectAllEnabled) {
                        // Count the selected items and find out whether all of them are selected
                        Iterator it = activity.dataList.iterator();
                        int selectedCount = 0;
                        boolean allSelected = true;
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (!((AdvanceSearchDataModel) next).selected) {
                                allSelected = false;
                                continue;
                            }
                            selectedCount++;
                        }
                        // An empty list leaves allSelected true and lands here: nothing is
                        // cleared, but the box is unchecked and contentLayout is hidden with GONE
                        // (8). Example: three items, all selected, become unselected.
                        if (allSelected) {
                            Iterator it2 = activity.dataList.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                ((AdvanceSearchDataModel) next2).selected = false;
                            }
                            CompoundButton selectAllCheckBox = activity.selectAllCheckBox;
                            if (selectAllCheckBox != null) {
                                selectAllCheckBox.setChecked(false);
                            }
                            activity.binding.contentLayout.setVisibility(8);
                        } else if (!allSelected && selectedCount != 0) {
                            Iterator it2 = activity.dataList.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                ((AdvanceSearchDataModel) next2).selected = true;
                            }
                            CompoundButton selectAllCheckBox = activity.selectAllCheckBox;
                            if (selectAllCheckBox != null) {
                                selectAllCheckBox.setChecked(true);
                            }
                            activity.binding.contentLayout.setVisibility(0);
                        } else if (!allSelected && selectedCount == 0) {
                            Iterator it2 = activity.dataList.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                ((AdvanceSearchDataModel) next2).selected = true;
                            }
                            CompoundButton selectAllCheckBox = activity.selectAllCheckBox;
                            if (selectAllCheckBox != null) {
                                selectAllCheckBox.setChecked(true);
                            }
                            activity.binding.contentLayout.setVisibility(0);
                        }
                        // With no adapter the flags still change but the list is not redrawn.
                        RecyclerView.Adapter adapter = activity.adapter;
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                        activity.selectAllEnabled = true;
                    }
                    // Set whether or not the block ran, so the guard is true after every change.
                    activity.selectAllEnabled = true;
                    return;
                }
            case 4:
                ((AppsFragment) obj).getPrefs().setToggleState(isChecked);
                return;
            case 5:
                {
                    PasswordSettingsActivity activity = (PasswordSettingsActivity) obj;
                    SharedPreferences.Editor editor = activity.getPrefs().editor;
                    editor.putBoolean("PREVENT_SS_CAPTURE", isChecked);
                    editor.apply();
                    // The flag is read back from the preferences instead of using isChecked.
                    // apply() updates the in-memory values synchronously, so the read already sees
                    // the new value.
                    if (activity.getPrefs().prefs.getBoolean("PREVENT_SS_CAPTURE", false)) {
                        Window window = activity.getWindow();
                        if (window != null) {
                            // 8192 is WindowManager.LayoutParams.FLAG_SECURE, which keeps the
                            // window out of screenshots; a null window skips both setting and
                            // clearing it.
                            window.setFlags(8192, 8192);
                        }
                    } else {
                        Window window = activity.getWindow();
                        if (window != null) {
                            window.clearFlags(8192);
                        }
                    }
                    return;
                }
            case 6:
                ((PasswordDialogFragment) obj).updateButtonColors();
                return;
            case 7:
                {
                    FocusModeActivity activity = (FocusModeActivity) obj;
                    // Turning on is stored only if the permission helper returns true. Otherwise
                    // the switch is set back to off and nothing is written here.
                    if (isChecked) {
                        if (LockUtils.requestMissingPermissionsFromActivity(activity, activity.getPrefs())) {
                            SharedPreferences.Editor editor = activity.getPrefs().editor;
                            editor.putBoolean("focus_mode_enabled", isChecked);
                            editor.apply();
                        } else {
                            activity.getBinding().toggleSwitch.setChecked(false);
                        }
                    } else {
                        // Turning off needs no permission check and is stored at once.
                        SharedPreferences.Editor editor = activity.getPrefs().editor;
                        editor.putBoolean("focus_mode_enabled", isChecked);
                        editor.apply();
                    }
                    return;
                }
            case 8:
                ((AppStatsActivity) obj).getPrefs().setToggleState(isChecked);
                return;
            case 9:
                {
                    ApplicationSubFolderActivity activity = (ApplicationSubFolderActivity) obj;
                    // Same select-all toggle as mode 3, but an empty list skips the whole block,
                    // so the checkbox, the delete button and the adapter keep their state.
                    if (activity.selectAll) {
                        ArrayList items = activity.backupEntries;
                        if (!items.isEmpty()) {
                            int selectedCount = 0;
                            boolean allSelected = true;
                            for (BackupEntry entry : (ArrayList<BackupEntry>) items) {
                                if (!entry.selected) {
                                    allSelected = false;
                                    continue;
                                }
                                selectedCount++;
                            }
                            // Everything selected: clear all, uncheck the box and hide the delete
                            // button.
                            if (allSelected) {
                                Iterator it = items.iterator();
                                while (it.hasNext()) {
                                    ((BackupEntry) it.next()).selected = false;
                                }
                                activity.selectAllCheckBox.setChecked(false);
                                activity.deleteButton.setVisibility(8);
                            } else if (selectedCount != 0) {
                                Iterator it = items.iterator();
                                while (it.hasNext()) {
                                    ((BackupEntry) it.next()).selected = true;
                                }
                                activity.selectAllCheckBox.setChecked(true);
                                activity.deleteButton.setVisibility(0);
                            } else {
                                Iterator it = items.iterator();
                                while (it.hasNext()) {
                                    ((BackupEntry) it.next()).selected = true;
                                }
                                activity.selectAllCheckBox.setChecked(true);
                                activity.deleteButton.setVisibility(0);
                            }
                            // The adapter is used without a null check, unlike the adapter in mode
                            // 3.
                            activity.adapter.notifyDataSetChanged();
                            activity.selectAll = true;
                        }
                    }
                    activity.selectAll = true;
                    return;
                }
            case 10:
                {
                    ContactListActivity activity = (ContactListActivity) obj;
                    FragmentTabAdapter pagerAdapter = activity.pagerAdapter;
                    if (pagerAdapter != null) {
                        // Takes the fragment for the page the view pager is showing now.
                        fragment = pagerAdapter.getItem(activity.getBinding().viewPager.getCurrentItem());
                    }
                    // Each page type has its own guard flag, list, view and adapter. The first
                    // instanceof that matches wins. A page whose guard is false, or whose type is
                    // not listed here, is left unchanged.
                    if (fragment instanceof ContactSelectionFragment) {
                        ContactSelectionFragment contactSelectionFragment = (ContactSelectionFragment) fragment;
                        if (contactSelectionFragment.suppressCallback) {
                            activity.toggleSelectAll(contactSelectionFragment.contacts, contactSelectionFragment.allSelected, contactSelectionFragment.contactsList, contactSelectionFragment.contactsAdapter);
                        }
                    } else if (fragment instanceof AppSelectFragment2) {
                        AppSelectFragment2 appSelectFragment2 = (AppSelectFragment2) fragment;
                        if (appSelectFragment2.allowClick) {
                            ArrayList emailContactList = appSelectFragment2.items;
                            activity.toggleSelectAll(emailContactList, appSelectFragment2.hasSelection, appSelectFragment2.indexScrollList, appSelectFragment2.itemAdapter);
                        }
                    } else if (fragment instanceof FileSelectFragment) {
                        FileSelectFragment fileSelectFragment = (FileSelectFragment) fragment;
                        if (fileSelectFragment.allowClick) {
                            ArrayList phoneContactList = fileSelectFragment.items;
                            activity.toggleSelectAll(phoneContactList, fileSelectFragment.hasSelection, fileSelectFragment.indexScrollList, fileSelectFragment.itemAdapter);
                        }
                    } else if (fragment instanceof ListFragment) {
                        ListFragment listFragment = (ListFragment) fragment;
                        if (listFragment.allowClick) {
                            ArrayList noPhoneContactList = listFragment.items;
                            // For ListFragment the adapter comes before the checkable argument, an
                            // argument order unlike the other pages.
                            activity.toggleSelectAll(noPhoneContactList, listFragment.allSelected, listFragment.itemAdapter, listFragment.checkable);
                        }
                    } else if (fragment instanceof AppSelectFragment) {
                        AppSelectFragment appSelectFragment = (AppSelectFragment) fragment;
                        if (appSelectFragment.itemClickEnabled) {
                            ArrayList simContactList = appSelectFragment.arrayList2;
                            activity.toggleSelectAll(simContactList, appSelectFragment.multipleSelectionEnabled, appSelectFragment.mItemRecycler, appSelectFragment.adapter);
                        }
                    }
                    return;
                }
            case 11:
                {
                    DuplicateFileActivity activity = (DuplicateFileActivity) obj;
                    ArrayList groups = activity.items;
                    // For a collection, collectionSizeOrDefault returns its size, so the list is
                    // presized to one entry per duplicate group.
                    ArrayList fileLists = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
                    for (DuplicateFileGroup duplicateFileGroup : (ArrayList<DuplicateFileGroup>) groups) {
                        fileLists.add(duplicateFileGroup.items);
                    }
                    if (isChecked) {
                        // Keep the first file of every group unselected, select the copies
                        Iterator it = fileLists.iterator();
                        while (it.hasNext()) {
                            int index = 0;
                            for (Object fileMetadata : (List) it.next()) {
                                int nextIndex = index + 1;
                                // index is negative only after int overflow, past
                                // Integer.MAX_VALUE files in one group. The helper throws there,
                                // so the throw null after it is never reached.
                                if (index < 0) {
                                    CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                ((FileMetadata) fileMetadata).uploaded = index != 0;
                                index = nextIndex;
                            }
                        }
                    } else {
                        // Unchecking clears the flag on every file in every group.
                        for (List fileList : (ArrayList<List>) fileLists) {
                            Iterator it = ((Iterable) fileList).iterator();
                            while (it.hasNext()) {
                                ((FileMetadata) it.next()).uploaded = false;
                            }
                        }
                    }
                    // Both reload calls run after either direction, so the screen picks up the
                    // flags just written.
                    activity.loadDuplicateImages();
                    activity.refreshAdapter();
                    return;
                }
            case 12:
                {
                    ExportContactsActivity activity = (ExportContactsActivity) obj;
                    // Same guard-and-toggle pattern as mode 3, reading the selected flag from each
                    // snapshot's profile.
                    if (activity.isUpdatingSelection) {
                        Iterator it = activity.contacts.iterator();
                        int selectedCount = 0;
                        boolean allSelected = true;
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (!((BackupSnapshot) next).profile.selected) {
                                allSelected = false;
                                continue;
                            }
                            selectedCount++;
                        }
                        // An empty list also lands here. Clearing everything shows the fast-scroll
                        // index bar and hides relativeLayout; selecting everything hides the bar
                        // and shows the layout.
                        if (allSelected) {
                            Iterator it2 = activity.contacts.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                ((BackupSnapshot) next2).profile.selected = false;
                            }
                            activity.binding.includedHeader.checkBox.setChecked(false);
                            activity.binding.fastScrollView.setIndexBarVisibility(true);
                            activity.binding.relativeLayout.setVisibility(8);
                        } else if (!allSelected && selectedCount != 0) {
                            Iterator it2 = activity.contacts.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                ((BackupSnapshot) next2).profile.selected = true;
                            }
                            activity.binding.includedHeader.checkBox.setChecked(true);
                            activity.binding.fastScrollView.setIndexBarVisibility(false);
                            activity.binding.relativeLayout.setVisibility(0);
                        } else if (!allSelected && selectedCount == 0) {
                            Iterator it2 = activity.contacts.iterator();
                            while (it2.hasNext()) {
                                Object next2 = it2.next();
                                ((BackupSnapshot) next2).profile.selected = true;
                            }
                            activity.binding.includedHeader.checkBox.setChecked(true);
                            activity.binding.fastScrollView.setIndexBarVisibility(false);
                            activity.binding.relativeLayout.setVisibility(0);
                        }
                        ContactsAdapter contactsAdapter = activity.contactsAdapter;
                        if (contactsAdapter != null) {
                            // The adapter is pointed at the activity's list before the refresh, so
                            // it draws the flags just changed.
                            contactsAdapter.items = activity.contacts;
                            contactsAdapter.notifyDataSetChanged();
                        }
                    }
                    // Re-armed after every change, whether or not the toggle ran.
                    activity.isUpdatingSelection = true;
                    return;
                }
            case 13:
                {
                    SpecificAccountContactsActivity activity = (SpecificAccountContactsActivity) obj;
                    // Same toggle as mode 12 for this activity's contact list, with
                    // selectionLayout as the view shown or hidden.
                    if (activity.notifying) {
                        ArrayList allContacts = activity.allContacts;
                        int selectedCount = 0;
                        boolean allSelected = true;
                        for (BackupSnapshot snapshot : (ArrayList<BackupSnapshot>) allContacts) {
                            if (!snapshot.profile.selected) {
                                allSelected = false;
                                continue;
                            }
                            selectedCount++;
                        }
                        // An empty list counts as all selected, so the box is unchecked, the index
                        // bar is shown and selectionLayout is hidden.
                        if (allSelected) {
                            Iterator it = allContacts.iterator();
                            while (it.hasNext()) {
                                ((BackupSnapshot) it.next()).profile.selected = false;
                            }
                            activity.binding.headerLayout.checkBox.setChecked(false);
                            activity.binding.recyclerView.setIndexBarVisibility(true);
                            activity.binding.selectionLayout.setVisibility(8);
                        } else if (selectedCount != 0) {
                            Iterator it = allContacts.iterator();
                            while (it.hasNext()) {
                                ((BackupSnapshot) it.next()).profile.selected = true;
                            }
                            activity.binding.headerLayout.checkBox.setChecked(true);
                            ((IndexFastScrollRecyclerView) activity.binding.recyclerView).setIndexBarVisibility(false);
                            activity.binding.selectionLayout.setVisibility(0);
                        } else {
                            Iterator it = allContacts.iterator();
                            while (it.hasNext()) {
                                ((BackupSnapshot) it.next()).profile.selected = true;
                            }
                            activity.binding.headerLayout.checkBox.setChecked(true);
                            ((IndexFastScrollRecyclerView) activity.binding.recyclerView).setIndexBarVisibility(false);
                            activity.binding.selectionLayout.setVisibility(0);
                        }
                        // The adapter keeps its own items and is only told to redraw.
                        activity.adapter.notifyDataSetChanged();
                    }
                    // Set after every change, so a false flag suppresses the toggle for one change
                    // only.
                    activity.notifying = true;
                    return;
                }
            default:
                {
                    VaultActivity activity = (VaultActivity) obj;
                    // Turning on does not write auto_sync_vault here. It opens a sign-in dialog
                    // whose callback is an ActivityStateHandler in mode 11 on this activity.
                    // Turning off writes false at once.
                    if (isChecked) {
                        GoogleSignInFragment googleSignInFragment = new GoogleSignInFragment();
                        googleSignInFragment.onSignedInCallback = new ActivityStateHandler(activity, 11);
                        // The tag names the dialog in the activity's fragment manager.
                        googleSignInFragment.show(activity.getSupportFragmentManager(), "GoogleDriveLoginActivity");
                    } else {
                        SharedPreferences.Editor editor = activity.getPrefs().editor;
                        editor.putBoolean("auto_sync_vault", false);
                        editor.apply();
                    }
                    return;
                }
        }
    }
}
