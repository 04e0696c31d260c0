package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for a screen that holds a ConstraintTextBinding toolbar and a RecyclerView.
 */
public abstract class ToolbarListBinding3 extends androidx.databinding.h_2 {

    public static final int defaultBindingIndex = 0;

    public final ConstraintTextBinding toolbar;
    public final RecyclerView recyclerView;

    public ToolbarListBinding3(androidx.databinding.c_2 component, View root, ConstraintTextBinding toolbar,
            RecyclerView recyclerView) {
        // Passes 1 for the single nested binding, which NewToolbarListBinding handles as local
        // field 0 in W.
        super(1, root, component);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
