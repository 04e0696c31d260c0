package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonRecyclerBaseBinding extends h_2 {

    public static final int defaultFlags = 0;
    public final MaterialButton actionButton;
    public final RecyclerView recyclerList;
    public final ConstraintTextBinding toolbarBinding;

    public ButtonRecyclerBaseBinding(c_2 component, View view, MaterialButton materialButton, ConstraintTextBinding constraintTextBinding, RecyclerView recyclerView) {
        // Passes 1 for the single included toolbar, as the other include-holding bindings do. The
        // order is button, toolbar, then list.
        super(1, view, component);
        this.actionButton = materialButton;
        this.toolbarBinding = constraintTextBinding;
        this.recyclerList = recyclerView;
    }
}
