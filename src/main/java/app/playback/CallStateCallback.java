/*
 * Listens for call state changes through TelephonyCallback and pauses the bound service's playback
 * when a call rings or is answered.
 */
package app.playback;

import android.media.MediaPlayer;
import android.telephony.TelephonyCallback;

import landatro.device.manager.audioplayer.MediaPlayerService;

public final class CallStateCallback extends TelephonyCallback implements TelephonyCallback.CallStateListener {
    public final MediaPlayerService service;

    public CallStateCallback(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }

    // Pauses playback while the phone rings or a call is active.
    @Override
    public final void onCallStateChanged(int i) {
        // Idle (0) and any other state do nothing, so playback is not resumed when the call ends.
        if (i == 1 || i == 2) {
            MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
            if (mediaPlayer != null) {
                this.service.pauseMedia();
                this.service.getClass();
            }
        }
    }
}
