package dialogs;

import android.app.Activity;
import android.app.Dialog;

/**
 * A dialog shown over an activity, which it keeps (SettingsFragment.findDialog makes it; submitting
 * the settings dismisses it).
 */
public class BaseDialog {
    private final Activity activity;
    private final Dialog dialog;

    public BaseDialog(Activity activity) {
        this.activity = activity;
        this.dialog = new Dialog(activity);
    }

    public Activity getActivity() {
        return this.activity;
    }

    public void show() {
        this.dialog.show();
    }

    public void dismiss() {
        this.dialog.dismiss();
    }
}
