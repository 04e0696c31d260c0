package fragments;

import android.content.Context;
import android.media.AudioManager;
import android.widget.SeekBar;

import landatro.device.manager.ui.AudioPlayerFragment;

/**
 * The audio player panel's volume bar (kind 0): a move by the user sets the music stream's volume
 * to the same share of its maximum as the bar's progress.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final AudioPlayerFragment fragment;
    public final int kind;

    public SeekBarListener(AudioPlayerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser || seekBar.getMax() <= 0) {
            return;
        }
        AudioManager audioManager = (AudioManager) seekBar.getContext().getSystemService(Context.AUDIO_SERVICE);
        int max = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress * max / seekBar.getMax(), 0);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
