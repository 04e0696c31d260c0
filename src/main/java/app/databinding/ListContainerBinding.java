/*
 * Stores a FrameLayout, a RecyclerView and an included ConstraintItemBinding as final fields for a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final FrameLayout container;
    public final RecyclerView itemList;
    public final ConstraintItemBinding toolbarBinding;

    public ListContainerBinding(DataBindingComponent bindingComponent, View view, FrameLayout frameLayout, ConstraintItemBinding toolbarBinding, RecyclerView itemList) {
        // Reserves one observed local field; toolbarBinding is the only included binding held
        // here.
        super(bindingComponent, view, 1);
        // The parameter frameLayout is kept under the name container.
        this.container = frameLayout;
        this.toolbarBinding = toolbarBinding;
        this.itemList = itemList;
    }
}
