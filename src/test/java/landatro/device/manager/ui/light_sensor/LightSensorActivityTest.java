package landatro.device.manager.ui.light_sensor;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconHeaderBinding2;

import java.lang.reflect.Field;

import landatro.device.manager.R;
import landatro.device.manager.room.main.MyDatabase;
import landatro.device.manager.ui.HardwareAnswers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The light-sensor test's answer: "not working" is stored as failed and the screen closes. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LightSensorActivityTest {

    @Test
    public void notWorkingAnswerStoresFailedAndCloses() throws Exception {
        LightSensorActivity screen = Robolectric.buildActivity(LightSensorActivity.class).get();
        IconHeaderBinding2 binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_light_sensor, null, false);
        Field field = LightSensorActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        field.set(screen, binding);
        MyDatabase db = HardwareAnswers.untriedTests();
        screen.database = db;
        screen.setupObservers();

        binding.badgeIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("5=1", HardwareAnswers.answered(db));
        db.close();
    }
}
