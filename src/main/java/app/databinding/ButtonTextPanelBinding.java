/*
 * Abstract base that holds seven panel views, two buttons and five texts, as final fields fixed at
 * construction, and registers zero observed local fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextPanelBinding extends ViewDataBinding {
    public final MaterialButton btnHotlinePrimary;
    public final MaterialButton btnHotlineSource;
    public final TextView txtHotlineDescription;
    public final TextView txtHotlineHours;
    public final TextView txtHotlineName;
    public final TextView txtHotlineVerified;
    public final TextView txtHotlineNumber;
    public static final int sdkVersion;

    static {
        sdkVersion = 0;
    }
    
    /**
     * Views are assigned by position, not by parameter name. For example, the third TextView
     * argument, summaryText1, becomes txtHotlineName, and the first, headerText1, becomes
     * txtHotlineDescription.
     */
    public ButtonTextPanelBinding(final DataBindingComponent bindingComponent, final View view, final MaterialButton button5, final MaterialButton button6, final TextView headerText1, final TextView headerText2, final TextView summaryText1, final TextView summaryText2, final TextView summaryText3) {
        super(bindingComponent, view, 0);
        this.btnHotlinePrimary = button5;
        this.btnHotlineSource = button6;
        this.txtHotlineDescription = headerText1;
        this.txtHotlineHours = headerText2;
        this.txtHotlineName = summaryText1;
        this.txtHotlineVerified = summaryText2;
        this.txtHotlineNumber = summaryText3;
    }
}
