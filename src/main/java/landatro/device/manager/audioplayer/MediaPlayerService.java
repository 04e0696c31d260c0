package landatro.device.manager.audioplayer;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;

import app.media.MediaUtils;
import app.playback.CallStateCallback;
import app.playback.MediaItem;
import app.playback.MediaSessionCallback;
import app.playback.PhoneCallStateListener;
import app.playback.PlaybackActionReceiver;
import app.playback.PlaybackBinder;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

/**
 * Plays the app controller's playlist (primaryLifecycle) at its index (tertiaryLifecycle) and
 * reports playing/paused through quaternaryLifecycle. A "PlayNewAudio" broadcast switches to the
 * current index, unplugged headphones and phone calls pause, the media session and its
 * notification give play, pause, next, previous and stop. E is true while a service instance
 * exists.
 */
public final class MediaPlayerService extends Service implements MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {
    public static final String ACTION_PLAY = "com.valdioveliu.valdio.audioplayer.ACTION_PLAY";
    public static final String ACTION_PAUSE = "com.valdioveliu.valdio.audioplayer.ACTION_PAUSE";
    public static final String ACTION_PREVIOUS = "com.valdioveliu.valdio.audioplayer.ACTION_PREVIOUS";
    public static final String ACTION_NEXT = "com.valdioveliu.valdio.audioplayer.ACTION_NEXT";
    public static final String ACTION_STOP = "com.example.audioplayer.ACTION_STOP";
    public static final String PLAY_NEW_AUDIO = "com.valdioveliu.valdio.audioplayer.PlayNewAudio";
    public static final String CHANNEL_ID = "audio_player";
    public static final int NOTIFICATION_ID = 101;

    public static MediaPlayer mediaPlayer;
    public static boolean E;

    public int resumePosition;
    public MediaItem activeAudio;
    public MediaSessionCompat mediaSession;
    public PlaybackActionReceiver noisyReceiver;
    public PlaybackActionReceiver newAudioReceiver;
    public Object callListener;

    @Override
    public final IBinder onBind(Intent intent) {
        return new PlaybackBinder(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        E = true;
        noisyReceiver = new PlaybackActionReceiver(this, 0);
        ContextCompat.registerReceiver(this, noisyReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), ContextCompat.RECEIVER_EXPORTED);
        newAudioReceiver = new PlaybackActionReceiver(this, 1);
        ContextCompat.registerReceiver(this, newAudioReceiver, new IntentFilter(PLAY_NEW_AUDIO), ContextCompat.RECEIVER_EXPORTED);
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        try {
            if (Build.VERSION.SDK_INT >= 31) {
                CallStateCallback callback = new CallStateCallback(this);
                telephony.registerTelephonyCallback(getMainExecutor(), callback);
                callListener = callback;
            } else {
                PhoneCallStateListener listener = new PhoneCallStateListener(this);
                telephony.listen(listener, PhoneStateListener.LISTEN_CALL_STATE);
                callListener = listener;
            }
        } catch (SecurityException e) {
            // Without the phone-state permission calls simply do not pause playback.
        }
        mediaSession = new MediaSessionCompat(getApplicationContext(), "AudioPlayer");
        mediaSession.setCallback(new MediaSessionCallback(this));
        mediaSession.setActive(true);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        if (activeAudio == null) {
            loadActiveAudio();
        }
        String action = intent == null ? null : intent.getAction();
        MediaSessionCompat.Callback controls = new MediaSessionCallback(this);
        if (ACTION_PAUSE.equals(action)) {
            controls.onPause();
        } else if (ACTION_NEXT.equals(action)) {
            controls.onSkipToNext();
        } else if (ACTION_STOP.equals(action)) {
            controls.onStop();
        } else if (ACTION_PLAY.equals(action)) {
            controls.onPlay();
        } else if (ACTION_PREVIOUS.equals(action)) {
            controls.onSkipToPrevious();
        } else {
            // No action (a new start) or PlayNewAudio, whose index the caller already moved:
            // play the current index from the start.
            playNewAudio();
        }
        return START_NOT_STICKY;
    }

    /** Sets activeAudio from the playlist and index; false when there is nothing to play. */
    public final boolean loadActiveAudio() {
        AppController controller = MediaUtils.getOrCreateAppController();
        Object list = controller.getPrimaryLifecycle().getValue();
        Object index = controller.getTertiaryLifecycle().getValue();
        if (!(list instanceof ArrayList) || ((ArrayList<?>) list).isEmpty()) {
            return false;
        }
        ArrayList<?> playlist = (ArrayList<?>) list;
        int i = index instanceof Integer ? (Integer) index : 0;
        if (i < 0 || i >= playlist.size()) {
            i = 0;
        }
        activeAudio = (MediaItem) playlist.get(i);
        return true;
    }

    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.reset();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build());
        if (activeAudio == null) {
            return;
        }
        try {
            mediaPlayer.setDataSource(activeAudio.path);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            stopSelf();
        }
    }

    /** Plays activeAudio from its start (prepared asynchronously, see onPrepared). */
    public final void playAudio() {
        stopMedia();
        initMediaPlayer();
        updateMetaData();
        buildNotification(1);
    }

    /** Switches to the playlist's current index (the PlayNewAudio broadcast). */
    public final void playNewAudio() {
        if (!loadActiveAudio()) {
            return;
        }
        resumePosition = 0;
        playAudio();
    }

    public static void stopMedia() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
    }

    public final void pauseMedia() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            resumePosition = mediaPlayer.getCurrentPosition();
            setPlaying(false);
        }
    }

    public final void setPlaying(boolean playing) {
        MutableLiveData<Object> state = MediaUtils.getOrCreateAppController().getQuaternaryLifecycle();
        state.postValue(Boolean.valueOf(playing));
    }

    public final void updateMetaData() {
        if (mediaSession == null || activeAudio == null) {
            return;
        }
        mediaSession.setMetadata(new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, activeAudio.title)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, activeAudio.album)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, activeAudio.artist)
                .build());
    }

    private PendingIntent action(String action, int requestCode) {
        Intent intent = new Intent(this, MediaPlayerService.class).setAction(action);
        return PendingIntent.getService(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /** Status 1: playing (the button pauses); status 2: paused (the button plays). */
    public final void buildNotification(int status) {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Audio player", NotificationManager.IMPORTANCE_LOW));
        boolean playing = status == 1;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_app_logo)
                .setContentTitle(activeAudio == null ? "" : activeAudio.title)
                .setContentText(activeAudio == null ? "" : activeAudio.artist)
                .setShowWhen(false)
                .setOngoing(playing)
                .addAction(android.R.drawable.ic_media_previous, "previous", action(ACTION_PREVIOUS, 3))
                .addAction(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play, playing ? "pause" : "play", action(playing ? ACTION_PAUSE : ACTION_PLAY, playing ? 1 : 0))
                .addAction(android.R.drawable.ic_media_next, "next", action(ACTION_NEXT, 2));
        Notification notification = builder.build();
        if (playing) {
            // Started with startForegroundService by the player controls, so it runs in the
            // foreground while it plays.
            startForeground(NOTIFICATION_ID, notification);
        } else {
            stopForeground(STOP_FOREGROUND_DETACH);
            manager.notify(NOTIFICATION_ID, notification);
        }
    }

    public final void removeNotification() {
        ((NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        if (resumePosition > 0) {
            player.seekTo(resumePosition);
        }
        player.start();
        setPlaying(true);
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        new MediaSessionCallback(this).onSkipToNext();
    }

    @Override
    public final boolean onError(MediaPlayer player, int what, int extra) {
        setPlaying(false);
        return false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        E = false;
        if (mediaPlayer != null) {
            stopMedia();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        unregisterReceiver(noisyReceiver);
        unregisterReceiver(newAudioReceiver);
        TelephonyManager telephony = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (Build.VERSION.SDK_INT >= 31 && callListener instanceof CallStateCallback) {
            telephony.unregisterTelephonyCallback((CallStateCallback) callListener);
        } else if (callListener instanceof PhoneStateListener) {
            telephony.listen((PhoneStateListener) callListener, PhoneStateListener.LISTEN_NONE);
        }
        if (mediaSession != null) {
            mediaSession.release();
        }
        removeNotification();
    }
}
