/*
 * Wraps a checkable row: the binding's root view becomes the holder's item view, and the
 * MultiTypeAdapter passed in is kept beside the binding.
 */
package app.adapter;

import app.databinding.CheckableItemBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter parent;
    public final CheckableItemBinding binding;

    public ItemViewHolder(MultiTypeAdapter parent, CheckableItemBinding binding) {
        super(binding.getRoot());
        this.parent = parent;
        this.binding = binding;
    }
}
