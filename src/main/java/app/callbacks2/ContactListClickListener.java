/*
 * Handles clicks on ContactListActivity's buttons, acting on whichever fragment the ViewPager
 * currently shows. Mode 0 gathers the selected entries of that fragment into parallel lists of ids
 * and names and hands them to a task specific to that fragment type. Mode 1 opens the
 * import/export screen, and any other mode clears the selection, or for AppSelectFragment asks for
 * confirmation first. Each list fragment's filtered list is read only while its filter is on and
 * its search text is non-empty, otherwise its full list. Selection lives in each snapshot's
 * profile.selected flag, shared with the fragment that owns the list.
 */
package app.callbacks2;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.activity.ContactListActivity;
import landatro.device.manager.activity.ContactsImportExportActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;
import app.ui.adapter.FragmentTabAdapter;
import app.ui3.ContactSelectionFragment;
import app.ui3.AppSelectFragment;
import app.ui3.AppSelectFragment2;
import app.ui3.FileSelectFragment;
import app.ui3.ListFragment;
import app.actions.DialogDismissAction;
import app.ui3.ShowProgressThenLoad;
import app.ui3.AppListLoadTask;
import app.ui3.SelectionTask;
import app.ui3.ItemLoadTask;
import app.ui3.AppFilterTask;
import app.ui3.BulkActionTask;
import app.model3.BackupSnapshot;
import app.review.ClickHandler;
import app.dialog.DialogButtonClickListener;

/**
 * One instance per button: mode fixes which branch of onClick runs, and the activity supplies the
 * pager and adapter, read at click time.
 */
public final class ContactListClickListener implements View.OnClickListener {
    public final int mode;
    public final ContactListActivity activity;

    public ContactListClickListener(ContactListActivity contactListActivity, int mode) {
        this.mode = mode;
        this.activity = contactListActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactListActivity contactListActivity = this.activity;
        // Mode 0 collects the selection, mode 1 opens import/export, and every other value,
        // including unexpected ones, lands in the clearing branch.
        switch (this.mode) {
            case 0:
                // pagerAdapter must be set before any click reaches here; checkNotNull throws
                // NullPointerException otherwise.
                FragmentTabAdapter fragmentTabAdapter = contactListActivity.pagerAdapter;
                Intrinsics.checkNotNull(fragmentTabAdapter);
                // The fragment is looked up by the pager's current index at click time, so the
                // branch follows the visible tab; index 2 gives the adapter's item at position 2.
                Fragment currentFragment = fragmentTabAdapter.getItem(contactListActivity.getBinding().viewPager.getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(currentFragment, "getItem(...)");
                if (currentFragment instanceof ContactSelectionFragment) {
                    ContactSelectionFragment contactSelectionFragment = (ContactSelectionFragment) currentFragment;
                    // ids and names stay parallel: each selected snapshot adds its id and its name
                    // at the same index, so position i of both lists describes one entry.
                    ArrayList ids = new ArrayList();
                    ArrayList names = new ArrayList();
                    boolean searching = contactSelectionFragment.isSearching;
                    // While searching, a non-empty query means filteredContacts is read. With
                    // search on but an empty query the code falls through to the full contacts
                    // loop below.
                    if (searching) {
                        EditText searchInput = contactSelectionFragment.searchInput;
                        // searchInput must exist whenever isSearching is true; a null input throws
                        // here.
                        Intrinsics.checkNotNull(searchInput);
                        if (searchInput.getText().toString().length() != 0) {
                            Iterator iterator = contactSelectionFragment.filteredContacts.iterator();
                            Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                BackupSnapshot snapshot = (BackupSnapshot) next;
                                if (snapshot.profile.selected) {
                                    ids.add(snapshot.profile.id);
                                    names.add(snapshot.profile.name);
                                }
                            }
                            // An empty results list is passed for ShowProgressThenLoad to use. The
                            // coroutine runs in the fragment's lifecycle scope, so it is cancelled
                            // if that fragment is destroyed.
                            ArrayList results = new ArrayList();
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contactSelectionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowProgressThenLoad(contactSelectionFragment, results, names, ids, null));
                            return;
                        }
                    }
                    // Reached when not searching or when the query is empty. The unchecked cast
                    // assumes contacts holds only BackupSnapshot; any other element throws
                    // ClassCastException during the loop.
                    for (BackupSnapshot snapshot : (List<BackupSnapshot>) contactSelectionFragment.contacts) {
                        if (snapshot.profile.selected) {
                            ids.add(snapshot.profile.id);
                            names.add(snapshot.profile.name);
                        }
                    }
                    ArrayList results = new ArrayList();
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contactSelectionFragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ShowProgressThenLoad(contactSelectionFragment, results, names, ids, null));
                    return;
                }
                if (currentFragment instanceof AppSelectFragment2) {
                    AppSelectFragment2 appSelectFragment2 = (AppSelectFragment2) currentFragment;
                    ArrayList ids = new ArrayList();
                    ArrayList names = new ArrayList();
                    // Filtered list only when filterActive is true and the search box text has
                    // non-zero length; otherwise every snapshot in items is checked.
                    if (appSelectFragment2.filterActive && StringUtils.textLength(appSelectFragment2.searchBox) != 0) {
                        Iterator<BackupSnapshot> iterator = appSelectFragment2.filteredItems.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                ids.add(snapshot.profile.id);
                                names.add(snapshot.profile.name);
                            }
                        }
                    } else {
                        Iterator<BackupSnapshot> iterator = appSelectFragment2.items.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                ids.add(snapshot.profile.id);
                                names.add(snapshot.profile.name);
                            }
                        }
                    }
                    // With nothing selected both lists are empty and the task is still started.
                    new AppListLoadTask(appSelectFragment2, ids, names, 0).execute(new Void[0]);
                    return;
                }
                if (currentFragment instanceof FileSelectFragment) {
                    FileSelectFragment fileSelectFragment = (FileSelectFragment) currentFragment;
                    ArrayList ids = new ArrayList();
                    ArrayList names = new ArrayList();
                    // Same filtered-versus-full rule as for AppSelectFragment2, but the collected
                    // lists go to SelectionTask.
                    if (fileSelectFragment.filterActive && StringUtils.textLength(fileSelectFragment.searchBox) != 0) {
                        Iterator<BackupSnapshot> iterator = fileSelectFragment.filteredItems.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                ids.add(snapshot.profile.id);
                                names.add(snapshot.profile.name);
                            }
                        }
                    } else {
                        Iterator<BackupSnapshot> iterator = fileSelectFragment.items.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                ids.add(snapshot.profile.id);
                                names.add(snapshot.profile.name);
                            }
                        }
                    }
                    new SelectionTask(fileSelectFragment, ids, names, 0).execute(new Void[0]);
                    return;
                }
                if (currentFragment instanceof ListFragment) {
                    ListFragment listFragment = (ListFragment) currentFragment;
                    ArrayList ids = new ArrayList();
                    ArrayList names = new ArrayList();
                    // The test is written as a negation but keeps the same rule: the full list is
                    // read when the filter is off or the query is empty, so filterActive true with
                    // an empty box still reads items.
                    if (!listFragment.filterActive || listFragment.searchBox.getText().toString().isEmpty()) {
                        Iterator<BackupSnapshot> iterator = listFragment.items.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                ids.add(snapshot.profile.id);
                                names.add(snapshot.profile.name);
                            }
                        }
                    } else {
                        Iterator<BackupSnapshot> iterator = listFragment.filteredItems.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                ids.add(snapshot.profile.id);
                                names.add(snapshot.profile.name);
                            }
                        }
                    }
                    new ItemLoadTask(listFragment, ids, names, 0).execute(new Void[0]);
                    return;
                }
                // Any fragment not matched above is taken to be an AppSelectFragment. The cast
                // throws ClassCastException for any other type, so the pager must hold only these
                // five fragment types.
                AppSelectFragment appSelectFragment = (AppSelectFragment) currentFragment;
                ArrayList ids = new ArrayList();
                ArrayList names = new ArrayList();
                // isSearchMode1 and searchEditText fill the roles of filterActive and searchBox.
                // arrayList2 is read outside search mode or with an empty query, and mArrayList2
                // when searching with text.
                if (!appSelectFragment.isSearchMode1 || StringUtils.textLength(appSelectFragment.searchEditText) == 0) {
                    Iterator<BackupSnapshot> iterator = appSelectFragment.arrayList2.iterator();
                    while (iterator.hasNext()) {
                        BackupSnapshot snapshot = iterator.next();
                        if (snapshot.profile.selected) {
                            ids.add(snapshot.profile.id);
                            names.add(snapshot.profile.name);
                        }
                    }
                } else {
                    Iterator<BackupSnapshot> iterator = appSelectFragment.mArrayList2.iterator();
                    while (iterator.hasNext()) {
                        BackupSnapshot snapshot = iterator.next();
                        if (snapshot.profile.selected) {
                            ids.add(snapshot.profile.id);
                            names.add(snapshot.profile.name);
                        }
                    }
                }
                new AppFilterTask(appSelectFragment, ids, names, 0).execute(new Void[0]);
                return;
            // Needs no fragment: ContactsImportExportActivity is started from the activity's
            // context whichever tab is visible.
            case 1:
                int defaultIndex = ContactListActivity.DEFAULT_INDEX;
                Context activityContext = contactListActivity.getActivityContext();
                activityContext.startActivity(new Intent(activityContext, ContactsImportExportActivity.class));
                return;
            default:
                // Clearing branch: repeats the pager lookup, with the same non-null requirement on
                // pagerAdapter as mode 0.
                FragmentTabAdapter fragmentTabAdapter2 = contactListActivity.pagerAdapter;
                Intrinsics.checkNotNull(fragmentTabAdapter2);
                Fragment visibleFragment = fragmentTabAdapter2.getItem(contactListActivity.getBinding().viewPager.getCurrentItem());
                Intrinsics.checkNotNullExpressionValue(visibleFragment, "getItem(...)");
                if (visibleFragment instanceof ContactSelectionFragment) {
                    // Contacts are handed to FragmentHostLaunchTask in the activity's lifecycle
                    // scope rather than the fragment's, so the coroutine survives the tab's
                    // fragment being destroyed but not the activity.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(contactListActivity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FragmentHostLaunchTask(visibleFragment, null));
                    return;
                } else if (visibleFragment instanceof AppSelectFragment2) {
                    AppSelectFragment2 appListFragment = (AppSelectFragment2) visibleFragment;
                    // cleared collects only snapshots that were selected and are now reset; with
                    // three of five items selected it ends holding those three.
                    ArrayList cleared = new ArrayList();
                    // Only the list being shown is cleared: with the filter on and text typed,
                    // selected snapshots in items that are not in filteredItems keep their flag.
                    if (appListFragment.filterActive && StringUtils.textLength(appListFragment.searchBox) != 0) {
                        Iterator<BackupSnapshot> iterator = appListFragment.filteredItems.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                snapshot.profile.selected = false;
                                cleared.add(snapshot);
                            }
                        }
                    } else {
                        Iterator<BackupSnapshot> iterator = appListFragment.items.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                snapshot.profile.selected = false;
                                cleared.add(snapshot);
                            }
                        }
                    }
                    // The selection flags are already false when the task starts; BulkActionTask
                    // receives just the snapshots that changed.
                    new BulkActionTask(appListFragment, cleared).execute(new Void[0]);
                    return;
                } else if (visibleFragment instanceof FileSelectFragment) {
                    FileSelectFragment fileListFragment = (FileSelectFragment) visibleFragment;
                    ArrayList cleared = new ArrayList();
                    if (fileListFragment.filterActive && StringUtils.textLength(fileListFragment.searchBox) != 0) {
                        Iterator<BackupSnapshot> iterator = fileListFragment.filteredItems.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                snapshot.profile.selected = false;
                                cleared.add(snapshot);
                            }
                        }
                    } else {
                        Iterator<BackupSnapshot> iterator = fileListFragment.items.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                snapshot.profile.selected = false;
                                cleared.add(snapshot);
                            }
                        }
                    }
                    new BulkActionTask(fileListFragment, cleared).execute(new Void[0]);
                    return;
                } else if (visibleFragment instanceof ListFragment) {
                    ListFragment selectableListFragment = (ListFragment) visibleFragment;
                    ArrayList cleared = new ArrayList();
                    // Full list when the filter is off or the query is empty, the same rule as in
                    // mode 0.
                    if (!selectableListFragment.filterActive || selectableListFragment.searchBox.getText().toString().isEmpty()) {
                        Iterator<BackupSnapshot> iterator = selectableListFragment.items.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                snapshot.profile.selected = false;
                                cleared.add(snapshot);
                            }
                        }
                    } else {
                        Iterator<BackupSnapshot> iterator = selectableListFragment.filteredItems.iterator();
                        while (iterator.hasNext()) {
                            BackupSnapshot snapshot = iterator.next();
                            if (snapshot.profile.selected) {
                                snapshot.profile.selected = false;
                                cleared.add(snapshot);
                            }
                        }
                    }
                    new BulkActionTask(selectableListFragment, cleared).execute(new Void[0]);
                    return;
                } else {
                    // AppSelectFragment is not cleared directly. It gets a confirmation dialog
                    // built on its hostActivity, and any work happens only through the positive
                    // button.
                    AppSelectFragment appSelectFragment2 = (AppSelectFragment) visibleFragment;
                    String message = appSelectFragment2.hostActivity.getString(2131953576);
                    DialogDismissAction dismissAction = new DialogDismissAction(2);
                    int clickAction = 11;
                    // ClickHandler is bound to this fragment with action 11 and is reached only
                    // from the positive button.
                    ClickHandler clickHandler = new ClickHandler(appSelectFragment2, clickAction);
                    // Each wrapper pairs a mode number with the action it wraps: the negative
                    // button gets the mode 0 wrapper around the dismiss action, and the positive
                    // button gets the mode 1 wrapper around the click handler.
                    DialogButtonClickListener dialogButtonClickListener = new DialogButtonClickListener(0, dismissAction);
                    DialogButtonClickListener dialogButtonClickListener2 = new DialogButtonClickListener(1, clickHandler);
                    Context context = appSelectFragment2.hostActivity;
                    // A theme id of 0 makes AlertDialog.Builder use the context's default alert
                    // dialog theme.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context, 0);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton(context.getString(2131953794), dialogButtonClickListener2);
                    alertDialogBuilder.setNegativeButton(context.getString(2131952911), dialogButtonClickListener);
                    // Nothing is deselected when the dialog appears; the outcome depends on which
                    // button the user presses.
                    alertDialogBuilder.show();
                    return;
                }
        }
    }
}
