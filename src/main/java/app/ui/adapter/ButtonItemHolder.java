/*
 * Holder that pairs a switch-row binding with the MultiItemAdapter that created it. Bind and click
 * code can then reach both the row's views and that adapter.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchRowBinding2;

import app.security.snapshot.MultiItemAdapter;

public final class ButtonItemHolder extends RecyclerView.ViewHolder {
    /**
     * Despite its name, this field holds the owning adapter.
     */
    public final MultiItemAdapter callback;
    public final SwitchRowBinding2 binding;

    public ButtonItemHolder(MultiItemAdapter multiItemAdapter, SwitchRowBinding2 switchRowBinding2) {
        super(switchRowBinding2.getRoot());
        this.callback = multiItemAdapter;
        this.binding = switchRowBinding2;
    }

    /** The adapter this row belongs to; Kotlin callers read it as owner. */
    public MultiItemAdapter getOwner() {
        return callback;
    }
}
