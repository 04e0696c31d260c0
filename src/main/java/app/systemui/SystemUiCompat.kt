package app.systemui

import android.os.Build
import android.view.Window
import androidx.annotation.RequiresApi

/** Lets the window draw behind the system bars (the decor no longer fits them). */
object SystemUiCompat {
    @RequiresApi(35)
    @JvmStatic
    fun hideSystemUiApi35(window: Window) {
        window.setDecorFitsSystemWindows(false)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    @JvmStatic
    fun hideSystemUiApi30(window: Window) {
        window.setDecorFitsSystemWindows(false)
    }
}
