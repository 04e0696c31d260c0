/*
 * Holds a layout's action button, its list and the binding of an included header layout as fields,
 * for subclasses to fill through this constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerList;
    public final ConstraintTextBinding toolbarBinding;

    public ButtonRecyclerBaseBinding(DataBindingComponent component, View view, MaterialButton materialButton, ConstraintTextBinding constraintTextBinding, RecyclerView recyclerView) {
        // The 1 reserves one observed-field slot in ViewDataBinding, which matches the one nested
        // binding this class holds.
        super(component, view, 1);
        this.actionButton = materialButton;
        this.toolbarBinding = constraintTextBinding;
        this.recyclerList = recyclerView;
    }
}
