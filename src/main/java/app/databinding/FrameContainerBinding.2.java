package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

public abstract class FrameContainerBinding extends h_2 {
    public static final int NO_ID = 0;
    public final FrameLayout container;
    public final CardProgressBinding storageBinding;

    public FrameContainerBinding(c_2 bindingComponent, View view, FrameLayout container, CardProgressBinding storageBinding) {
        // Passes 1 for the single nested binding, storageBinding.
        super(1, view, bindingComponent);
        this.container = container;
        this.storageBinding = storageBinding;
    }
}
