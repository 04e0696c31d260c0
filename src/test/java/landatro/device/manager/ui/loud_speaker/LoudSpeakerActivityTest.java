package landatro.device.manager.ui.loud_speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.RingtoneManager;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The loudspeaker test: the default ringtone plays, and the "heard it" answer is stored as passed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoudSpeakerActivityTest {

    @Test
    public void defaultRingtonePlaysWhenTheScreenIsSetUp() {
        LoudSpeakerActivity screen = Robolectric.buildActivity(LoudSpeakerActivity.class).get();
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(screen.getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Calls a real player refuses in its current state throw, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));

        screen.initListeners();

        assertTrue(screen.mediaPlayer.isPlaying());
    }

    @Test
    public void heardAnswerStoresPassedAndCloses() throws Exception {
        LoudSpeakerActivity screen = Robolectric.buildActivity(LoudSpeakerActivity.class).get();
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), 2131558469, null, false);
        screen.setupObservers();

        screen.binding.iconFirst.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("2=2", HardwareAnswers.answered(db));
        db.close();
    }
}
