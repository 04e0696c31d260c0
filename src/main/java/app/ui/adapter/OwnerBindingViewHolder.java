/*
 * Holds a two-line text row binding with the MultiItemAdapter that created it. Case 0 of
 * ActionClickListener2 reads this holder's position to pick a TitledEntry.
 */
package app.ui.adapter;

import app.databinding.TwoLineTextBinding;
import app.security.snapshot.MultiItemAdapter;

public final class OwnerBindingViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final MultiItemAdapter owner;
    public final TwoLineTextBinding binding;

    public OwnerBindingViewHolder(MultiItemAdapter ownerAdapter, TwoLineTextBinding binding) {
        super(binding.getRoot());
        this.owner = ownerAdapter;
        this.binding = binding;
    }
}
