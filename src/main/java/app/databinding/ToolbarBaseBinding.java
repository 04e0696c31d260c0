/*
 * Holds the binding of an included toolbar layout, with one observable local field slot given to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.ViewDataBinding {

    public final ToolbarBinding toolbar;

    public ToolbarBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, 
                                 ToolbarBinding toolbar) {
        super(bindingComponent, view, 1);
        this.toolbar = toolbar;
    }

}
