package app.deviceinfo

import app.core4.SharedResources

import android.os.Build
import android.os.Handler
import app.callback.DeviceInfoCallback
import app.device.DeviceInfoUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reads the security patch level and how old it is, then hands both to the callback through the
 * holder's main-thread handler (SharedResources(context) keeps it as secondary).
 */
class DeviceInfoTask(private val holder: SharedResources, private val callback: DeviceInfoCallback) : Runnable {
    override fun run() {
        val patchDate = Build.VERSION.SECURITY_PATCH ?: ""
        val age = patchAge(patchDate, Calendar.getInstance())
        val codename = DeviceInfoUtils.getAndroidVersionName()
        val versionName = Build.VERSION.RELEASE
        (holder.secondary as Handler).post {
            callback.onDeviceInfoCollected(patchDate, age, Build.VERSION.SDK_INT, codename, versionName)
        }
    }

    companion object {
        /**
         * Whole months from the patch date ("yyyy-MM-dd") to now, as "N months"; "" when the date
         * cannot be read. Example: 2024-11-05 seen on 2025-02-10 gives "3 months".
         */
        @JvmStatic
        fun patchAge(patchDate: String, now: Calendar): String {
            val patch = Calendar.getInstance()
            try {
                patch.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(patchDate) ?: return ""
            } catch (e: ParseException) {
                return ""
            }
            var months = (now.get(Calendar.YEAR) - patch.get(Calendar.YEAR)) * 12 +
                (now.get(Calendar.MONTH) - patch.get(Calendar.MONTH))
            if (now.get(Calendar.DAY_OF_MONTH) < patch.get(Calendar.DAY_OF_MONTH)) {
                months--
            }
            return "${maxOf(months, 0)} months"
        }
    }
}
