package fingerprintlock

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landatro.device.manager.ui.fingerprint.FingerPrintActivity

/**
 * The two answers of the fingerprint test (id 8): mode 0 stores that it passed ("2"), any other
 * mode that it failed ("1"). The result is written off the main thread, then the screen closes.
 */
class FingerPrintClickListener(private val activity: FingerPrintActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val result = if (mode == 0) "2" else "1"
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.database.appDao.updateSetting(8, result)
            withContext(Dispatchers.Main) {
                activity.onBackPressed()
            }
        }
    }
}
