/*
 * Callback for WhatsSpecificCategoryActivity that acts both as an RxJava Consumer and as a
 * back-press gate. As a consumer, the int set at construction picks the branch. Both branches
 * refresh whichever adapter fits the current file type and update the selection UI. Value 1 then
 * reports the save with a toast. Any other value schedules a summary share 1.5 seconds later and
 * sets loading. isBackAllowed reads loading to decide whether back may finish the activity.
 */
package app.callbacks2;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

import app.core.BackGate;
import app.ui.adapter.GroupedMediaAdapter;
import io.reactivex.rxjava3.functions.Consumer;

public final class WhatsCategoryCallback implements BackGate, Consumer {
    /**
     * Selector for accept: 1 runs the save branch, and every other value runs the summary-share
     * branch.
     */
    public final int $r8$classId;
    public final WhatsSpecificCategoryActivity activity;

    public WhatsCategoryCallback(WhatsSpecificCategoryActivity whatsSpecificCategoryActivity, int i) {
        this.$r8$classId = i;
        this.activity = whatsSpecificCategoryActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.$r8$classId) {
            case 1:
                WhatsSpecificCategoryActivity this$0 = this.activity;
                this$0.binding.progressBar.setVisibility(8);
                String fileType = this$0.fileType;
                // A file type equal to either of the two business-files strings, ignoring case,
                // uses the plain listAdapter. All other types use the grouped adapter, which
                // rebuilds its groups before being told the data changed.
                if (fileType.equalsIgnoreCase(this$0.getString(R.string.saved_wa_bussines_files)) || fileType.equalsIgnoreCase(this$0.getString(R.string.sent_wa_bussines_files))) {
                    RecyclerView.Adapter listAdapter = this$0.listAdapter;
                    if (listAdapter != null) {
                        listAdapter.notifyDataSetChanged();
                    }
                } else {
                    GroupedMediaAdapter groupedMediaAdapter = this$0.adapter;
                    if (groupedMediaAdapter != null) {
                        groupedMediaAdapter.rebuildGroups();
                        groupedMediaAdapter.notifyDataSetChanged();
                    }
                }
                this$0.updateSelectionUi();
                this$0.updateSelectionUi();
                this$0.showToast("Files saved ");
                return;
            default:
                WhatsSpecificCategoryActivity whatsActivity = this.activity;
                String currentFileType = whatsActivity.fileType;
                if (currentFileType.equalsIgnoreCase(whatsActivity.getString(R.string.saved_wa_bussines_files)) || currentFileType.equalsIgnoreCase(whatsActivity.getString(R.string.sent_wa_bussines_files))) {
                    RecyclerView.Adapter currentListAdapter = whatsActivity.listAdapter;
                    if (currentListAdapter != null) {
                        currentListAdapter.notifyDataSetChanged();
                    }
                } else {
                    GroupedMediaAdapter currentGroupedAdapter = whatsActivity.adapter;
                    if (currentGroupedAdapter != null) {
                        currentGroupedAdapter.rebuildGroups();
                        currentGroupedAdapter.notifyDataSetChanged();
                    }
                }
                whatsActivity.updateSelectionUi();
                // Posted on a Handler for the current thread's looper after 1500 ms. The count
                // passed is the activity's position and the long is its extraSize.
                new Handler().postDelayed(new ShareSummaryRunnable(whatsActivity, whatsActivity.position, whatsActivity.extraSize), 1500);
                // loading is set to true here, and isBackAllowed reads it.
                whatsActivity.loading = true;
                return;
        }
    }

    @Override
    public final boolean isBackAllowed() {
        WhatsSpecificCategoryActivity whatsSpecificCategoryActivity = this.activity;
        // Returns false unless loading is true and items is empty. Only in that case does it set
        // RESULT_OK (-1), finish the activity and return true.
        if (!whatsSpecificCategoryActivity.loading || !whatsSpecificCategoryActivity.items.isEmpty()) {
            return false;
        }
        whatsSpecificCategoryActivity.setResult(-1);
        whatsSpecificCategoryActivity.finish();
        return true;
    }
}
