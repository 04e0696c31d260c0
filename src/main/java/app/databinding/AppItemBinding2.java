/*
 * Abstract base for an app list row. It holds its name and detail text views as final fields, plus
 * two mutable fields, app and appCallback, that are assigned after construction. The 0 passed to
 * ViewDataBinding means it registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import landatro.device.manager.room.main.tables.AppsModel;
import callbacks.AppActionCallback;

public abstract class AppItemBinding2 extends androidx.databinding.ViewDataBinding {

    public AppsModel app;
    public AppActionCallback appCallback;
    public final TextView nameText;
    public final TextView detailText;

    public AppItemBinding2(DataBindingComponent bindingComponent, View root, TextView nameText, TextView detailText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.detailText = detailText;
    }
}
