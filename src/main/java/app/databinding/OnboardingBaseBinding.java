/*
 * Holds the onboarding screen's views: a button, a dots indicator, a text view and a ViewPager2. A
 * subclass finds these views and passes them in.
 */
package app.databinding;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class OnboardingBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int sFlagNone = 0;
    public final MaterialButton button;
    public final DotsIndicator dotsIndicator;
    public final MaterialTextView textView;
    public final ViewPager2 viewPager;

    public OnboardingBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
                                    MaterialButton button,
                                    DotsIndicator indicator,
                                    MaterialTextView textView,
                                    ViewPager2 viewPager) {
        // No observable local fields are watched. The indicator argument is stored as
        // dotsIndicator.
        super(bindingComponent, view, sFlagNone);
        this.button = button;
        this.dotsIndicator = indicator;
        this.textView = textView;
        this.viewPager = viewPager;
    }

}
