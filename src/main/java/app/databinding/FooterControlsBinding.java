package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * Abstract holder for footer navigation views.
 */
public abstract class FooterControlsBinding extends androidx.databinding.ViewDataBinding {

    public final ImageButton previousButton;
    public final ImageButton nextButton;
    public final TextView pageLabel;
    public final View leftDivider;
    public final View rightDivider;
    // The same views under the names a screen header reads: back on the left, the title, and the
    // menu button on the right.
    public final ImageButton backButton;
    public final ImageButton menuButton;
    public final TextView title;

    public FooterControlsBinding(androidx.databinding.DataBindingComponent component, View root
        , ImageButton previousButton
        , ImageButton nextButton
        , TextView pageLabel
        , View leftDivider
        , View rightDivider
    ) {
        // Passes 0. ItemActionsBinding, its subclass, observes no local fields.
        super(component, root, 0);
        this.previousButton = previousButton;
        this.nextButton = nextButton;
        this.pageLabel = pageLabel;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
        this.backButton = previousButton;
        this.menuButton = nextButton;
        this.title = pageLabel;
    }

}
