/*
 * Abstract base for a checkable row. It holds a check box, three icons, a label and a divider as
 * final fields, each set once in the constructor. It registers no observable fields, which leaves
 * dirty tracking to subclasses such as CheckableItemWithIconBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public abstract class CheckableItemBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int defaultBindingIndex = 0;

    public final CheckBox checkBox;
    public final AppCompatImageView firstIcon;
    public final AppCompatImageView secondIcon;
    public final AppCompatImageView thirdIcon;
    public final TextView label;
    /**
     * Typed as a plain View, so any view class can serve as the divider.
     */
    public final View divider;

    public CheckableItemBinding2(DataBindingComponent bindingComponent, View root, CheckBox checkBox,
            AppCompatImageView firstIcon, AppCompatImageView secondIcon, AppCompatImageView thirdIcon, TextView label,
            View divider) {
        super(bindingComponent, root, 0);
        this.checkBox = checkBox;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.label = label;
        this.divider = divider;
    }
}
