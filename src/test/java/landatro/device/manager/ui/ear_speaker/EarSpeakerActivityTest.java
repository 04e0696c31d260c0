package landatro.device.manager.ui.ear_speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.media.AudioManager;
import android.media.RingtoneManager;

import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The ear-speaker test, opened from the hardware tests list: the ringtone plays through the
 * earpiece; the speaker button moves it to the loudspeaker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class EarSpeakerActivityTest {

    @Test
    public void ringtonePlaysOnTheEarpieceUntilTheSpeakerButton() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)),
                new ShadowMediaPlayer.MediaInfo(30000, 0));
        EarSpeakerActivity screen = HardwareAnswers.open(EarSpeakerActivity.class, 2);
        AudioManager audio = screen.getSystemService(AudioManager.class);
        assertEquals(AudioManager.MODE_IN_COMMUNICATION, audio.getMode());
        assertFalse(audio.isSpeakerphoneOn());

        screen.binding.endIcon.performClick();

        assertTrue(audio.isSpeakerphoneOn());
    }
}
