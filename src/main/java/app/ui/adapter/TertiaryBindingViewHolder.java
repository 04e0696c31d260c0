/*
 * Holds an image-and-text row binding with its owning MultiItemAdapter. Case 1 of
 * ActionClickListener2 uses its position to pick the NotificationModel to open.
 */
package app.ui.adapter;

import app.databinding.ImageTextBaseBinding;
import app.security.snapshot.MultiItemAdapter;

public final class TertiaryBindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiItemAdapter owner;
    public final ImageTextBaseBinding binding;

    public TertiaryBindingViewHolder(MultiItemAdapter ownerAdapter, ImageTextBaseBinding binding) {
        super(binding.getRoot());
        this.owner = ownerAdapter;
        this.binding = binding;
    }
}
