/*
 * Holds a check-box row binding and uses the binding's root as the RecyclerView item view.
 */
package app.ui.adapter;

import app.databinding.CheckBoxRowBinding2;

public final class BindingViewHolder3 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public final CheckBoxRowBinding2 binding;

    public BindingViewHolder3(CheckBoxRowBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
