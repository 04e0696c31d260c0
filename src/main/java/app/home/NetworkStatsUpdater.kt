/*
 * Once a second while its scope is active, queries device-wide Wi-Fi and mobile traffic from a
 * start time given by DateUtils2.truncateNow up to now. It converts each direction to whole
 * megabytes and sets totals, per-direction figures and percentages of the stored limits on the
 * view model. A query that throws leaves its bucket null, which counts as zero.
 */
package app.home

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager

import app.core.DateUtils2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class NetworkStatsUpdater(
    private val viewModel: ContactsBackupViewModel,
    private val networkStatsManager: NetworkStatsManager,
    private val context: Context
) {
    suspend fun CoroutineScope.update() {
        while (isActive) {
            val now = DateUtils2.truncateNow(
                false,
                true,
                true,
                true,
                true,
                1
            )
            val start = now.timeInMillis
            val end = System.currentTimeMillis()

            var wifiNetworkStatsBucket: NetworkStats.Bucket? = null
            var mobileNetworkStatsBucket: NetworkStats.Bucket? = null

            try {
                wifiNetworkStatsBucket =
                    networkStatsManager.querySummaryForDevice(
                        ConnectivityManager.TYPE_WIFI,
                        "",
                        start,
                        end
                    )
            } catch (e: Exception) {
                // no stats: counted as 0
            }

            // Before Android 10 the mobile query is narrowed to the subscriber ID read from
            // TelephonyManager; from Android 10 on, or if that read throws, null is passed
            // instead.
            val subscriberId = try {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
                        .subscriberId
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            try {
                mobileNetworkStatsBucket =
                    networkStatsManager.querySummaryForDevice(
                        ConnectivityManager.TYPE_MOBILE,
                        subscriberId,
                        start,
                        end
                    )
            } catch (e: Exception) {
                // no stats: counted as 0
            }

            // Each direction is truncated on its own: 5,000,000 bytes / 1,048,576 = 4.77 gives 4,
            // so a sum of two can fall almost 2 MB short.
            val mobileTx = ((mobileNetworkStatsBucket?.txBytes ?: 0L) / 1048576f).toInt()
            val mobileRx = ((mobileNetworkStatsBucket?.rxBytes ?: 0L) / 1048576f).toInt()
            val wifiTx = ((wifiNetworkStatsBucket?.txBytes ?: 0L) / 1048576f).toInt()
            val wifiRx = ((wifiNetworkStatsBucket?.rxBytes ?: 0L) / 1048576f).toInt()

            // Integer percentage of the limit: 300 MB against a limit of 1000 gives 30000 / 1000 =
            // 30; a limit of zero or below becomes 1, so the result is megabytes times 100.
            val mobileUsage = ((mobileRx + mobileTx) * 100) / (viewModel.sharedPrefs.GET_MOBILE_LIMT.takeIf { it > 0 } ?: 1)
            val wifiUsage = ((wifiRx + wifiTx) * 100) / (viewModel.sharedPrefs.GET_WIFI_LIMIT.takeIf { it > 0 } ?: 1)

            // The two totals: mobile goes to downloadCount and Wi-Fi to uploadCount.
            viewModel.downloadCount.setValue(mobileRx + mobileTx)
            viewModel.uploadCount.setValue(wifiRx + wifiTx)

            viewModel.focusModeCount.setValue(mobileRx)
            viewModel.appLimitCount.setValue(mobileTx)

            viewModel.totalUsage.setValue(wifiTx)
            viewModel.backupCount.setValue(wifiRx)

            viewModel.simContactsCount.setValue(mobileUsage)
            viewModel.rareContactsCount.setValue(wifiUsage)



            delay(1000)
        }
    }
}
