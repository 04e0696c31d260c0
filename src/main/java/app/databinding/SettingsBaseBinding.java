/*
 * Holds the settings screen's views: eleven row views, two text views, three switches and the
 * included header's binding. A subclass finds them and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsBaseBinding extends androidx.databinding.ViewDataBinding {

    public static final int sFlagNone = 0;
    public final View row1;
    public final View row2;
    public final View row3;
    public final View row4;
    public final View row5;
    public final View row6;
    public final TextView summaryText;
    public final TextView detailText;
    /**
     * A binding for an included layout rather than a view.
     */
    public final ConstraintTextBinding headerInclude;

    public final View row7;

    public final View row8;

    public final View row9;

    public final View row10;

    public final View row11;

    public final SwitchMaterial switch1;

    public final SwitchMaterial switch2;

    public final SwitchMaterial switch3;

    public SettingsBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View icon1,
                                  View icon2,
                                  View image1,
                                  View image2,
                                  View image3,
                                  View image4,
                                  ConstraintTextBinding headerLayout,
                                  TextView text1,
                                  TextView text2,
                                  View view3, View view4, View view5, View view6, View view7,
                                  SwitchMaterial checkBox1,
                                  SwitchMaterial switch21,
                                  SwitchMaterial dataControlSwitch) {
        // Reserves one observable local field slot, unlike the view-only bases that pass 0.
        super(bindingComponent, view, 1);
        // Argument names do not match the fields. icon1, icon2 and image1 to image4 become row1 to
        // row6, view3 to view7 become row7 to row11, and text1 and text2 become summaryText and
        // detailText.
        this.row1 = icon1;
        this.row2 = icon2;
        this.row3 = image1;
        this.row4 = image2;
        this.row5 = image3;
        this.row6 = image4;
        this.headerInclude = headerLayout;
        this.summaryText = text1;
        this.detailText = text2;

        this.row7 = view3;
        this.row8 = view4;
        this.row9 = view5;
        this.row10 = view6;
        this.row11 = view7;

        // checkBox1, switch21 and dataControlSwitch become switch1, switch2 and switch3, in that
        // order.
        this.switch1 = checkBox1;

        this.switch2 = switch21;

        this.switch3 = dataControlSwitch;
    }

}
