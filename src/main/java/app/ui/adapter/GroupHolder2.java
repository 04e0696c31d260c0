/*
 * Group header holder for MediaAdapter2, built on a SignalGenerator binding whose source
 * LinearLayout is the header view; it keeps the binding and the owning adapter.
 */
package app.ui.adapter;

import android.widget.LinearLayout;

import app.tasks2.SignalGenerator;
import expandable.GroupViewHolder;

public final class GroupHolder2 extends GroupViewHolder {
    public final MediaAdapter2 owner;
    public final SignalGenerator binding;

    public GroupHolder2(MediaAdapter2 owner,
                        SignalGenerator binding) {
        super((LinearLayout)
                      binding.source);

        this.owner = owner;
        this.binding = binding;
    }
}
