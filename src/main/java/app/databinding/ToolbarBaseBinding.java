package app.databinding;

import android.view.View;

public abstract class ToolbarBaseBinding extends androidx.databinding.h_2 {

    public final ToolbarBinding toolbar;

    public ToolbarBaseBinding(androidx.databinding.c_2 bindingComponent, View view, 
                                 ToolbarBinding toolbar) {
        // 1 matches the single included toolbar binding.
        super( 1, view, bindingComponent);
        this.toolbar = toolbar;
    }

}
