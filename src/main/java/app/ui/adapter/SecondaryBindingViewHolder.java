/*
 * Holds an icon-and-text row binding with its owning MultiItemAdapter, and uses the binding's root
 * as the RecyclerView item view.
 */
package app.ui.adapter;

import app.databinding.ItemIconTextBinding3;
import app.security.snapshot.MultiItemAdapter;

public final class SecondaryBindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiItemAdapter owner;
    public final ItemIconTextBinding3 binding;

    public SecondaryBindingViewHolder(MultiItemAdapter ownerAdapter, ItemIconTextBinding3 binding) {
        super(binding.getRoot());
        this.owner = ownerAdapter;
        this.binding = binding;
    }
}
