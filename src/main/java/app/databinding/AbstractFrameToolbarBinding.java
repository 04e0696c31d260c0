package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFrameToolbarBinding extends h_2 {

    public final FrameLayout frameContainer;

    public final CardBinding toolbarBinding;

    public final RecyclerView recyclerView;

    public AbstractFrameToolbarBinding(c_2 bindingComponent, View root, FrameLayout frameContainer, CardBinding toolbarBinding, RecyclerView recyclerView) {
        // Passes 1, not DEFAULT_FLAG. The one tracked field is the included CardBinding,
        // localFieldId 0 in FrameToolbarBinding2.W().
        super(1, root, bindingComponent);

        this.frameContainer = frameContainer;

        this.toolbarBinding = toolbarBinding;

        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_FLAG = 0;
}
