/*
 * Abstract holder for a list row that shows a name. It keeps the row's model and action callback
 * in plain mutable fields that callers assign directly, and it observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.room.main.tables.AppsModel;

import callbacks.AppActionCallback;

public abstract class AppsItemBinding extends ViewDataBinding {
    public AppsModel app;

    public AppActionCallback viewModel;

    public final TextView nameText;

    public AppsItemBinding(DataBindingComponent _bindingComponent, View _root, TextView nameText) {
        super(_bindingComponent, _root, 0);

        this.nameText = nameText;

    }

}
