/*
 * Holds the views of a row with a switch as final fields for a subclass: endIcon and firstRow are
 * image views, secondRow and startIcon are LinearLayouts, and toggleSwitch is a SwitchMaterial.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchRowBinding extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final AppCompatImageView endIcon;
    public final AppCompatImageView firstRow;
    public final LinearLayout secondRow;
    public final LinearLayout startIcon;
    public final SwitchMaterial toggleSwitch;

    public SwitchRowBinding(DataBindingComponent bindingComponent, View view, AppCompatImageView endIcon, AppCompatImageView firstRow, LinearLayout secondRow, LinearLayout startIcon, SwitchMaterial toggleSwitch) {
        // Zero observed local fields, so the row has no included binding or observable to watch.
        super(bindingComponent, view, 0);
        this.endIcon = endIcon;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.startIcon = startIcon;
        this.toggleSwitch = toggleSwitch;
    }
}
