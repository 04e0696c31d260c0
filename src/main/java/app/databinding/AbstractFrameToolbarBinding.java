/*
 * Base binding for a frame with an included ConstraintTextBinding toolbar and a RecyclerView,
 * extended by FrameToolbarBinding2. The three references are stored once, and the included toolbar
 * is the only field it reserves room to observe.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFrameToolbarBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    /**
     * This is a child binding rather than a View. FrameToolbarBinding2.onFieldChange receives its
     * changes as localFieldId 0.
     */
    public final ConstraintTextBinding toolbarBinding;

    public final RecyclerView recyclerView;

    public AbstractFrameToolbarBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, ConstraintTextBinding toolbarBinding, RecyclerView recyclerView) {
        // Passes 1, not DEFAULT_FLAG. The one tracked field is the included ConstraintTextBinding,
        // localFieldId 0 in FrameToolbarBinding2.W().
        super(bindingComponent, root, 1);

        this.frameContainer = frameContainer;

        this.toolbarBinding = toolbarBinding;

        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_FLAG = 0;
}
