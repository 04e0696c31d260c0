/*
 * Binder that carries its MediaPlayerService, so a client bound in the same process can reach the
 * service directly.
 */
package app.playback;

import android.os.Binder;

import landatro.device.manager.audioplayer.MediaPlayerService;

public final class PlaybackBinder extends Binder {
    public final MediaPlayerService service;

    public PlaybackBinder(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }
}
