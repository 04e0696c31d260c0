package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import landatro.device.manager.R;

import np.IntegrityShadows;
import np.UserDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Device details, opened as My Device's battery row opens it: the battery page is shown with its
 * title, and the battery row holds the charge from the device's battery broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {IntegrityShadows.Checker.class, IntegrityShadows.Guard.class})
public class DeviceDetailsActivityTest {

    @Test
    public void theBatteryRowOfMyDeviceOpensTheBatteryPage() {
        Application app = UserDevice.prepare();
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 2).putExtra(BatteryManager.EXTRA_SCALE, 3));
        DeviceDetailsActivity screen = Robolectric.buildActivity(DeviceDetailsActivity.class,
                new Intent(app, DeviceDetailsActivity.class).putExtra("ARG_TYPE", 22)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, ((ViewPager) screen.findViewById(R.id.become_partner_viewpager)).getCurrentItem());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.become_partner_pager_linearlayout).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.become_partner_list_linearlayout).getVisibility());
        assertEquals(screen.getString(2131951852), screen.titleText.getText().toString());
        assertEquals("66% " + screen.getString(R.string.charge), ((TextView) screen.findViewById(R.id.battery_text)).getText().toString());
    }
}
