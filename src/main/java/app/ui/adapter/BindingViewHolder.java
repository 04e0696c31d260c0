/*
 * Holds one inflated AppItemBinding4 for an AppListAdapter row and hands the binding's root view
 * to RecyclerView as the item view.
 */
package app.ui.adapter;

import app.databinding.AppItemBinding4;

import androidx.recyclerview.widget.RecyclerView;

public final class BindingViewHolder extends RecyclerView.ViewHolder {
    public final AppListAdapter owner;
    public final AppItemBinding4 binding;

    public BindingViewHolder(AppListAdapter owner, AppItemBinding4 itemBinding) {
        super(itemBinding.getRoot());
        this.owner = owner;
        binding = itemBinding;
    }
}
