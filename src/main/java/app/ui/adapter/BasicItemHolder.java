/*
 * Plain holder that keeps a badge binding, so bind code reaches its views without lookups.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BadgeBinding;

public final class BasicItemHolder extends RecyclerView.ViewHolder {
    public final BadgeBinding binding;

    public BasicItemHolder(BadgeBinding badgeBinding) {
        super(badgeBinding.getRoot());
        this.binding = badgeBinding;
    }
}
