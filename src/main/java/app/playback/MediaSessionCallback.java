/*
 * Turns media session commands into actions on the bound MediaPlayerService. The state lives in
 * shared places: the static MediaPlayerService.mediaPlayer, and the app controller's LiveData for
 * the track list (primary), the current index (tertiary) and a Boolean set to TRUE on play
 * (quaternary). A skip chooses an index, publishes it and saves it through AudioStorage, then
 * stops, resets and re-initialises the player. The play, skip and pause handlers end by rebuilding
 * the notification: with 1 after play or skip, and with 2 after pause.
 */
package app.playback;

import app.billing.BillingManager;
import app.media.MediaUtils;
import utils.AdUtils;

import android.media.MediaPlayer;
import android.support.v4.media.session.MediaSessionCompat;

import androidx.lifecycle.MutableLiveData;

import landatro.device.manager.application.AppController;
import landatro.device.manager.audioplayer.MediaPlayerService;

import java.util.ArrayList;
import java.util.Random;

public final class MediaSessionCallback extends MediaSessionCompat.Callback {
    public final MediaPlayerService service;

    public MediaSessionCallback(MediaPlayerService mediaPlayerService) {
        this.service = mediaPlayerService;
    }

    @Override
    public final void onPlay() {
        MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
        MediaPlayerService mediaPlayerService = this.service;
        mediaPlayerService.getClass();
        MediaPlayer mediaPlayer2 = MediaPlayerService.mediaPlayer;
        // With no player, or one that is already playing, only the notification is rebuilt;
        // otherwise playback resumes from service.resumePosition.
        if (mediaPlayer2 != null && !mediaPlayer2.isPlaying()) {
            MediaPlayer mediaPlayer3 = MediaPlayerService.mediaPlayer;
            if (mediaPlayer3 != null) {
                mediaPlayer3.seekTo(mediaPlayerService.resumePosition);
            }
            MediaPlayer mediaPlayer4 = MediaPlayerService.mediaPlayer;
            if (mediaPlayer4 != null) {
                mediaPlayer4.start();
            }
            // MutableLiveData.setValue must be called on the main thread.
            BillingManager billingManager = AppController.billingHelper;
            ((MutableLiveData) MediaUtils.getOrCreateAppController().getQuaternaryLifecycle()).setValue(Boolean.TRUE);
        }
        mediaPlayerService.buildNotification(1);
    }

    @Override
    public final void onSkipToNext() {
        MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
        MediaPlayerService mediaPlayerService = this.service;
        mediaPlayerService.getClass();
        BillingManager billingManager = AppController.billingHelper;
        // A missing or empty list leaves the track as it is, but the metadata and notification are
        // still refreshed below.
        ArrayList list = (ArrayList) MediaUtils.getOrCreateAppController().getPrimaryLifecycle().getValue();
        if (list != null && !list.isEmpty()) {
            Integer num = (Integer) MediaUtils.getOrCreateAppController().getTertiaryLifecycle().getValue();
            int i = 0;
            int currentIndex;
            // A missing index counts as 0, so without shuffle the next track is index 1.
            if (num != null) {
                currentIndex = num.intValue();
            } else {
                currentIndex = 0;
            }
            // Past the end of the list the index starts again at 0.
            if (AdUtils.getBoolean(mediaPlayerService.getApplicationContext(), "media_shuffle", false)) {
                // Shuffle may pick the current track again.
                i = new Random().nextInt(list.size());
            } else if (currentIndex < list.size() - 1) {
                // Example: with 3 tracks, index 0 gives 1 and index 2 gives 0; an index beyond the
                // list, such as 5, also gives 0.
                i = currentIndex + 1;
            }
            if (i < list.size()) {
                mediaPlayerService.activeAudio = (MediaItem) list.get(i);
            }
            MediaUtils.getOrCreateAppController().getTertiaryLifecycle().setValue(Integer.valueOf(i));
            AudioStorage.getInstance(mediaPlayerService.getApplicationContext()).saveAudioIndex(i);
            // activeAudio, the published index and the saved index are all set before the player
            // is stopped, reset and rebuilt by initMediaPlayer.
            MediaPlayerService.stopMedia();
            MediaPlayer mediaPlayer2 = MediaPlayerService.mediaPlayer;
            if (mediaPlayer2 != null) {
                mediaPlayer2.reset();
            }
            mediaPlayerService.initMediaPlayer();
        }
        mediaPlayerService.updateMetaData();
        mediaPlayerService.buildNotification(1);
    }

    @Override
    public final void onSkipToPrevious() {
        MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
        MediaPlayerService mediaPlayerService = this.service;
        mediaPlayerService.getClass();
        BillingManager billingManager = AppController.billingHelper;
        ArrayList list = (ArrayList) MediaUtils.getOrCreateAppController().getPrimaryLifecycle().getValue();
        if (list != null && !list.isEmpty()) {
            Integer num = (Integer) MediaUtils.getOrCreateAppController().getTertiaryLifecycle().getValue();
            // Unlike skip to next, a null index leaves the track and the player unchanged.
            if (num != null) {
                int intValue = num.intValue();
                // From the first track it wraps to the last: with 4 tracks, index 0 gives 3 and
                // index 2 gives 1. The stored index must lie between 0 and the list size
                // inclusive, or list.get throws IndexOutOfBoundsException.
                if (intValue == 0) {
                    intValue = list.size() - 1;
                    mediaPlayerService.activeAudio = (MediaItem) list.get(intValue);
                } else {
                    intValue--;
                    mediaPlayerService.activeAudio = (MediaItem) list.get(intValue);
                }
                MediaUtils.getOrCreateAppController().getTertiaryLifecycle().setValue(Integer.valueOf(intValue));
                AudioStorage.getInstance(mediaPlayerService.getApplicationContext()).saveAudioIndex(intValue);
                MediaPlayerService.stopMedia();
                MediaPlayer mediaPlayer2 = MediaPlayerService.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.reset();
                }
                mediaPlayerService.initMediaPlayer();
            }
        }
        mediaPlayerService.updateMetaData();
        mediaPlayerService.buildNotification(1);
    }

    @Override
    public final void onStop() {
        MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
        MediaPlayerService mediaPlayerService = this.service;
        // The notification is removed before the service stops itself; no pause is issued here.
        mediaPlayerService.removeNotification();
        mediaPlayerService.stopSelf();
    }

    @Override
    public final void onPause() {
        MediaPlayer mediaPlayer = MediaPlayerService.mediaPlayer;
        MediaPlayerService mediaPlayerService = this.service;
        // Notification type 2 follows a pause here, and PlaybackActionReceiver's pause path uses
        // it as well.
        mediaPlayerService.pauseMedia();
        mediaPlayerService.buildNotification(2);
    }
}
