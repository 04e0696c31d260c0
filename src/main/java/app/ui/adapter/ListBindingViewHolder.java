package app.ui.adapter;

import app.databinding.ItemSummaryBinding;
import app.security.snapshot.MultiItemAdapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds an ItemSummaryBinding and its MultiItemAdapter. The root view comes from binding.i.
 */
public final class ListBindingViewHolder extends RecyclerView.ViewHolder {

    public final ItemSummaryBinding binding;
    public final MultiItemAdapter data;

    public ListBindingViewHolder(MultiItemAdapter data, ItemSummaryBinding binding) {
        super(binding.getRoot());
        this.data = data;
        this.binding = binding;
    }

    /** The adapter this row belongs to; Kotlin callers read it as owner. */
    public MultiItemAdapter getOwner() {
        return data;
    }
}
