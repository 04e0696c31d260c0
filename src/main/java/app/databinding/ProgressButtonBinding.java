/*
 * Abstract binding holding two buttons, a title, a progress bar and a message text as final
 * fields, with no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    public final MaterialButton btnShare;
    public final MaterialButton btnClose;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView messageText;

    /**
     * Fields are filled from arguments by position: layoutMainStatusButton becomes btnShare,
     * layoutMainToggleButton becomes btnClose, and systemLogText becomes messageText.
     */
    public ProgressButtonBinding(final DataBindingComponent dataBindingComponent, final View view, final MaterialButton layoutMainStatusButton, final MaterialButton layoutMainToggleButton, final TextView systemLogHeader, final ProgressBar systemLogProgress, final TextView systemLogText) {
        super(dataBindingComponent, view, 0);
        this.btnShare = layoutMainStatusButton;
        this.btnClose = layoutMainToggleButton;
        this.titleText = systemLogHeader;
        this.progressBar = systemLogProgress;
        this.messageText = systemLogText;
    }
}
