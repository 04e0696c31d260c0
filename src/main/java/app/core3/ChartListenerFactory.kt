package app.core3

import android.content.Context
import android.content.Intent
import android.net.Uri
import landatro.device.manager.activity.VideoPlayerActivity

/** Starts the app's video player. */
object ChartListenerFactory {
    /**
     * Plays the video at uri. defaults is the call's mask of left-out optional arguments; every
     * option of the player start keeps its default.
     */
    @JvmStatic
    fun startVideoPlayer(context: Context, uri: Uri, defaults: Int) {
        val intent = Intent(context, VideoPlayerActivity::class.java)
        intent.data = uri
        context.startActivity(intent)
    }
}
