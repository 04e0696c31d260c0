package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.BatteryManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ListLayoutBinding;

import app.model3.MenuOption;

import java.lang.reflect.Field;
import java.util.List;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensor;

/** The My Device rows: used RAM, battery charge and sensor count as the device reports them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MyDeviceActivityTest {

    private static Object field(Object owner, String name, Object value) throws Exception {
        Field f = MyDeviceActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        if (value != null) {
            f.set(owner, value);
        }
        return f.get(owner);
    }

    private static String row(List<MenuOption> rows, int code) {
        for (MenuOption option : rows) {
            if (option.iconRes == code) {
                return option.description;
            }
        }
        return null;
    }

    @Test
    public void rowsShowUsedRamBatteryChargeAndSensorCount() throws Exception {
        MyDeviceActivity screen = Robolectric.buildActivity(MyDeviceActivity.class).get();
        screen.context = screen;
        field(screen, "binding", DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_my_device, null, false));
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.availMem = 1536L << 20;
        memory.totalMem = 4096L << 20;
        shadowOf(screen.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        SensorManager sensors = screen.getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_LIGHT));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        screen.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100));

        screen.loadData();

        @SuppressWarnings("unchecked")
        List<MenuOption> rows = (List<MenuOption>) field(screen, "items", null);
        assertEquals("63%", row(rows, 20));
        assertEquals("45% Charged", row(rows, 22));
        assertEquals("2 Sensors", row(rows, 24));
        assertEquals("-", row(rows, 25));
    }

    @Test
    public void tappingTheBatteryRowOpensItsDetailsPage() throws Exception {
        MyDeviceActivity screen = Robolectric.buildActivity(MyDeviceActivity.class).get();
        screen.context = screen;
        ListLayoutBinding binding = DataBindingUtil.inflate(screen.getLayoutInflater(), R.layout.activity_my_device, null, false);
        field(screen, "binding", binding);
        screen.loadData();
        RecyclerView list = binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        list.scrollToPosition(4);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        // Row 4 is the battery row (code 22), the code the details screen opens its battery page for.
        list.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(DeviceDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(22, opened.getIntExtra("ARG_TYPE", -1));
    }
}
