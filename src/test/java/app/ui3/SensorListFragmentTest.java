package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import landatro.device.manager.R;
import landatro.device.manager.activity.SensorDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSensor;

/** The sensors page of the device details: a row per sensor under a count, and a tap opens that sensor's details. */
@RunWith(RobolectricTestRunner.class)
public class SensorListFragmentTest {

    @Test
    public void rowsCountTheSensorsAndATapOpensItsDetails() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SensorManager sensors = host.getSystemService(SensorManager.class);
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("Ambient light");
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setName("Proximity");
        shadowOf(sensors).addSensor(light);
        shadowOf(sensors).addSensor(proximity);
        SensorListFragment fragment = new SensorListFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2 " + host.getString(R.string.label_sensors), fragment.countView.getText().toString());
        fragment.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(SensorDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("position", -1));
    }
}
