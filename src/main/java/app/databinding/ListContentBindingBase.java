/*
 * Defines the shared base for a screen made of an included toolbar binding above a RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContentBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ToolbarBinding toolbar;

    public ListContentBindingBase(DataBindingComponent dataBindingComponent, View root, ToolbarBinding toolbarBinding, RecyclerView recyclerView) {
        // One observable slot is reserved, which subclasses use to watch the included toolbar.
        super(dataBindingComponent, root, 1);
        this.toolbar = toolbarBinding;
        this.listView = recyclerView;
    }

}
