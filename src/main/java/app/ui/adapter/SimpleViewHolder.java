/*
 * Keeps an IconRowBindingBase row binding with the MultiTypeAdapter that created it, using the
 * binding's root as the item view.
 */
package app.ui.adapter;

import app.adapter.MultiTypeAdapter;
import app.databinding.IconRowBindingBase;

import androidx.recyclerview.widget.RecyclerView;

public final class SimpleViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter owner;
    public final IconRowBindingBase binding;

    public SimpleViewHolder(MultiTypeAdapter owner, IconRowBindingBase itemBinding) {
        super(itemBinding.getRoot());
        this.owner = owner;
        binding = itemBinding;
    }
}
