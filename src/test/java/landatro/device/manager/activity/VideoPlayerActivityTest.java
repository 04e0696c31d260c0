package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.util3.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The video player, opened on a video as the app's media list opens one (AppUtils.openMediaList):
 * the player is prepared on that video, shown in the player view and starts playing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class VideoPlayerActivityTest {

    @Test
    public void playsTheVideoTheIntentNames() {
        Application app = UserDevice.prepare();
        File clip = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        assertTrue(AppUtils.openMediaList(app, new ArrayList<>(Collections.singletonList(clip.getPath())), 0));
        Intent intent = shadowOf(app).getNextStartedActivity();

        VideoPlayerActivity screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();

        assertSame(screen.exoPlayer, screen.getBinding().playerView.getPlayer());
        assertEquals(Uri.fromFile(clip), screen.exoPlayer.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(screen.exoPlayer.getPlayWhenReady());
        screen.releasePlayer();
    }
}
