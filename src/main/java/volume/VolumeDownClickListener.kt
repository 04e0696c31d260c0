package volume

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import landatro.device.manager.ui.volume_buttons.VolumeDownButtonActivity

/**
 * The two answers of the volume-down test (id 10): mode 0 stores that it passed ("2"), any other
 * mode that it failed ("1"). The result is written off the main thread, then the screen closes.
 */
class VolumeDownClickListener(private val activity: VolumeDownButtonActivity, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val result = if (mode == 0) "2" else "1"
        activity.lifecycleScope.launch(Dispatchers.IO) {
            activity.database.appDao.updateSetting(10, result)
            withContext(Dispatchers.Main) {
                activity.onBackPressed()
            }
        }
    }
}
