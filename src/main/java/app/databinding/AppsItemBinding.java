package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

import landatro.device.manager.room.main.tables.AppsModel;

import callbacks.AppActionCallback;

/**
 * Abstract row binding. app and viewModel are plain mutable fields that set no dirty flag.
 */
public abstract class AppsItemBinding extends h_2 {
    public AppsModel app;

    public AppActionCallback viewModel;

    public final TextView nameText;

    public AppsItemBinding(c_2 _bindingComponent, View _root, TextView nameText) {
        // The local field count is 0, so nothing here is watched.
        super(0, _root, _bindingComponent);

        this.nameText = nameText;

    }

}
