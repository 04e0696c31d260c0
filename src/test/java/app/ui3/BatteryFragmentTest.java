package app.ui3;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.startup.ForwardingReceiver;

import callbacks.IntentCallback;

import landatro.device.manager.activity.DeviceDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The battery page of the device details: it takes the screen's battery receiver over and shows the
 * charge, health, temperature, voltage and status of the battery broadcast.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BatteryFragmentTest {

    @Test
    public void batteryPageShowsTheBroadcastBatteryState() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The details screen registered its receiver on the host before the page opens.
        DeviceDetailsActivity.batteryReceiver = new ForwardingReceiver((IntentCallback) intent -> { }, 0);
        host.registerReceiver(DeviceDetailsActivity.batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED), Context.RECEIVER_NOT_EXPORTED);
        host.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_PRESENT, true)
                .putExtra(BatteryManager.EXTRA_TECHNOLOGY, "Li-ion")
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_GOOD)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_PLUGGED, BatteryManager.BATTERY_PLUGGED_USB)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 312).putExtra(BatteryManager.EXTRA_VOLTAGE, 4150));
        BatteryFragment fragment = new BatteryFragment();

        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Li-ion Battery", fragment.technologyText.getText().toString());
        assertEquals("45%", fragment.levelPercentText.getText().toString());
        assertEquals("Good", fragment.healthText.getText().toString());
        assertEquals("USB", fragment.sourceText.getText().toString());
        assertEquals("31.2 C", fragment.temperatureText.getText().toString());
        assertEquals("4.15 V", fragment.voltageText.getText().toString());
        assertEquals("Charging", fragment.statusText.getText().toString());
    }
}
