/*
 * The constructor keeps each argument in the field of the same name, including a results list and
 * a separate suggestions list, and does no binding work.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the search screen views, including an included toolbar (layout_new_toolbar, a ConstraintTextBinding).
 */
public abstract class ScreenSearchBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * each read goes to the field.
     */
    public static final int DEFAULT_VALUE;

    public final FrameLayout frameContainer;
    public final View dividerView;
    public final AppCompatImageView searchIcon;
    public final AppCompatEditText searchInput;
    public final ConstraintTextBinding includedToolbar;
    public final TextView emptyStateText;
    public final RecyclerView resultsList;
    public final RecyclerView suggestionsList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ScreenSearchBinding(androidx.databinding.DataBindingComponent component, View root
        , FrameLayout frameContainer
        , View dividerView
        , AppCompatImageView searchIcon
        , AppCompatEditText searchInput
        , ConstraintTextBinding includedToolbar
        , TextView emptyStateText
        , RecyclerView resultsList
        , RecyclerView suggestionsList
    ) {
        // The 1 matches the single included toolbar binding. Bindings here that hold no included
        // binding pass 0.
        super(component, root, 1);
        this.frameContainer = frameContainer;
        this.dividerView = dividerView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        // Holds the toolbar's own binding object, not a view; callers reach the toolbar's views
        // through it.
        this.includedToolbar = includedToolbar;
        this.emptyStateText = emptyStateText;
        this.resultsList = resultsList;
        this.suggestionsList = suggestionsList;
    }

}
