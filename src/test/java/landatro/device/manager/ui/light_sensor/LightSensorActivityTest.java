package landatro.device.manager.ui.light_sensor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconHeaderBinding2;

import landatro.device.manager.R;
import landatro.device.manager.ui.HardwareAnswers;

import np.IntegrityShadows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The light-sensor test, opened from the hardware tests list: each reading of the light sensor is
 * shown in lux; the "not working" answer is stored as failed and the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class LightSensorActivityTest {

    @Test
    public void notWorkingAnswerIsStoredAsFailed() throws Exception {
        LightSensorActivity screen = HardwareAnswers.open(LightSensorActivity.class, 4);

        ((IconHeaderBinding2) DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))).badgeIcon.performClick();

        HardwareAnswers.awaitClosed(screen);
        assertEquals("5=1", HardwareAnswers.answered(screen));
    }

    @Test
    public void eachReadingIsShownInLuxWithTwoDecimals() throws Exception {
        ActivityController<LightSensorActivity> opening = HardwareAnswers.opening(LightSensorActivity.class, 4);
        SensorManager sensors = opening.get().getSystemService(SensorManager.class);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);
        LightSensorActivity screen = opening.setup().get();

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {123.456f}).build());

        IconHeaderBinding2 binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("123.46 " + screen.getString(R.string.lx), binding.label.getText().toString());
    }
}
