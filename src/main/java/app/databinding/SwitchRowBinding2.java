/*
 * Abstract base for a settings row that keeps final references to its icon, Switch, title and
 * subtitle text, each set once in the constructor. The 0 passed to ViewDataBinding means it
 * registers no observable fields, so dirty tracking is left to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

public abstract class SwitchRowBinding2 extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView icon;
    public final Switch toggle;

    public final TextView titleText;
    public final TextView subtitleText;

    public SwitchRowBinding2(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, Switch toggle,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
