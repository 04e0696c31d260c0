/*
 * Keeps four stats text views passed in by a subclass: three MaterialTextViews and one plain
 * TextView.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class TextStatsBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final MaterialTextView secondText;
    public final TextView thirdText;

    public TextStatsBaseBinding(DataBindingComponent component, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, TextView textView, MaterialTextView materialTextView3) {
        // Zero observed-field slots, since nothing nested or observable is tracked.
        super(component, view, 0);
        this.firstText = materialTextView;
        this.secondText = materialTextView2;
        // The plain TextView is the third argument and becomes thirdText; the other three keep
        // their argument order.
        this.thirdText = textView;
        this.fourthText = materialTextView3;
    }
}
