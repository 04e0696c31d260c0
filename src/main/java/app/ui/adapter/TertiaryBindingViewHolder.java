package app.ui.adapter;

import app.databinding.ImageTextBaseBinding;
import app.security.snapshot.MultiItemAdapter;

/**
 * Holds the owner too; ActionClickListener2 case 1 uses this holder's index to pick the
 * notification.
 */
public final class TertiaryBindingViewHolder extends androidx.recyclerview.widget.w0_2 {
    public final MultiItemAdapter owner;
    public final ImageTextBaseBinding binding;

    public TertiaryBindingViewHolder(MultiItemAdapter ownerAdapter, ImageTextBaseBinding binding) {
        super(binding.i);
        this.owner = ownerAdapter;
        this.binding = binding;
    }
}
