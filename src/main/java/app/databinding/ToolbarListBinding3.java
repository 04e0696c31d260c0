/*
 * Abstract base storing an included toolbar binding and a RecyclerView. The 1 passed to
 * ViewDataBinding reserves one local observable field, which NewToolbarListBinding's onFieldChange
 * handles as local field 0, the toolbar.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ToolbarListBinding3 extends androidx.databinding.ViewDataBinding {

    public static final int defaultBindingIndex = 0;

    public final ConstraintTextBinding toolbar;
    public final RecyclerView recyclerView;

    public ToolbarListBinding3(androidx.databinding.DataBindingComponent component, View root, ConstraintTextBinding toolbar,
            RecyclerView recyclerView) {
        super(component, root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
