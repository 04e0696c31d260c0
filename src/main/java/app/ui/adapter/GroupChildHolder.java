/*
 * Child-row holder for GroupedMediaAdapter that keeps the row's binding and a single checkbox
 * listener. The adapter attaches that listener again on every bind.
 */
package app.ui.adapter;

import app.adapter.CheckChangeListener;
import app.databinding.CheckableItemBinding2;

import expandable.ChildViewHolder;

public final class GroupChildHolder extends ChildViewHolder {
    public final GroupedMediaAdapter adapter;
    public final CheckableItemBinding2 binding;
    public final CheckChangeListener checkChangeListener;

    public GroupChildHolder(GroupedMediaAdapter groupedMediaAdapter, CheckableItemBinding2 checkableItemBinding2) {
        super(checkableItemBinding2.getRoot());
        this.adapter = groupedMediaAdapter;
        this.binding = checkableItemBinding2;
        // The listener is built once per holder, so rebinding a recycled row reuses it instead of
        // allocating a new one.
        this.checkChangeListener = new CheckChangeListener(groupedMediaAdapter, this, 3);
    }
}
