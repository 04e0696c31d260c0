/*
 * Shows at most maxCount TaskRecords, 5 unless changed, as avatar cards built by ItemViewHolder.
 * When the adapter is attached, it posts a DeferredTask that holds the RecyclerView and the
 * adapter, so that work runs later on the view's message queue. ItemViewHolder reads the items
 * list and maxCount back through its owner reference.
 */
package app.ui.adapter;

import app.databinding.AbstractAvatarCardBinding;
import app.model3.TaskRecord;
import app.startup.DeferredTask;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class LimitedListAdapter extends RecyclerView.Adapter {

    public final Context context;

    public final ArrayList<?> items;

    public final ItemSelectListener listener;

    /**
     * This is the number of rows shown and the index at which the last row shows the hidden count.
     * It is public and mutable, so call updateLayout after changing it.
     */
    public int maxCount;

    public LimitedListAdapter(Context context, ArrayList<?> items, ItemSelectListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.maxCount = 5;
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // For example, 9 items with maxCount 5 give 5 rows.
        return items.size() > this.maxCount ? this.maxCount : items.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        recyclerView.post(new DeferredTask(2, (Object) recyclerView, (Object) this));
    }

    /** Redraws the rows after maxCount changed with the measured width. */
    public final void updateLayout() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder viewHolder2 = (ItemViewHolder) viewHolder;
        TaskRecord storageItem = (TaskRecord) this.items.get(i);
        // Only the last shown row gets the count, and only when records are hidden: with 5 of 9
        // shown, that is index 4.
        if (i >= this.maxCount - 1 && this.items.size() > this.maxCount) {
            viewHolder2.bindItem(storageItem, true);
        } else {
            viewHolder2.bindItem(storageItem, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AbstractAvatarCardBinding binding = (AbstractAvatarCardBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558727, viewGroup, false);
        return new ItemViewHolder(this, binding);
    }
}
