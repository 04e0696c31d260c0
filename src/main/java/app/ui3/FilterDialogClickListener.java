/*
 * Handles the two buttons of a category filter dialog for AppSelectFragment; caseIndex 0 only
 * turns multi-selection off and closes the dialog. Any other value applies the fragment's selected
 * categories. If categories are chosen and "All" is not among them, it keeps each snapshot that
 * has at least one hidden-file record whose title is selected and whose profile contactType equals
 * StoragePaths.simContactKey ignoring case, and stores the result in arrayList2. If "All" is
 * selected, it calls filterAndSort instead. Either way the adapter is rebuilt from arrayList2 and
 * the dialog is dismissed.
 */
package app.ui3;

import android.app.Dialog;
import android.view.View;

import app.model.BackupRecord;
import app.model3.BackupSnapshot;
import app.util3.StoragePaths;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FilterDialogClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final AppSelectFragment fragment;
    public final Dialog dialog;

    public FilterDialogClickListener(final AppSelectFragment appSelectFragment, final Dialog dialog, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = appSelectFragment;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        switch (caseIndex) {
            case 0:
                fragment.isMultiSelectionEnabled = false;
                dialog.dismiss();
                return;
            default: {
                fragment.isMultiSelectionEnabled = false;
                final ArrayList filteredItems = new ArrayList<>();
                // An empty selection skips both branches, so the adapter is rebuilt from whatever
                // arrayList2 already holds.
                final ArrayList selectedCategories = fragment.selectedKeys;
                if (!selectedCategories.isEmpty()) {
                    if (!selectedCategories.contains("All")) {
                        if (!fragment.mArrayList.isEmpty()) {
                            for (BackupSnapshot o : fragment.mArrayList) {
                                if (!o.hiddenFiles.isEmpty()) {
                                    Iterator iterator = o.hiddenFiles.iterator();
                                    while (iterator.hasNext()) {
                                        // The contains check adds each snapshot at most once.
                                        // Example: a snapshot with records titled A and B, both
                                        // selected, is added on A and skipped on B.
                                        if (selectedCategories.contains(((BackupRecord) iterator.next()).title)
                                                && o.profile.contactType.equalsIgnoreCase(StoragePaths.simContactKey)
                                                && !filteredItems.contains(o)) {
                                            filteredItems.add(o);
                                        }
                                    }
                                }
                            }
                        }
                        // Replaced even when nothing matched, which leaves an empty list for the
                        // adapter.
                        fragment.arrayList2 = filteredItems;
                    } else {
                        ((AppSelectFragment) fragment).filterAndSort();
                    }
                }
                fragment.setupAdapter(fragment.arrayList2);
                dialog.dismiss();
                return;
            }
        }
    }
}
