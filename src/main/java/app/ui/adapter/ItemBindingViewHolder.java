/*
 * Holds one header row's ListHeaderBindingBase, whose root becomes the item view, and its
 * MultiItemAdapter. ItemClickListener reads that adapter's callback through this holder to reach
 * the activity.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListHeaderBindingBase;
import app.security.snapshot.MultiItemAdapter;

public final class ItemBindingViewHolder extends RecyclerView.ViewHolder {
    public final MultiItemAdapter owner;
    public final ListHeaderBindingBase binding;

    public ItemBindingViewHolder(MultiItemAdapter multiItemAdapter, ListHeaderBindingBase listHeaderBindingBase) {
        super(listHeaderBindingBase.getRoot());
        this.owner = multiItemAdapter;
        this.binding = listHeaderBindingBase;
    }
}
