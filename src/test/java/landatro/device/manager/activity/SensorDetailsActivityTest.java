package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui3.SensorListFragment;

import java.util.Arrays;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

/**
 * The sensor details screen (no integrity check in its onCreate): the sensor the list passed by
 * position, its seven detail rows, and its live reading. Runs on the manifest's AppController for
 * the screen's injection.
 */
@RunWith(RobolectricTestRunner.class)
public class SensorDetailsActivityTest {

    @Test
    public void showsTheChosenSensorAndItsLiveReading() {
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        shadowOf(proximity).setName("Proximity");
        Sensor light = ShadowSensor.newInstance(Sensor.TYPE_LIGHT);
        shadowOf(light).setName("Ambient light");
        // The list page that opened the screen holds the sensors in its order.
        SensorListFragment list = new SensorListFragment();
        list.sensors = Arrays.asList(proximity, light);
        SensorListFragment.instance = list;
        ActivityController<SensorDetailsActivity> controller = Robolectric.buildActivity(SensorDetailsActivity.class,
                new Intent().putExtra("position", 1));
        SensorManager sensors = controller.get().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(light);

        SensorDetailsActivity screen = controller.setup().get();

        assertEquals("Ambient light", ((TextView) screen.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(7, ((RecyclerView) screen.findViewById(R.id.sensorDetailsRv)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.topCV).getVisibility());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(light, new float[] {321.5f}).build());
        assertEquals(screen.getString(R.string.illuminance) + "321.50 " + screen.getString(R.string.lx),
                ((TextView) screen.findViewById(R.id.detailsTxt)).getText().toString());
    }
}
