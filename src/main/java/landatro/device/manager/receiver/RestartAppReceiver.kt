/*
 * Restarts AppCheckService as a foreground service whenever a broadcast arrives and the service is
 * not among the running services. onReceive calls isAppCheckServiceRunning and starts the service
 * only when that check is false and a context is present. It logs every failure instead of
 * throwing.
 */
package landatro.device.manager.receiver

import app.lock.ServiceStarter

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint

import landatro.device.manager.applock.AppCheckService
import javax.inject.Inject

@AndroidEntryPoint
class RestartAppReceiver : BroadcastReceiver() {

    @Inject
    lateinit var serviceStarter: ServiceStarter

    override fun onReceive(context: Context?, intent: Intent?) {
        try {
            Log.d("RestartAppReciever", "RestartAppReceiver triggered")
            val isRunning = isAppCheckServiceRunning(context)
            if (!isRunning) {
                Log.d("RestartAppReciever", "AppCheckService is not running, attempting to restart")
                Log.d("RestartAppReciever", "StartAppCheckService: Using foreground service")
                if (context != null) {
                    try {
                        // startForegroundService obliges the service to call startForeground
                        // within a few seconds. A start from the background can be refused with an
                        // IllegalStateException, which is caught below.
                        ContextCompat.startForegroundService(context, Intent(context, AppCheckService::class.java))
                        Log.d("RestartAppReciever", "Foreground service started successfully")
                    } catch (e: IllegalStateException) {
                        Log.e(
                            "RestartAppReciever",
                            "Cannot start foreground service from background: " + e.message, e
                        )
                    } catch (e: Exception) {
                        Log.e("RestartAppReciever", "Error starting foreground service: " + e.message, e)
                    }
                }
            } else {
                Log.d("RestartAppReciever", "AppCheckService is already running")
            }
        } catch (e: Exception) {
            // The outer catch keeps any failure, including one from the running-service check,
            // from escaping the receiver.
            Log.e("RestartAppReciever", "Exception in RestartAppReceiver: " + e.message, e)
        }
    }

    companion object {
        @JvmStatic
        fun isAppCheckServiceRunning(context: Context?): Boolean {
            val manager =
                context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Matches by fully qualified class name. Integer.MAX_VALUE asks for every running
            // entry, and the first match returns true.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (AppCheckService::class.java.name == service.service.className) {
                    Log.d("isMyServiceRunning", "true")
                    return true
                }
            }
            Log.d("isMyServiceRunning", "false")
            return false
        }
    }
}
