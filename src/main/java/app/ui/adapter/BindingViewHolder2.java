/*
 * Holds a checkbox-row binding together with the MultiItemAdapter that created it. The binding's
 * root becomes the row view, and getOwner returns the same adapter reference stored in callback.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxRowBinding;
import app.security.snapshot.MultiItemAdapter;

public final class BindingViewHolder2 extends RecyclerView.ViewHolder {

    public final MultiItemAdapter callback;
    public final CheckBoxRowBinding binding;

    public BindingViewHolder2(MultiItemAdapter callback2, CheckBoxRowBinding checkBoxRowBinding2) {
        super(checkBoxRowBinding2.getRoot());
        callback = callback2;
        binding = checkBoxRowBinding2;
    }

    /** The adapter this row belongs to; Kotlin callers read it as owner. */
    public MultiItemAdapter getOwner() {
        return callback;
    }
}
