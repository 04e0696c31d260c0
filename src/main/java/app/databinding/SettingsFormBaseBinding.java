/*
 * Stores the views of a settings form for a subclass that finds and passes them. These are a
 * title, a search field, a summary, a list, three dividers, two switches, three labels and the
 * binding of an included header.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SettingsFormBaseBinding extends ViewDataBinding {

    public static final int defaultFlags = 0;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final AppCompatEditText searchInput;
    public final SwitchMaterial switchOne;
    public final SwitchMaterial switchTwo;
    public final TextView summaryText;
    public final TextView titleText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final RecyclerView recyclerList;
    public final ConstraintTextBinding toolbarBinding;

    public SettingsFormBaseBinding(DataBindingComponent component, View view, TextView textView, AppCompatEditText appCompatEditText, ConstraintTextBinding constraintTextBinding, TextView textView2, RecyclerView recyclerView, View view2, View view3, View view4, SwitchMaterial switchMaterial, SwitchMaterial switchMaterial2, TextView textView3, TextView textView4, TextView textView5) {
        // One observed-field slot, which matches the nested header binding held in toolbarBinding.
        super(component, view, 1);
        // Arguments are not in field order. The first TextView is titleText and the second is
        // summaryText, and the last three are labelOne to labelThree. The three plain Views become
        // the dividers, in order.
        this.titleText = textView;
        this.searchInput = appCompatEditText;
        this.toolbarBinding = constraintTextBinding;
        this.summaryText = textView2;
        this.recyclerList = recyclerView;
        this.divider1 = view2;
        this.divider2 = view3;
        this.divider3 = view4;
        this.switchOne = switchMaterial;
        this.switchTwo = switchMaterial2;
        this.labelOne = textView3;
        this.labelTwo = textView4;
        this.labelThree = textView5;
    }
}
