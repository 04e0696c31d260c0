/*
 * Abstract binding that keeps eleven views of a seek bar panel as final fields fixed at
 * construction: texts, a constraint layout, five images and the seek bar. It registers zero
 * observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SeekBarPanelBinding extends ViewDataBinding {
    public final TextView headerText1;
    public final ConstraintLayout layer_set;
    public final AppCompatImageView imagePrimaryNetworkGeiger;
    public final AppCompatImageView imageSecondaryNetworkGeiger;
    public final AppCompatImageView menu1;
    public final AppCompatImageView menu2;
    public final AppCompatImageView menu3;
    public final TextView readiness;
    public final TextView readinessValue;
    public final SeekBar seekBarReadiness;
    public final TextView summaryText;
    public static final int sdkVersion;

    static {
        sdkVersion = 0;
    }
    
    /**
     * The parameter order differs from the field order. The images arrive as menu1,
     * imagePrimaryNetworkGeiger, menu2, imageSecondaryNetworkGeiger, menu3, so callers must follow
     * this parameter list rather than the field list. Swapping two same-typed images still
     * compiles but binds the wrong view.
     */
    public SeekBarPanelBinding(final DataBindingComponent bindingComponent, final View view, final TextView headerText1, final ConstraintLayout layer_set, final AppCompatImageView menu1, final AppCompatImageView imagePrimaryNetworkGeiger, final AppCompatImageView menu2, final AppCompatImageView imageSecondaryNetworkGeiger, final AppCompatImageView menu3, final TextView readiness, final TextView readinessValue, final SeekBar seekBarReadiness, final TextView summaryText) {
        super(bindingComponent, view, 0);
        this.headerText1 = headerText1;
        this.layer_set = layer_set;
        this.menu1 = menu1;
        this.imagePrimaryNetworkGeiger = imagePrimaryNetworkGeiger;
        this.menu2 = menu2;
        this.imageSecondaryNetworkGeiger = imageSecondaryNetworkGeiger;
        this.menu3 = menu3;
        this.readiness = readiness;
        this.readinessValue = readinessValue;
        this.seekBarReadiness = seekBarReadiness;
        this.summaryText = summaryText;
    }
}
