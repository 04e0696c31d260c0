/*
 * Click handler that launches a loudspeaker task on the activity's lifecycle scope with the IO
 * dispatcher: mode 0 runs LoudSpeakerModeOnTask and any other mode runs LoudSpeakerModeOffTask.
 */
package app.loudspeaker;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import landatro.device.manager.ui.loud_speaker.LoudSpeakerActivity;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class LoudSpeakerClickListener implements View.OnClickListener {

    public final int mode;
    public final LoudSpeakerActivity activity;

    public LoudSpeakerClickListener(LoudSpeakerActivity loudSpeakerActivity, int mode) {
        this.mode = mode;
        this.activity = loudSpeakerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LoudSpeakerActivity loudSpeakerActivity = this.activity;
        switch (mode) {
            case 0:
                int unusedOn = LoudSpeakerActivity.CLASS_FIELD_UNUSED;
                // Launched in lifecycleScope, so the task is cancelled if the activity's lifecycle
                // is destroyed before it ends; the IO dispatcher keeps it off the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loudSpeakerActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoudSpeakerModeOnTaskKt.LoudSpeakerModeOnTask(loudSpeakerActivity, (Continuation) continuation));
                return;
            default:
                int unusedOff = LoudSpeakerActivity.CLASS_FIELD_UNUSED;
                // Same launch setup as mode 0, differing only in the task it runs.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loudSpeakerActivity), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> LoudSpeakerModeOffTaskKt.LoudSpeakerModeOffTask(loudSpeakerActivity, (Continuation) continuation));
                return;
        }
    }
}
