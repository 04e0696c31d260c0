/*
 * A click listener whose mode picks which coroutine a click launches: 0 starts
 * VibratePrimaryClickCoroutine, and any other value starts VibrateSecondaryClickCoroutine.
 */
package app.vibrate;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.ui.vibrate.VibrateTestActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class VibrateClickListener implements View.OnClickListener {
    public final int mode;
    public final VibrateTestActivity activity;

    public VibrateClickListener(VibrateTestActivity vibrateTestActivity, int i) {
        this.mode = i;
        this.activity = vibrateTestActivity;
    }

    @Override
    public final void onClick(View view) {
        // Each click launches a new coroutine on the IO dispatcher in the activity's lifecycle
        // scope, so it is cancelled when that lifecycle is destroyed, and repeated clicks can
        // overlap.
        switch (this.mode) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VibratePrimaryClickCoroutine(this.activity, null));
                break;
            default:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VibrateSecondaryClickCoroutine(this.activity, null));
                break;
        }
    }
}
