/*
 * Reacts to checkbox changes for the ExtractVcfActivity. Mode 0 only copies the new checked state
 * into selectAll; this is the listener ExtractVcfTask passes to showCheckboxDialog. Any other mode
 * toggles selection over all items: it clears every item when all are selected and otherwise
 * selects them all. It then syncs the activity's checkbox, index bar and empty layout and
 * refreshes the adapter, gated by the updatingSelection flag.
 */
package app.callbacks2;

import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.activity.ExtractVcfActivity;

import app.databinding.FormInputBinding;
import app.model3.BackupSnapshot;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class SelectAllCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final ExtractVcfActivity activity;

    public SelectAllCheckedListener(ExtractVcfActivity extractVcfActivity, int i) {
        this.mode = i;
        this.activity = extractVcfActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                this.activity.selectAll = z;
                return;
            default:
                ExtractVcfActivity extractVcfActivity = this.activity;
                // Toggling runs only when updatingSelection is already true. A call that finds it
                // false changes no item and only sets it to true at the end, so that one change is
                // passed over.
                if (extractVcfActivity.updatingSelection) {
                    ArrayList items = extractVcfActivity.items;
                    Iterator it = items.iterator();
                    int selectedCount = 0;
                    boolean allSelected = true;
                    // An empty list leaves allSelected true and selectedCount at 0, so it takes
                    // the clearing branch and unchecks the box.
                    while (it.hasNext()) {
                        if (!((BackupSnapshot) it.next()).profile.selected) {
                            allSelected = false;
                        } else {
                            selectedCount++;
                        }
                    }
                    // All selected: clear the selection; otherwise select everything
                    if (allSelected) {
                        Iterator clearIt = items.iterator();
                        while (clearIt.hasNext()) {
                            ((BackupSnapshot) clearIt.next()).profile.selected = false;
                        }
                        extractVcfActivity.binding.formInput.checkBox.setChecked(false);
                        // Visibility 8 is GONE and 0 is VISIBLE. The index bar shows once
                        // everything is cleared, while selecting all hides the index bar and shows
                        // the empty layout.
                        extractVcfActivity.binding.recyclerView.setIndexBarVisibility(true);
                        extractVcfActivity.binding.emptyLayout.setVisibility(8);
                    } else if (selectedCount != 0) {
                        Iterator selectIt = items.iterator();
                        while (selectIt.hasNext()) {
                            ((BackupSnapshot) selectIt.next()).profile.selected = true;
                        }
                        extractVcfActivity.binding.formInput.checkBox.setChecked(true);
                        extractVcfActivity.binding.recyclerView.setIndexBarVisibility(false);
                        extractVcfActivity.binding.emptyLayout.setVisibility(0);
                    } else {
                        Iterator selectIt = items.iterator();
                        while (selectIt.hasNext()) {
                            ((BackupSnapshot) selectIt.next()).profile.selected = true;
                        }
                        extractVcfActivity.binding.formInput.checkBox.setChecked(true);
                        extractVcfActivity.binding.recyclerView.setIndexBarVisibility(false);
                        extractVcfActivity.binding.emptyLayout.setVisibility(0);
                    }
                    // The adapter is null until the contact list has loaded; in that case the
                    // selection flags still change, but no refresh happens.
                    RecyclerView.Adapter adapter = extractVcfActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                // The flag is set after either path, so every later change in this mode toggles.
                extractVcfActivity.updatingSelection = true;
                return;
        }
    }
}
