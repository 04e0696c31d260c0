/*
 * Holds one app row's ItemRowBindingBase, whose root becomes the item view, and the AppListAdapter
 * that created it, which the adapter passes on to the row's click listener.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRowBindingBase;

public final class AppItemViewHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter adapter;
    public final ItemRowBindingBase binding;

    public AppItemViewHolder(AppListAdapter appListAdapter, ItemRowBindingBase itemRowBindingBase) {
        super(itemRowBindingBase.getRoot());
        this.adapter = appListAdapter;
        this.binding = itemRowBindingBase;
    }
}
