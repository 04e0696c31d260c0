package landatro.device.manager.ui.ear_speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;

import androidx.databinding.DataBindingUtil;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The ear-speaker test: the ringtone plays through the earpiece; the speaker button moves it to the loudspeaker. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EarSpeakerActivityTest {

    @Test
    public void ringtonePlaysOnTheEarpieceUntilTheSpeakerButton() throws Exception {
        EarSpeakerActivity screen = Robolectric.buildActivity(EarSpeakerActivity.class).get();
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), landatro.device.manager.R.layout.activity_ear_speaker, null, false);
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource(screen.getApplicationContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        // Calls a real player refuses in its current state throw, as on a device.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE));
        AudioManager audio = screen.getSystemService(AudioManager.class);

        screen.initListeners();
        screen.setupObservers();

        Field player = EarSpeakerActivity.class.getDeclaredField("mediaPlayer");
        player.setAccessible(true);
        assertTrue(((MediaPlayer) player.get(screen)).isPlaying());
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());

        screen.binding.endIcon.performClick();

        assertTrue(audio.isSpeakerphoneOn());
    }
}
