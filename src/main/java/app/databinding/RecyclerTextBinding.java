/*
 * Abstract holder for a FrameLayout, a RecyclerView and two TextViews (emptyText, countText). The
 * constructor stores the four references, registers no observed fields, and leaves the binding
 * logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
    public final FrameLayout containerFrame;

    public final RecyclerView recyclerList;

    public final TextView emptyText;

    public final TextView countText;

    public RecyclerTextBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout containerFrame, RecyclerView recyclerList, TextView emptyText, TextView countText) {
        // Zero local fields, so nothing observable is registered by this holder.
        super(_bindingComponent, _root, 0);

        this.containerFrame = containerFrame;

        this.recyclerList = recyclerList;

        this.emptyText = emptyText;

        this.countText = countText;

    }
}
