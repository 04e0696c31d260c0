package app.core3

import android.content.Context
import android.content.Intent
import android.net.Uri
import landatro.device.manager.activity.VideoPlayerActivity

/** Starts the app's video player. */
object ChartListenerFactory {
    /** Plays the video at uri; flags are added to the starting intent. */
    @JvmStatic
    fun startVideoPlayer(context: Context, uri: Uri, flags: Int) {
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.data = uri
        intent.addFlags(flags)
        context.startActivity(intent)
    }
}
