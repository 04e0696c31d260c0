package landatro.device.manager.ui.vibrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Vibrator;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The vibration test: a 5 s buzz when the screen loads, and the "it vibrated" answer stored as passed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VibrateTestActivityTest {

    @Test
    public void loadingTheScreenBuzzesForFiveSeconds() {
        VibrateTestActivity screen = Robolectric.buildActivity(VibrateTestActivity.class).get();
        Vibrator vibrator = screen.getSystemService(Vibrator.class);
        shadowOf(vibrator).setHasVibrator(true);

        screen.loadData();

        assertEquals(5000L, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void primaryAnswerStoresPassedAndCloses() throws Exception {
        VibrateTestActivity screen = Robolectric.buildActivity(VibrateTestActivity.class).get();
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), 2131558499, null, false);
        screen.setupObservers();

        screen.binding.primaryIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("6=2", HardwareAnswers.answered(db));
        db.close();
    }
}
