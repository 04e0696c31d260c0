/*
 * Holds the views of a screen with two included bindings, a title, a switch, four labels and a
 * ViewPager. The concrete binding's constructor stores them once in final fields, and
 * ViewDataBinding is asked to reserve two observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchPagerBinding extends ViewDataBinding {

    public final ToolbarBinding footerInclude;
    public final FabMotionBinding toolbarInclude;
    public final MaterialTextView titleText;
    public final SwitchMaterial switchToggle;
    public final MaterialTextView labelOne;
    public final MaterialTextView labelTwo;
    public final MaterialTextView labelThree;
    public final MaterialTextView labelFour;
    public final ViewPager pager;
    public final ConstraintLayout rootLayout;
    public static final int bindingIndex = 0;

    /**
     * The parameters are not in field order: the FabMotionBinding include comes first and is
     * stored as toolbarInclude, and the ToolbarBinding include comes fourth and is stored as
     * footerInclude. A caller must pass arguments in this parameter order.
     */
    public SwitchPagerBinding(DataBindingComponent bindingComponent, View root_,
            FabMotionBinding toolbarInclude, MaterialTextView titleText,
            ConstraintLayout rootLayout,
            ToolbarBinding footerInclude, SwitchMaterial switchToggle,
            MaterialTextView labelOne, MaterialTextView labelTwo,
            MaterialTextView labelThree, MaterialTextView labelFour, ViewPager pager) {
        super(bindingComponent, root_, 2);
        this.toolbarInclude = toolbarInclude;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.footerInclude = footerInclude;
        this.switchToggle = switchToggle;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.pager = pager;
    }
}
