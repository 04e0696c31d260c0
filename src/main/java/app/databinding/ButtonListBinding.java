/*
 * Abstract base that keeps final references to a list screen's views, exactly as passed to the
 * constructor: an action button, a RecyclerView, header and footer text and a check box. The 0
 * passed to ViewDataBinding means no local observable fields are tracked, so dirty state is left
 * to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton actionButton;
    public final RecyclerView itemList;
    public final TextView headerText;
    public final CheckBox checkBox;
    public final TextView footerText;

    public ButtonListBinding(DataBindingComponent bindingComponent, View root, AppCompatButton actionButton,
            RecyclerView itemList, TextView headerText, CheckBox checkBox, TextView footerText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.itemList = itemList;
        this.headerText = headerText;
        this.checkBox = checkBox;
        this.footerText = footerText;
    }
}
