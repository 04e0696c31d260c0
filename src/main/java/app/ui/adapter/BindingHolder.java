/*
 * Holds an item-section binding and the TitleAdapter that created it, so binding code can reach
 * the adapter's shared recycled view pool.
 */
package app.ui.adapter;

import app.databinding.ItemSectionBinding;

public final class BindingHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements FileSelectionState {

    public final TitleAdapter adapter;
    public final ItemSectionBinding binding;


    public BindingHolder(TitleAdapter titleAdapter, ItemSectionBinding binding) {
        super(binding.getRoot());
        this.adapter = titleAdapter;
        this.binding = binding;
    }

}
