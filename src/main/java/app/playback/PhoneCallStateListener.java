/*
 * Applies the same pause-on-call rule as CallStateCallback through the older PhoneStateListener
 * callback, which also passes the incoming number.
 */
package app.playback;

import android.media.MediaPlayer;
import android.telephony.PhoneStateListener;

import landatro.device.manager.audioplayer.MediaPlayerService;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneCallStateListener extends PhoneStateListener {
    public final MediaPlayerService service;

    public PhoneCallStateListener(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }

    // Pauses playback while the phone rings or a call is active.
    @Override
    public final void onCallStateChanged(int i, String str) {
        // A null number makes this check throw before the state is read, so no pause happens in
        // that case.
        Intrinsics.checkNotNullParameter(str, "incomingNumber");
        if (i == 1 || i == 2) {
            MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
            if (mediaPlayer != null) {
                this.service.pauseMedia();
            }
        }
    }
}
