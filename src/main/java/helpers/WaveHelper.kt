package helpers

import android.animation.AnimatorSet

/** Holds the wave view's running animation, so the screen can end it when it goes away. */
class WaveHelper {
    @JvmField
    var animatorSet: AnimatorSet? = null
}
