package dialog;

import android.content.Context;
import android.widget.CompoundButton;

import app.callbacks2.BaseActivity;

/**
 * The "don't show again" box of the usage-access explanation dialog: a tick stores that the
 * explanation was shown, so the next time the screen opens the settings page directly. The kind
 * only tells the screens that use it apart.
 */
public final class SettingsCallback implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Context context;
    public final BaseActivity activity;

    public SettingsCallback(int kind, Context context, BaseActivity activity) {
        this.kind = kind;
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.getPrefs().setShownUsageDialog(checked);
    }
}
