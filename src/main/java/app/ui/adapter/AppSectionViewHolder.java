/*
 * Holds one row's BaseCheckBinding, whose root becomes the item view, and the owning
 * ItemListAdapter. ItemClickListener reads this holder's adapter position to find the clicked
 * FileMetadata.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BaseCheckBinding;

public final class AppSectionViewHolder extends RecyclerView.ViewHolder {
    public final ItemListAdapter owner;
    public final BaseCheckBinding binding;

    public AppSectionViewHolder(ItemListAdapter itemListAdapter, BaseCheckBinding baseCheckBinding) {
        super(baseCheckBinding.getRoot());
        this.owner = itemListAdapter;
        this.binding = baseCheckBinding;
    }
}
