/*
 * Wraps an icon-and-two-line row binding, using the binding's root as the item view for
 * MultiTypeAdapter's kind-0 rows.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTwoLineBinding;

public final class AppItemViewHolder2 extends RecyclerView.ViewHolder {

    public final IconTwoLineBinding binding;

    public AppItemViewHolder2(IconTwoLineBinding iconTwoLineBinding) {
        super(iconTwoLineBinding.getRoot());
        binding = iconTwoLineBinding;
    }
}
