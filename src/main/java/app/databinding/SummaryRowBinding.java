package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * Four text views of a summary row; the concrete subclass keeps the dirty flags.
 */
public abstract class SummaryRowBinding extends h_2 {

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView extraView;

    public SummaryRowBinding(c_2 bindingComponent, View root, TextView titleView, TextView subtitleView, TextView valueView, TextView extraView) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.extraView = extraView;
    }
}
