package landatro.device.manager.ui.volume_buttons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Vibrator;
import android.view.KeyEvent;

import androidx.databinding.DataBindingUtil;

import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The volume-down test: pressing the key buzzes and shows the pressed text; the answer is stored. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VolumeDownButtonActivityTest {

    private static VolumeDownButtonActivity screen() {
        VolumeDownButtonActivity screen = Robolectric.buildActivity(VolumeDownButtonActivity.class).get();
        screen.binding = DataBindingUtil.inflate(screen.getLayoutInflater(), 2131558501, null, false);
        return screen;
    }

    @Test
    public void pressingVolumeDownBuzzesAndShowsThePressedText() {
        VolumeDownButtonActivity screen = screen();
        Vibrator vibrator = screen.getSystemService(Vibrator.class);
        shadowOf(vibrator).setHasVibrator(true);
        screen.loadData();
        assertEquals(screen.getString(2131952106), screen.binding.textView.getText().toString());

        screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));

        assertEquals(screen.getString(2131953702), screen.binding.textView.getText().toString());
        assertEquals(100L, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void notPressedAnswerStoresFailedAndCloses() throws Exception {
        VolumeDownButtonActivity screen = screen();
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.setupObservers();

        screen.binding.rightIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("10=1", HardwareAnswers.answered(db));
        db.close();
    }
}
