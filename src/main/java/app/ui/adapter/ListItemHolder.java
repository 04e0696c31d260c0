/*
 * Holder that pairs an item-row binding with the MultiItemAdapter that created it. Bind and click
 * code can then reach both the row's views and that adapter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemRowBindingBase;

import app.security.snapshot.MultiItemAdapter;

public final class ListItemHolder extends RecyclerView.ViewHolder {
    /**
     * Despite its name, this field holds the owning adapter.
     */
    public final MultiItemAdapter callback;
    public final ItemRowBindingBase binding;

    public ListItemHolder(MultiItemAdapter multiItemAdapter, ItemRowBindingBase itemRowBindingBase) {
        super(itemRowBindingBase.getRoot());
        this.callback = multiItemAdapter;
        this.binding = itemRowBindingBase;
    }

    /** The adapter this row belongs to; Kotlin callers read it as owner. */
    public MultiItemAdapter getOwner() {
        return callback;
    }
}
