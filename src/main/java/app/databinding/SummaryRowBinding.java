/*
 * Abstract binding for a row of four text views, title, subtitle, value and extra, storing the
 * views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowBinding extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView extraView;

    public SummaryRowBinding(DataBindingComponent bindingComponent, View root, TextView titleView, TextView subtitleView, TextView valueView, TextView extraView) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so onFieldChange in
        // subclasses is never given one.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.extraView = extraView;
    }
}
