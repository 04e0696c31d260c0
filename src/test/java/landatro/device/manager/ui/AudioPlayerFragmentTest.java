package landatro.device.manager.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.callbacks2.BaseActivity;
import app.playback.MediaItem;

import java.util.ArrayList;

import landatro.device.manager.application.AppController;
import landatro.device.manager.audioplayer.MediaPlayerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The mini player panel, hosted in a plain activity of the app's base: it shows the shared
 * playlist's current track, and its play/pause button drives the app's media player service.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPlayerFragmentTest {

    /** A plain host with the app's activity base. */
    public static class Host extends BaseActivity {
        @Override public void initViews() { }
        @Override public void initData() { }
        @Override public void initListeners() { }
        @Override public void loadData() { }
        @Override public void setupObservers() { }
    }

    @After
    public void release() {
        MediaPlayerService.mediaPlayer = null;
    }

    @Test
    public void showsTheTrackAndPlaysAndPausesThroughTheService() {
        String path = "/sdcard/Music/one.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        ArrayList<MediaItem> playlist = new ArrayList<>();
        playlist.add(new MediaItem(path, "Music/one.mp3", "Album", "Band"));
        AppController.instance.getPrimaryLifecycle().setValue(playlist);
        AppController.instance.getTertiaryLifecycle().setValue(0);

        Host host = Robolectric.buildActivity(Host.class).setup().get();
        AudioPlayerFragment panel = new AudioPlayerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, panel.binding.getRoot().getVisibility());
        assertTrue(panel.binding.headerText1.getText().toString().endsWith("one.mp3"));

        // the track started as a tap in the file browser starts it (the service on the shared playlist)
        MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class, new Intent()).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaPlayerService.mediaPlayer.isPlaying());

        // while it plays the button pauses it through the service, and then plays it again
        panel.binding.menu2.performClick();
        Intent pause = shadowOf(AppController.instance).getNextStartedService();
        assertEquals(MediaPlayerService.ACTION_PAUSE, pause.getAction());
        service.onStartCommand(pause, 0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MediaPlayerService.mediaPlayer.isPlaying());

        panel.binding.menu2.performClick();
        Intent play = shadowOf(AppController.instance).getNextStartedService();
        assertEquals(MediaPlayerService.ACTION_PLAY, play.getAction());
        service.onStartCommand(play, 0, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MediaPlayerService.mediaPlayer.isPlaying());
    }
}
