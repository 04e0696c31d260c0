/*
 * Abstract base for a list screen holding a frame container, an included toolbar binding and a
 * RecyclerView. It passes 1 as the observed local field count, and ToolbarListFrameBinding handles
 * that field 0 as the included ToolbarBinding in its onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout listSearcheLayout;

    public final ToolbarBinding listToolbar;

    public final RecyclerView recyclerView;

    public ListLayoutBinding(final androidx.databinding.DataBindingComponent owner, final View rootView,
                             final FrameLayout listFormContainer, final ToolbarBinding toolbarIncTopLogedBinding,
                             final RecyclerView splashLanguage) {
        super(owner, rootView, 1);

        listSearcheLayout = listFormContainer;
        listToolbar = toolbarIncTopLogedBinding;
        recyclerView = splashLanguage;
    }
}
