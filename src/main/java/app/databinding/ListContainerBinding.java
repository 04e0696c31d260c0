package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBinding extends h_2 {
    public static final int NO_ID = 0;
    public final FrameLayout container;
    public final RecyclerView itemList;
    public final NewToolbarBinding toolbarBinding;

    public ListContainerBinding(c_2 bindingComponent, View view, FrameLayout frameLayout, NewToolbarBinding toolbarBinding, RecyclerView itemList) {
        // Passes 1 for the single nested binding, toolbarBinding. The frameLayout argument is
        // stored as container.
        super(1, view, bindingComponent);
        this.container = frameLayout;
        this.toolbarBinding = toolbarBinding;
        this.itemList = itemList;
    }
}
