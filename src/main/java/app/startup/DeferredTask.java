/*
 * Runs one of three deferred jobs chosen by id, fed by two untyped values whose types each id
 * fixes. Id 0 sends duplicate-file notices and logs any failure instead of throwing it. Id 1 and
 * every other id size a grid from a measured RecyclerView width, so they give useful numbers only
 * after layout.
 */
package app.startup;

import app.databinding.ItemSectionBinding;
import app.model3.FolderSummary;
import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.BindingHolder;
import app.ui.adapter.FileListAdapter;
import app.ui.adapter.LimitedListAdapter;

import android.content.Context;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.receiver.DuplicateFileReceiver;

public final class DeferredTask implements Runnable {
    public final int id;
    public final Object value1;
    public final Object value2;

    public DeferredTask(int i, Object first, Object second) {
        this.id = i;
        this.value1 = first;
        this.value2 = second;
    }

    @Override
    public final void run() {
        Object first = this.value1;
        Object second = this.value2;
        switch (this.id) {
            case 0:
                DuplicateFileReceiver receiver = (DuplicateFileReceiver) first;
                Context context = (Context) second;
                Object companion = DuplicateFileReceiver.Companion;
                try {
                    receiver.notifyDuplicates(context);
                } catch (Exception e) {
                    Log.e("DublicateFileReceiver", "Duplicate image scan failed", e);
                }
                break;
            case 1:
                FolderSummary folderSummary = (FolderSummary) first;
                BindingHolder bindingHolder = (BindingHolder) second;
                ItemSectionBinding itemSectionBinding = bindingHolder.binding;
                // -1 means the count has not been computed yet. The result is stored back in the
                // summary, so later binds reuse it.
                if (folderSummary.count == -1) {
                    // Number of columns that fit, with each cell 86dp wide
                    int measuredWidth = itemSectionBinding.recyclerView.getMeasuredWidth();
                    Context context2 = itemSectionBinding.recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    // Example: a width of 1080 px at densityDpi 480 gives 3 × 86 = 258 px per cell
                    // and 1080 / 258 = 4 columns. An unmeasured width of 0 gives 0.
                    folderSummary.count = measuredWidth / ((int) ((((float) context2.getResources().getDisplayMetrics().densityDpi) / 160.0f) * 86.0f));
                }
                FileListAdapter fileListAdapter = new FileListAdapter(folderSummary.count, folderSummary.items, bindingHolder);
                itemSectionBinding.recyclerView.setAdapter(fileListAdapter);
                break;
            default:
                RecyclerView recyclerView = (RecyclerView) first;
                int measuredWidth2 = recyclerView.getMeasuredWidth();
                LimitedListAdapter limitedListAdapter = (LimitedListAdapter) second;
                Context context3 = limitedListAdapter.context;
                Intrinsics.checkNotNullParameter(context3, "context");
                // Same 86dp cell rule. Example: 720 px at densityDpi 320 gives 172 px cells, so
                // maxCount is 4. updateLayout runs after the new value is set.
                limitedListAdapter.maxCount = measuredWidth2 / ((int) ((((float) context3.getResources().getDisplayMetrics().densityDpi) / 160.0f) * 86.0f));
                limitedListAdapter.updateLayout();
                break;
        }
    }
}
