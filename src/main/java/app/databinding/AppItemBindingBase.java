/*
 * Defines the shared base for app-list row bindings. It holds a checkbox and two text views, plus
 * the bindable AppsModel item and the AppActionCallback listener that a subclass reads when it
 * binds and handles clicks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.room.main.tables.AppsModel;

import com.google.android.material.checkbox.MaterialCheckBox;

import callbacks.AppActionCallback;

public abstract class AppItemBindingBase extends ViewDataBinding {
    @NonNull
    public final MaterialCheckBox checkBox;
    @Bindable
    public AppsModel item;
    @Bindable
    public AppActionCallback listener;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView dateView;

    public AppItemBindingBase(DataBindingComponent dataBindingComponent, View root, MaterialCheckBox checkBox, TextView nameView, TextView dateView) {
        // The 1 reserves one observable slot, which AppListItemBinding uses to watch the item's
        // checked LiveData.
        super(dataBindingComponent, root, 1);
        this.checkBox = checkBox;
        this.nameView = nameView;
        this.dateView = dateView;
    }
}
