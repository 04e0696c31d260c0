/*
 * Supplies, by kind, either the anti-theft alert flag from the launching intent, false when
 * absent, or the vibrator service for any other kind.
 */
package app.callbacks2

import android.os.Vibrator
import landatro.device.manager.activity.LockAppActivity

class LockAppVibratorSupplier(private val activity: LockAppActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            activity.intent.getBooleanExtra("isAntiTheftAlert", false)
        }
        else -> {
            activity.getContext().getSystemService("vibrator") as Vibrator
        }
    }
}
