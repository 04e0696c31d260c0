/*
 * Abstract base for a list screen with a search toolbar, holding a frame container, an included
 * ProgressButtonBinding3, the SearchAnimationToolbar and a RecyclerView. It passes 1 as the
 * observed local field count rather than ID_BASE, and SearchToolbarBinding handles that field 0 as
 * the included binding in its onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.utils.SearchAnimationToolbar;

public abstract class ToolbarListBinding4 extends androidx.databinding.ViewDataBinding {
    public final FrameLayout listSearcheLayout;

    public final ProgressButtonBinding3 listToolbar;

    public final SearchAnimationToolbar listToolbarContainer;
    public static final int ID_BASE;

    static {
        ID_BASE = 0;
    }

    public final RecyclerView recyclerView;

    public ToolbarListBinding4(final androidx.databinding.DataBindingComponent owner, final View rootView,
                                  final FrameLayout listFormContainer, final ProgressButtonBinding3 toolbarIncTopLogedBinding,
                                  final SearchAnimationToolbar searchToolbar, final RecyclerView splashLanguage) {
        super(owner, rootView, 1);

        listSearcheLayout = listFormContainer;
        // listToolbar is the binding of the include, while listToolbarContainer is the toolbar
        // view itself.
        listToolbar = toolbarIncTopLogedBinding;
        listToolbarContainer = searchToolbar;
        recyclerView = splashLanguage;
    }
}
