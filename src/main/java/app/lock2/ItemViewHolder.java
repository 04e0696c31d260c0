package app.lock2;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.query.MaliciousAppDao;

/**
 * Holder of a MultiTypeAdapter row of the auto-revoke list: the row's binding (its root and app
 * icon).
 */
public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final MaliciousAppDao binding;

    public ItemViewHolder(MaliciousAppDao binding) {
        super(binding.root);
        this.binding = binding;
    }
}
