package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import landatro.device.manager.R;

/**
 * View binding of the intruder alert screen (activity_intruder_alert): a toolbar and its title.
 */
public final class IntruderAlertBinding implements ViewBinding {
    public final View root;

    public IntruderAlertBinding(View root) {
        this.root = root;
    }

    public static IntruderAlertBinding inflate(LayoutInflater inflater) {
        return new IntruderAlertBinding(inflater.inflate(R.layout.activity_intruder_alert, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
