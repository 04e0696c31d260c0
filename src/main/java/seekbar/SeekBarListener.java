package seekbar;

import android.app.Activity;
import android.widget.SeekBar;
import android.widget.TextView;

import landatro.device.manager.R;
import landatro.device.manager.ui.anti_motion.AntiMotionActivity;
import landatro.device.manager.ui.anti_theft_settings.AntiTheftSettingsActivity;

import utils.AdUtils;

/**
 * The motion-sensitivity bar of AntiMotionActivity (kind 1) and AntiTheftSettingsActivity
 * (kind 2): a move by the user stores the value under "ANTI_MOTION_SENSITIVITY", the key both
 * screens read, and shows it in the screen's label.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final Activity activity;
    public final int kind;

    public SeekBarListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }
        AdUtils.getEditor(activity).putInt("ANTI_MOTION_SENSITIVITY", progress).apply();
        TextView label = kind == 1 ? ((AntiMotionActivity) activity).binding.valueText
                : ((AntiTheftSettingsActivity) activity).binding.sensitivityText;
        label.setText(String.format(activity.getString(R.string.sensitivity_value), progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
