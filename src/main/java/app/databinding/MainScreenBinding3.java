/*
 * Abstract base holding final references to twenty-two views of one screen, each set once from the
 * constructor argument of the same name. The views cover a title and action button, three icons,
 * four sections, the root CoordinatorLayout, a header, a divider and ten labels. The 0 passed to
 * ViewDataBinding means no observable fields are tracked. getThirdIcon returns the same instance
 * held in iconThird.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

public abstract class MainScreenBinding3 extends androidx.databinding.ViewDataBinding {

    public final TextView titleText;
    public final MaterialButton actionButton;
    public final AppCompatImageView iconFirst;
    public final AppCompatImageView iconSecond;
    public final AppCompatImageView iconThird;
    public final LinearLayout sectionOne;
    public final LinearLayout sectionTwo;
    public final LinearLayout sectionThree;
    public final LinearLayout sectionFour;
    public final CoordinatorLayout rootLayout;
    public final RelativeLayout headerLayout;
    public final View divider;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextView labelSix;
    public final TextView labelSeven;
    public final TextView labelEight;
    public final TextView labelNine;
    public final TextView labelTen;

    /**
     * Arguments are positional, and types repeat (four LinearLayouts, and eleven TextViews
     * counting the title). A subclass that passes them in another order puts a view under the
     * wrong name without any error.
     */
    public MainScreenBinding3(DataBindingComponent bindingComponent, View root, TextView titleText, MaterialButton actionButton,
            AppCompatImageView iconFirst, AppCompatImageView iconSecond, AppCompatImageView iconThird,
            LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
            CoordinatorLayout rootLayout, RelativeLayout headerLayout, View divider, TextView labelOne,
            TextView labelTwo, TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
            TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.sectionThree = sectionThree;
        this.sectionFour = sectionFour;
        this.rootLayout = rootLayout;
        this.headerLayout = headerLayout;
        this.divider = divider;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
    }

    /**
     * The app-details sheet's lock toggle (selected while the app is locked).
     */
    public final AppCompatImageView getThirdIcon() {
        // Returns the same object as the iconThird field; being final, the method cannot be
        // overridden to return another view.
        return iconThird;
    }
}
