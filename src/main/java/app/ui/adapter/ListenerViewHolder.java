/*
 * Expandable child row for FileGroupAdapter that keeps its checkable binding. It builds its
 * CheckChangeListener once per holder, from the adapter, the holder itself and the value 2, rather
 * than on each bind.
 */
package app.ui.adapter;

import app.adapter.CheckChangeListener;
import app.databinding.CheckableItemBinding2;
import expandable.ExpandableViewHolder;

public final class ListenerViewHolder extends ExpandableViewHolder {

    public final FileGroupAdapter owner;
    public final CheckableItemBinding2 binding;
    public final CheckChangeListener clickHandler;

    public ListenerViewHolder(FileGroupAdapter fileGroupAdapter2, CheckableItemBinding2 checkableItemBinding2) {
        super(checkableItemBinding2.getRoot());
        owner = fileGroupAdapter2;
        binding = checkableItemBinding2;
        clickHandler = new CheckChangeListener(fileGroupAdapter2, this, 2);
    }

}
