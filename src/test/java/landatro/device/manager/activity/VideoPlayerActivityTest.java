package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.databinding.DataBindingUtil;

import app.databinding.VideoPlayerBinding;
import app.di.SingletonComponentImpl;

import io.reactivex.rxjava3.disposables.CompositeDisposable;

import java.io.File;

import landatro.device.manager.R;
import landatro.device.manager.application.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The video player (built, never created: its onCreate runs the integrity check) on the video the
 * intent names (as the vault's decrypted video opens it): its layout binds and the player is
 * prepared on that video and starts playing.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void playsTheVideoTheIntentNames() {
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        Uri video = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4"));
        VideoPlayerActivity screen = Robolectric.buildActivity(VideoPlayerActivity.class, new Intent(app, VideoPlayerActivity.class).setData(video)).get();
        screen.setTheme(R.style.AppTheme);
        screen.context = screen;
        screen.prefs = app.prefs;
        screen.myAnalytics = ((SingletonComponentImpl) app.generatedComponent()).createFileStore();
        screen.getAutoDisposable().compositeDisposableHolder = new CompositeDisposable();
        // What onCreate does past the check.
        screen.binding = (VideoPlayerBinding) DataBindingUtil.setContentView(screen, R.layout.activity_video_player);
        screen.videoUri = screen.getIntent().getData();
        screen.initAll();

        assertSame(screen.exoPlayer, screen.getBinding().playerView.getPlayer());
        assertEquals(video, screen.exoPlayer.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(screen.exoPlayer.getPlayWhenReady());
        screen.releasePlayer();
    }
}
