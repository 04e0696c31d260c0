package app.vibrate;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.ui.vibrate.VibrateTestActivity;

import qd.C_2;
import qd.L_2;

public final class VibrateClickListener implements View.OnClickListener {
    public final int mode;
    public final VibrateTestActivity activity;

    public VibrateClickListener(VibrateTestActivity vibrateTestActivity, int i) {
        this.mode = i;
        this.activity = vibrateTestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 runs the primary coroutine and any other value runs the secondary one. Each click
        // builds a new coroutine object.
        switch (this.mode) {
            case 0:
                C_2.w(LifecycleOwnerKt.getLifecycleScope(this.activity), L_2.c, 0, new VibratePrimaryClickCoroutine(this.activity, null), 2);
                break;
            default:
                C_2.w(LifecycleOwnerKt.getLifecycleScope(this.activity), L_2.c, 0, new VibrateSecondaryClickCoroutine(this.activity, null), 2);
                break;
        }
    }
}
