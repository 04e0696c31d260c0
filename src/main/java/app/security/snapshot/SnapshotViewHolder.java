/*
 * Holds an ActionButtonsBinding for a RecyclerView row, using its root view as the item view.
 */
package app.security.snapshot;

import app.databinding.ActionButtonsBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SnapshotViewHolder extends RecyclerView.ViewHolder {

    public final ActionButtonsBinding binding;

    public SnapshotViewHolder(ActionButtonsBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
