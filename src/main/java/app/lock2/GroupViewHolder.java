package app.lock2;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemAppsLockGroupBinding;

/**
 * Holds one lock group row of GroupAdapter.
 */
public final class GroupViewHolder extends RecyclerView.ViewHolder {
    public final ItemAppsLockGroupBinding binding;

    public GroupViewHolder(ItemAppsLockGroupBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
