/*
 * Shows MainActivity's overlay while its MotionLayout rests at the end state. Only transition
 * completion is handled: it forwards the reached state id, and the other three callbacks do
 * nothing.
 */
package app.callbacks2;

import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.constraintlayout.motion.widget.MotionLayout;

import landatro.device.manager.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayTransitionListener implements MotionLayout.TransitionListener {
    public final MainActivity activity;

    public OverlayTransitionListener(MainActivity activity) {
        this.activity = activity;
    }

    public final void onStateChanged(final int n, MotionLayout motionLayout) {
        final MainActivity activity = this.activity;
        final View viewOverlay = activity.getBinding().viewOverlay;
        Intrinsics.checkNotNullExpressionValue(viewOverlay, "viewOverlay");
        Object endState;
        if (motionLayout != null) {
            endState = motionLayout.getEndState();
        } else {
            endState = Boolean.FALSE;
        }
        // The overlay is visible only when the completed id equals getEndState. Any other id hides
        // it, and so does a null layout, whose end state is taken as Boolean.FALSE.
        final int visibility = (endState instanceof Integer && n == ((Number) endState).intValue()) ? 0 : 8;
        viewOverlay.setVisibility(visibility);
        int n2 = 0;
        if (motionLayout != null && n == motionLayout.getEndState()) {
            n2 = 1;
        }
        if (n2 != 0) {
            final OnBackPressedCallback callback = activity.backCallback;
            if (callback != null) {
                // Detach the callback from any dispatcher before registering it again
                callback.remove();
                // Adding the callback again puts it last. The dispatcher offers back presses to
                // the most recently added enabled callback first, so this one takes priority while
                // the end state is shown. It is tied to the activity's lifecycle.
                activity.getOnBackPressedDispatcher().addCallback(activity, callback);
            }
        }
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {
    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {
        onStateChanged(currentId, motionLayout);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {
    }
}
