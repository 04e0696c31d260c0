/*
 * Child row holder for MediaAdapter2's expandable list, keeping the CheckableItemBinding2 whose
 * root is the row view together with the owning adapter.
 */
package app.ui.adapter;

import app.databinding.CheckableItemBinding2;
import expandable.ExpandableViewHolder;

public final class ChildHolder extends ExpandableViewHolder {
    public final MediaAdapter2 owner;
    public final CheckableItemBinding2 binding;

    public ChildHolder(MediaAdapter2 owner,
                       CheckableItemBinding2 binding) {
        super(
                binding.
                        getRoot());

        this.owner = owner;
        this.binding = binding;
    }
}
