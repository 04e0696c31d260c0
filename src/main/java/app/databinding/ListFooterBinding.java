/*
 * Abstract binding for a list screen with a submit button, an included toolbar binding, a progress
 * bar, a RecyclerView and an empty-state text. Subclasses supply these objects, and the
 * constructor stores each in a final field of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ListFooterBinding extends ViewDataBinding {

    public final ProgressBar loadingBar;

    public final ToolbarBinding listItemBinding;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    public final MaterialButton submitButton;

    public ListFooterBinding(DataBindingComponent bindingComponent, View root, MaterialButton submitButton, ToolbarBinding listItemBinding, ProgressBar loadingBar, RecyclerView recyclerView, TextView emptyText) {
        // Reserves one observable local field slot in ViewDataBinding, where the other abstract
        // bindings here reserve none; listItemBinding is the one nested binding among the fields.
        super(bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.listItemBinding = listItemBinding;
        this.loadingBar = loadingBar;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

}
