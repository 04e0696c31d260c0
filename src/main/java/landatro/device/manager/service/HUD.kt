/*
 * Runs as an unbound service that, once created, puts a small overlay window at the bottom centre
 * of the screen showing the text held in DialogUtils.hudMessage. The dismiss text and the image
 * button each get a HudClickAction, with codes 0 and 1. Destroying the service removes the
 * overlay.
 */
package landatro.device.manager.service

import actions.HudClickAction
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import landatro.device.manager.R
import app.dialog3.DialogUtils

class HUD : Service() {
    private var windowManager: WindowManager? = null
    private var layout: RelativeLayout? = null

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        val layoutInflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // TYPE_APPLICATION_OVERLAY draws over other apps. FLAG_NOT_FOCUSABLE lets key input keep
        // going to the window underneath.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT
        )
        params.gravity = Gravity.CENTER or Gravity.BOTTOM
        params.x = 0
        params.y = 0
        // The view is inflated with no parent, so its size and position come only from params when
        // it is added.
        val root = layoutInflater.inflate(R.layout.hud_layout, null) as RelativeLayout
        // Kept in a field so onDestroy can remove the same view.
        layout = root
        val imageButton = root.findViewById<View>(R.id.imageButton) as ImageButton
        val messageView = root.findViewById<View>(R.id.message) as TextView
        val dismissButton = root.findViewById<View>(R.id.dismiss_button) as TextView
        val message = DialogUtils.hudMessage
        messageView.setText(message)
        dismissButton.setOnClickListener(HudClickAction(this,0))

        imageButton.setOnClickListener(HudClickAction(this, 1))
        // If addView fails, the error is swallowed and the service keeps running with no overlay
        // shown.
        try {
            if (windowManager != null) {
                windowManager!!.addView(layout, params)
            }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // layout is set before the add is tried, so removeView can throw here if the add
            // failed. The catch swallows that.
            if (layout != null && windowManager != null) {
                windowManager!!.removeView(layout)
            }
        } catch (e: Exception) {
        }
    }

}
