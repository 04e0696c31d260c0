/*
 * Animates the camera preview image onto previewAnchor and then hides it. All four edges of
 * imgPreview are pinned to the matching edges of previewAnchor in a constraint set. A one-second
 * AutoTransition animates the change before the view is set to GONE.
 */
package app.callbacks2

import android.transition.AutoTransition
import android.transition.TransitionManager
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import landatro.device.manager.activity.PrivateCameraActivity
import kotlinx.coroutines.delay

class HidePreviewCoroutine(
    private val activity: PrivateCameraActivity
) {

    suspend fun run(){
        val root = activity.binding.constMain
        val transition = AutoTransition().apply {
            duration = 1000
        }

        // The delayed transition must begin before applyTo so the layout change is animated
        // instead of jumping.
        TransitionManager.beginDelayedTransition(root, transition)

        val set = ConstraintSet()
        // Cloning keeps every other constraint in constMain, so only the four edges set below
        // change.
        set.clone(activity.binding.constMain)

        set.connect(
            activity.binding.imgPreview.id, ConstraintSet.START,
            activity.binding.previewAnchor.id, ConstraintSet.START
        )
        set.connect(
            activity.binding.imgPreview.id, ConstraintSet.TOP,
            activity.binding.previewAnchor.id, ConstraintSet.TOP
        )
        set.connect(
            activity.binding.imgPreview.id, ConstraintSet.END,
            activity.binding.previewAnchor.id, ConstraintSet.END
        )
        set.connect(
            activity.binding.imgPreview.id, ConstraintSet.BOTTOM,
            activity.binding.previewAnchor.id, ConstraintSet.BOTTOM
        )

        set.applyTo(activity.binding.constMain)

        // Waiting the same 1000 ms as the transition hides the image only after it reaches the
        // anchor. If the coroutine is cancelled during this wait, the image stays visible.
        delay(1000)

        activity.binding.imgPreview.visibility = View.GONE

    }
}
