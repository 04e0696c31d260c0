/*
 * Runs as an unbound service that covers the whole screen with a translucent, non-focusable
 * overlay. The overlay is built through data binding, and Glide loads its icon. A tap on the
 * container goes to a DispatchClickListener with code 14. Destroying the service removes the
 * overlay.
 */
package landatro.device.manager.service

import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import landatro.device.manager.R
import com.bumptech.glide.Glide
import app.databinding.ItemStatusBinding
import app.listeners2.DispatchClickListener

class HUDAppStat : Service() {
    private var windowManager: WindowManager? = null
    /**
     * lateinit works here because onCreate always assigns it before onDestroy can read it.
     */
    private lateinit var chatheadView: ItemStatusBinding


    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val layoutInflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // MATCH_PARENT in both directions makes the window fill the screen, so the gravity and
        // offsets below do not move it.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.CENTER or Gravity.BOTTOM
        params.x = 0
        params.y = 0

        chatheadView = DataBindingUtil.inflate(
           layoutInflater,
           R.layout.overlay_alert_app_stat,
           null,
           false
       )

       // Loading through the application context keeps the request from being tied to any
       // activity's lifecycle.
       val requestBuilder = Glide.with(applicationContext)
           .load(R.drawable.phone_memory_stat)

       requestBuilder.into(chatheadView.icon)
        chatheadView.container.setOnClickListener(DispatchClickListener(this,14))

        // As in HUD, a failed addView is swallowed, leaving the service running with nothing on
        // screen.
        try {
            if (windowManager != null) {
                windowManager!!.addView(chatheadView.root, params)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // removeView throws if the view was never added. The catch covers that case.
        try {
            if (windowManager != null) {
                windowManager!!.removeView(chatheadView.root)
            }
        } catch (e: Exception) {
        }
    }

}
