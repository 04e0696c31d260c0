/*
 * Broadcast receiver tied to one MediaPlayerService and a fixed type, so each action needs its own
 * instance. The type decides whether a broadcast pauses playback or starts the newly chosen audio.
 */
package app.playback;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;

import landatro.device.manager.audioplayer.MediaPlayerService;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackActionReceiver extends BroadcastReceiver {
    public final int type;
    public final MediaPlayerService service;

    // Type 0 pauses playback; any other type plays the newly selected audio.
    @Override
    public final void onReceive(Context context, Intent intent) {
        MediaPlayerService mediaPlayerService = this.service;
        int i = this.type;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Only the type chosen at construction decides the outcome; the intent's action does not.
        switch (i) {
            case 0:
                MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
                mediaPlayerService.pauseMedia();
                // The notification is rebuilt with 2, as MediaSessionCallback.onPause does.
                mediaPlayerService.buildNotification(2);
                return;
            default:
                intent.getAction();
                mediaPlayerService.playNewAudio();
                return;
        }
    }

    public PlaybackActionReceiver(MediaPlayerService mediaPlayerService, int i) {
        this.type = i;
        this.service = mediaPlayerService;
    }
}
