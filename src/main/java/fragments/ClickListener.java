package fragments;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import landatro.device.manager.audioplayer.MediaPlayerService;
import landatro.device.manager.ui.AudioPlayerFragment;

/**
 * The audio player panel's buttons, by kind: 0 closes the panel and stops playback, 1 shows or
 * hides the volume bar, 2 toggles play and pause through MediaPlayerService.
 */
public final class ClickListener implements View.OnClickListener {
    public final AudioPlayerFragment fragment;
    public final int kind;

    public ClickListener(AudioPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.fragment.stopPlayback();
                return;
            case 1:
                View volumeBar = this.fragment.binding.seekBarReadiness;
                volumeBar.setVisibility(volumeBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            default:
                Context context = view.getContext();
                MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
                boolean playing = mediaPlayer != null && mediaPlayer.isPlaying();
                Intent intent = new Intent(context, MediaPlayerService.class);
                intent.setAction(playing ? MediaPlayerService.ACTION_PAUSE : MediaPlayerService.ACTION_PLAY);
                context.startService(intent);
                view.setSelected(!playing);
                return;
        }
    }
}
