/*
 * Base binding for a frame holding an included FormInputBinding header and a RecyclerView;
 * ContactListBinding extends it and watches that header for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractFrameRecyclerBinding extends ViewDataBinding {

    public final FrameLayout frameContainer;

    public final FormInputBinding includedHeader;

    public final RecyclerView recyclerView;

    public AbstractFrameRecyclerBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, FormInputBinding includedHeader, RecyclerView recyclerView) {
        // A local field count of 1 reserves slot 0, which ContactListBinding.onFieldChange reads
        // as the included header.
        super(bindingComponent, root, 1);

        this.frameContainer = frameContainer;

        this.includedHeader = includedHeader;

        this.recyclerView = recyclerView;
    }

    public static final int DEFAULT_FLAG = 0;
}
