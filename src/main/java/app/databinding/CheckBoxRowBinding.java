/*
 * Abstract binding for a row made of a check box, an image and three text views, each kept as a
 * final field.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxRowBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final AppCompatImageView imagePanelGeiger;
    public final TextView summaryText1;
    public final TextView summaryText2;
    public final TextView summaryText3;
    
    /**
     * Takes the view first and the binding component last, then reorders them into
     * ViewDataBinding's component, root, count order with zero local fields.
     */
    public CheckBoxRowBinding(final View view, final CheckBox checkBox, final TextView summaryText1, final TextView summaryText2, final TextView summaryText3, final AppCompatImageView imagePanelGeiger, final DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.imagePanelGeiger = imagePanelGeiger;
        this.summaryText1 = summaryText1;
        this.summaryText2 = summaryText2;
        this.summaryText3 = summaryText3;
    }
}
