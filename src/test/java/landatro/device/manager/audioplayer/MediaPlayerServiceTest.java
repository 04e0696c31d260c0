package landatro.device.manager.audioplayer;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.filemanager.ToolbarClickListener;

import app.playback.MediaItem;
import app.playback.MediaSessionCallback;

import utils.AdUtils;

import java.util.ArrayList;

import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The audio player: started on the shared playlist it plays the current track in the foreground,
 * and the "play new audio" broadcast switches it to the track the controls picked.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaPlayerServiceTest {

  private static String title(Notification notification) {
    return notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
  }

  @Test
  public void playsTheCurrentTrackAndSwitchesOnPlayNewAudio() {
    ArrayList<MediaItem> playlist = new ArrayList<>();
    playlist.add(new MediaItem("/sdcard/Music/one.mp3", "One", "Album", "Band"));
    playlist.add(new MediaItem("/sdcard/Music/two.mp3", "Two", "Album", "Band"));
    AppController.instance.getPrimaryLifecycle().setValue(playlist);
    AppController.instance.getTertiaryLifecycle().setValue(0);

    MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class, new Intent()).create().startCommand(0, 1).get();
    assertEquals("One", title(Shadows.shadowOf(service).getLastForegroundNotification()));

    AppController.instance.getTertiaryLifecycle().setValue(1);
    AppController.instance.sendBroadcast(new Intent(MediaPlayerService.PLAY_NEW_AUDIO));
    Shadows.shadowOf(Looper.getMainLooper()).idle();

    assertEquals("Two", service.activeAudio.title);
    assertEquals("Two", title(Shadows.shadowOf(service).getLastForegroundNotification()));
  }

  @Test
  public void theNotificationsNextOnTheLastTrackGoesBackToTheFirst() {
    ArrayList<MediaItem> playlist = new ArrayList<>();
    playlist.add(new MediaItem("/sdcard/Music/one.mp3", "One", "Album", "Band"));
    playlist.add(new MediaItem("/sdcard/Music/two.mp3", "Two", "Album", "Band"));
    AppController.instance.getPrimaryLifecycle().setValue(playlist);
    AppController.instance.getTertiaryLifecycle().setValue(1);
    MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class, new Intent()).create().startCommand(0, 1).get();
    Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
    assertEquals("Two", title(shown));

    // the notification's "next" button, as the user taps it
    Intent next = Shadows.shadowOf(shown.actions[2].actionIntent).getSavedIntent();
    service.onStartCommand(next, 0, 2);

    assertEquals("One", service.activeAudio.title);
    assertEquals(Integer.valueOf(0), AppController.instance.getTertiaryLifecycle().getValue());
  }

  @Test
  public void theNotificationsPreviousButtonTappedTwiceStepsBackTwoTracks() {
    ArrayList<MediaItem> playlist = new ArrayList<>();
    playlist.add(new MediaItem("/sdcard/Music/one.mp3", "One", "Album", "Band"));
    playlist.add(new MediaItem("/sdcard/Music/two.mp3", "Two", "Album", "Band"));
    playlist.add(new MediaItem("/sdcard/Music/three.mp3", "Three", "Album", "Band"));
    AppController.instance.getPrimaryLifecycle().setValue(playlist);
    AppController.instance.getTertiaryLifecycle().setValue(2);
    MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class, new Intent()).create().startCommand(0, 1).get();

    // the notification's "previous" button, tapped twice
    Intent previous = Shadows.shadowOf(Shadows.shadowOf(service).getLastForegroundNotification().actions[0].actionIntent).getSavedIntent();
    service.onStartCommand(previous, 0, 2);
    service.onStartCommand(previous, 0, 3);

    assertEquals("One", service.activeAudio.title);
    assertEquals(Integer.valueOf(0), AppController.instance.getTertiaryLifecycle().getValue());
  }

  @Test
  public void inShuffleTheSkipButtonsAfterThePlayerWasClosedLeaveTheEmptyPlaylistAlone() {
    ArrayList<MediaItem> playlist = new ArrayList<>();
    playlist.add(new MediaItem("/sdcard/Music/one.mp3", "One", "Album", "Band"));
    AppController.instance.getPrimaryLifecycle().setValue(playlist);
    AppController.instance.getTertiaryLifecycle().setValue(0);
    AdUtils.getEditor(AppController.instance).putBoolean("media_shuffle", true).commit();
    MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class, new Intent()).create().startCommand(0, 1).get();
    Notification shown = Shadows.shadowOf(service).getLastForegroundNotification();
    // the player panel is closed while paused: an empty playlist at index -1, the service stays
    AppController.instance.getPrimaryLifecycle().setValue(new ArrayList<MediaItem>());
    AppController.instance.getTertiaryLifecycle().setValue(-1);

    service.onStartCommand(Shadows.shadowOf(shown.actions[2].actionIntent).getSavedIntent(), 0, 2);
    new MediaSessionCallback(service).onSkipToPrevious();

    assertEquals(Integer.valueOf(-1), AppController.instance.getTertiaryLifecycle().getValue());
  }

  @Test
  public void thePlayerPanelsNextAndPreviousSwitchTheBoundServiceToTheirTrack() {
    ArrayList<MediaItem> playlist = new ArrayList<>();
    playlist.add(new MediaItem("/sdcard/Music/one.mp3", "One", "Album", "Band"));
    playlist.add(new MediaItem("/sdcard/Music/two.mp3", "Two", "Album", "Band"));
    playlist.add(new MediaItem("/sdcard/Music/three.mp3", "Three", "Album", "Band"));
    AppController.instance.getPrimaryLifecycle().setValue(playlist);
    AppController.instance.getTertiaryLifecycle().setValue(1);
    MediaPlayerService service = Robolectric.buildService(MediaPlayerService.class, new Intent()).create().startCommand(0, 1).get();
    // bound, as the app's connection keeps the service once audio plays
    AppController.instance.delayedAction.onServiceConnected(new ComponentName(AppController.instance, MediaPlayerService.class), service.onBind(new Intent()));
    View panel = new View(AppController.instance);

    // the panel's next button, then its previous button
    new ToolbarClickListener(4).onClick(panel);
    assertEquals("Three", service.activeAudio.title);
    assertEquals("Three", title(Shadows.shadowOf(service).getLastForegroundNotification()));
    new ToolbarClickListener(3).onClick(panel);
    assertEquals("Two", service.activeAudio.title);
    assertEquals(Integer.valueOf(1), AppController.instance.getTertiaryLifecycle().getValue());
  }
}
