/*
 * Holds one MediaAdapter2 row's check-item binding along with its adapter. FileClickHandler reads
 * its binding adapter position to find the tapped file.
 */
package app.ui.adapter;

import app.databinding.CheckItemBaseBinding;
import expandable.ExpandableViewHolder;

public final class HeaderViewHolder2 extends ExpandableViewHolder {
    public final MediaAdapter2 adapter;

    public final CheckItemBaseBinding binding;

    public HeaderViewHolder2(MediaAdapter2 mediaAdapter, CheckItemBaseBinding checkItemBaseBinding) {
        super(checkItemBaseBinding.getRoot());
        this.adapter = mediaAdapter;
        this.binding = checkItemBaseBinding;
    }

}
