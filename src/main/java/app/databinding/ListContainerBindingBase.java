/*
 * Holds a list screen's container, header, recycler view, footer and progress bar, plus an
 * included FormInputBinding for the empty state, each set once by the constructor. The superclass
 * reserves one local field slot, which a subclass can observe through onFieldChange.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListContainerBindingBase extends ViewDataBinding {
    /**
     * Assigned in the static block, so other classes read 0 at run time rather than inlining it.
     */
    public static final int NONE;

    public final FrameLayout container;
    public final LinearLayout header;
    public final RecyclerView recyclerView;
    public final FormInputBinding emptyState;
    public final LinearLayout footer;
    public final ProgressBar progressBar;

    static {
        NONE = 0;
    }

    public ListContainerBindingBase(DataBindingComponent _bindingComponent, View _root, FrameLayout container, LinearLayout header, RecyclerView recyclerView, FormInputBinding emptyState, LinearLayout footer, ProgressBar progressBar) {
        // The 1 sizes the superclass's observer table to one local field.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.header = header;
        this.recyclerView = recyclerView;
        this.emptyState = emptyState;
        this.footer = footer;
        this.progressBar = progressBar;
    }
}
