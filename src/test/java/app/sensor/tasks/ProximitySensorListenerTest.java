package app.sensor.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconHeaderBinding2;

import java.lang.reflect.Field;

import landatro.device.manager.R;
import landatro.device.manager.ui.light_sensor.LightSensorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/** The light-sensor test: the screen's listener shows each reading of the light sensor in lux. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProximitySensorListenerTest {

    @Test
    public void lightReadingIsShownInLuxWithTwoDecimals() throws Exception {
        LightSensorActivity screen = Robolectric.buildActivity(LightSensorActivity.class).get();
        IconHeaderBinding2 binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_light_sensor, null, false);
        Field field = LightSensorActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        field.set(screen, binding);
        SensorManager sensors = screen.getSystemService(SensorManager.class);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(sensors).addSensor(light);

        screen.loadData();
        SensorEvent event = SensorEventBuilder.newBuilder(light, new float[] {123.456f}).build();
        shadowOf(sensors).sendSensorEventToListeners(event);

        assertEquals("123.46 " + screen.getString(R.string.lx), binding.label.getText().toString());
    }
}
