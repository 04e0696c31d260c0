/*
 * Abstract holder for a FrameLayout, an included toolbar binding (ConstraintTextBinding) and a
 * RecyclerView. It stores the references and leaves the binding logic to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FrameToolbarRecyclerBinding extends ViewDataBinding {
    public static final int UNSET;

    public final FrameLayout frameLayout;

    public final ConstraintTextBinding toolbarInclude;

    public final RecyclerView recyclerView;

    static {
        UNSET = 0;
    }

    public FrameToolbarRecyclerBinding(DataBindingComponent _bindingComponent, View _root, FrameLayout frameLayout, ConstraintTextBinding toolbarInclude, RecyclerView recyclerView) {
        // Reserves one local field slot for observable changes, unlike the holders here that pass
        // 0.
        super(_bindingComponent, _root, 1);
        this.frameLayout = frameLayout;

        this.toolbarInclude = toolbarInclude;

        this.recyclerView = recyclerView;

    }
}
