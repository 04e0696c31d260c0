package landatro.device.manager.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/** The cleaner's bound service; a bound screen reaches it through its binder. */
class CleanerService : Service() {
    inner class CleanerBinder : Binder() {
        fun getService(): CleanerService = this@CleanerService
    }

    private val binder = CleanerBinder()

    override fun onBind(intent: Intent?): IBinder = binder
}
