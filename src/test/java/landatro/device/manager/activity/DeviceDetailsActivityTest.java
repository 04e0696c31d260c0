package landatro.device.manager.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import android.support.v4.media.session.j;

import app.indicator.ScreenUpdater;
import app.startup.ForwardingReceiver;
import app.ui.adapter.FragmentTabAdapter;

import java.lang.reflect.Field;

import landatro.device.manager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The device details screen below its checked onCreate: the views and handler are set as onCreate
 * sets them from its layout, then its own row clicks, page listener and battery receiver run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceDetailsActivityTest {

    private static void set(DeviceDetailsActivity screen, String name, Object value) throws Exception {
        Field f = DeviceDetailsActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(screen, value);
    }

    private static DeviceDetailsActivity screen(View root) throws Exception {
        DeviceDetailsActivity screen = Robolectric.buildActivity(DeviceDetailsActivity.class).get();
        screen.activity = screen;
        screen.titleText = root.findViewById(R.id.activity_title);
        screen.scrollView = root.findViewById(R.id.scrollview);
        set(screen, "battery_text", root.findViewById(R.id.battery_text));
        set(screen, "listLayout", root.findViewById(R.id.become_partner_list_linearlayout));
        set(screen, "pagerLayout", root.findViewById(R.id.become_partner_pager_linearlayout));
        set(screen, "viewPager", root.findViewById(R.id.become_partner_viewpager));
        set(screen, "messageHandler", new j(screen, 7));
        return screen;
    }

    @Test
    public void tappingTheBatteryRowShowsTheBatteryPage() throws Exception {
        View root = View.inflate(Robolectric.buildActivity(android.app.Activity.class).get(), R.layout.activity_devicedetailed, null);
        DeviceDetailsActivity screen = screen(root);
        FragmentTabAdapter pages = new FragmentTabAdapter(screen.getSupportFragmentManager());
        for (int i = 0; i < 9; i++) {
            pages.addFragment(new Fragment(), "page " + i);
        }
        ViewPager pager = root.findViewById(R.id.become_partner_viewpager);
        pager.setAdapter(pages);
        pager.addOnPageChangeListener(new ScreenUpdater(screen, 3));

        screen.onClick(root.findViewById(R.id.device_battery));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, pager.getCurrentItem());
        assertEquals(View.VISIBLE, root.findViewById(R.id.become_partner_pager_linearlayout).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.become_partner_list_linearlayout).getVisibility());
        assertEquals(screen.getString(2131951852), screen.titleText.getText().toString());
    }

    @Test
    public void batteryRowShowsTheChargeFromTheStickyBroadcast() throws Exception {
        View root = View.inflate(Robolectric.buildActivity(android.app.Activity.class).get(), R.layout.activity_devicedetailed, null);
        DeviceDetailsActivity screen = screen(root);
        screen.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_LEVEL, 2).putExtra(BatteryManager.EXTRA_SCALE, 3));

        DeviceDetailsActivity.batteryReceiver = new ForwardingReceiver(screen, 0);
        screen.registerReceiver(DeviceDetailsActivity.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("66% " + screen.getString(R.string.charge), ((TextView) root.findViewById(R.id.battery_text)).getText().toString());
    }
}
