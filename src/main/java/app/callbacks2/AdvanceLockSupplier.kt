/*
 * Supplies one of two values for AdvanceLockActivity, chosen by kind: the device policy service or
 * a ComponentName for AdminReceiver.
 */
package app.callbacks2

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import landatro.device.manager.activity.AdvanceLockActivity
import landatro.device.manager.admin.AdminReceiver

class AdvanceLockSupplier(private val activity: AdvanceLockActivity, private val kind: Int) : () -> Any? {
    /**
     * Kind 0 selects the policy service, and any other value, such as 1 or -1, yields the
     * ComponentName.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            activity.getSystemService("device_policy") as DevicePolicyManager
        }
        else -> {
            ComponentName(activity, AdminReceiver::class.java)
        }
    }
}
