/*
 * Holds four text views, in the order the caller passes them, for subclass bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TextQuadBaseBinding extends androidx.databinding.ViewDataBinding {

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;

    public TextQuadBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                  TextView firstText,
                                  TextView secondText,
                                  TextView thirdText,
                                  TextView fourthText) {
        // Count 0 means no observable local fields, so onFieldChange in subclasses has nothing to
        // handle.
        super(bindingComponent, view, 0);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

}
