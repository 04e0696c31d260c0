package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextPanelBinding extends ViewDataBinding {
    public final MaterialButton button5;
    public final MaterialButton button6;
    public final TextView headerText1;
    public final TextView headerText2;
    public final TextView summaryText1;
    public final TextView summaryText2;
    public final TextView summaryText3;
    public static final int sdkVersion;

    static {
        sdkVersion = 0;
    }
    
    /**
     * Both buttons share a type, and so do the five text views. Only the argument position decides
     * which field each view fills.
     */
    public ButtonTextPanelBinding(final DataBindingComponent bindingComponent, final View view, final MaterialButton button5, final MaterialButton button6, final TextView headerText1, final TextView headerText2, final TextView summaryText1, final TextView summaryText2, final TextView summaryText3) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, view, 0);
        this.button5 = button5;
        this.button6 = button6;
        this.headerText1 = headerText1;
        this.headerText2 = headerText2;
        this.summaryText1 = summaryText1;
        this.summaryText2 = summaryText2;
        this.summaryText3 = summaryText3;
    }
}
