/*
 * Shows live battery details in a fragment. onCreateView inflates the layout, looks up the views
 * and resets firstUpdate. It then unregisters the activity's shared static battery receiver and
 * registers a new ForwardingReceiver, built from this fragment and the code 0, for
 * ACTION_BATTERY_CHANGED. onIntentReceived, the IntentCallback method, copies a battery intent's
 * extras into the public fields and, when the battery is reported present, fills every text view.
 * The progress bar animates only on the first such update after each onCreateView, because
 * animateProgress clears the flag that onCreateView sets.
 */
package app.ui3;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import landatro.device.manager.R;
import landatro.device.manager.activity.DeviceDetailsActivity;

import app.startup.ForwardingReceiver;
import callbacks.IntentCallback;

public class BatteryFragment extends Fragment implements IntentCallback {
    /**
     * Detail rows filled by onIntentReceived; the fragment reads them only after onCreateView has
     * assigned them.
     */
    public TextView technologyText,healthText,levelPercentText,sourceTechnologyText,sourceText, temperatureText,voltageText,statusText;

    public ProgressBar batteryProgress;
    public TextView percentText;
    /**
     * Percentage last computed from level and scale; stays 0 when the intent gives no usable
     * values.
     */
    public int percent = 0;
    /**
     * True until the first animated update after the view is created.
     */
    public boolean firstUpdate = true;

    public View rootView;
    /**
     * Raw BatteryManager extras from the latest intent, kept in public fields so they outlive the
     * call.
     */
    public int plugged;
    public int scale;
    public int health;
    public int status;
    public int level;
    public float voltage;
    public float temperature;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_battery, container, false);

        // Reset here so a recreated view animates its progress bar again instead of keeping the
        // old instance's false value.
        firstUpdate = true;
        batteryProgress = rootView.findViewById(R.id.battery_progress);
        percentText = rootView.findViewById(R.id.percent_text);

        technologyText = rootView.findViewById(R.id.battery_technology);
        healthText = rootView.findViewById(R.id.health_status);
        levelPercentText = rootView.findViewById(R.id.current_level_in_percent);
        sourceTechnologyText = rootView.findViewById(R.id.source_technology);
        sourceText = rootView.findViewById(R.id.source);
        temperatureText = rootView.findViewById(R.id.current_temperature_in_centigrade);
        voltageText = rootView.findViewById(R.id.current_voltage_in_volts);
        statusText = rootView.findViewById(R.id.current_internal_status);

        // The receiver lives in a static field of DeviceDetailsActivity, so the old one is
        // unregistered before the field is replaced, leaving a single registration.
        getActivity().unregisterReceiver(DeviceDetailsActivity.batteryReceiver);
        DeviceDetailsActivity.batteryReceiver = new ForwardingReceiver(this, 0);
        IntentFilter batteryIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // RECEIVER_NOT_EXPORTED limits delivery to system and same-app broadcasts; because the
        // action is sticky, the current battery state arrives soon after registering.
        requireActivity().registerReceiver(DeviceDetailsActivity.batteryReceiver,
                batteryIntentFilter,
                Context.RECEIVER_NOT_EXPORTED);
        return rootView;
    }

    @Override
    public void onIntentReceived(Intent batteryStatus) {

        boolean present = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
        String technology = batteryStatus.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
        plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
        scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        health = batteryStatus.getIntExtra(BatteryManager.EXTRA_HEALTH, 0);
        status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, 0);
        level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        // BatteryManager reports voltage in millivolts and temperature in tenths of a degree
        // Celsius; both are scaled for display further down.
        voltage = batteryStatus.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        temperature = batteryStatus.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        // Cleared on every update so a missing battery or bad scale shows 0 rather than the
        // previous reading.
        percent = 0;

        Log.i("BatteryLevel", batteryStatus.getExtras().toString()+"\n"+health);

        // Integer division truncates: level 45 with scale 100 gives 45, and level 3 with scale 4
        // gives 75; a scale of 0 or -1 is skipped to avoid dividing by it.
        if (present && level >= 0 && scale > 0) {
            percent = level * 100 / scale;
        }
        if (present) {
            String label = technology + " Battery";
            technologyText.setText(label);
            percentText.setText(percent+"%");

            int health_value = health;
            String health_status;
            // Health codes without a case here, such as cold, fall to "Unknown".
            switch (health_value) {
                case BatteryManager.BATTERY_HEALTH_DEAD:
                    health_status = "Dead";
                    break;
                case BatteryManager.BATTERY_HEALTH_GOOD:
                    health_status = "Good";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                    health_status = "Over Heat";
                    break;
                case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                    health_status = "Over Voltage";
                    break;
                case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                    health_status = "Failure";
                    break;
                default:
                    health_status = "Unknown";
                    break;
            }
            healthText.setText(health_status);
            String levelText = percent + "%";
            levelPercentText.setText(levelText);
            sourceTechnologyText.setText(label);

            String source;
            // Plugged values other than AC and USB, including -1 and 0, are shown as running on
            // "Battery".
            if (plugged == BatteryManager.BATTERY_PLUGGED_AC) {
                source = "AC";
            } else if (plugged == BatteryManager.BATTERY_PLUGGED_USB) {
                source = "USB";
            } else {
                source = "Battery";
            }
            sourceText.setText(source);

            // Tenths of a degree become degrees, e.g. 312 gives "31.2 C".
            String temperatureTextString = (temperature / 10.0f) + " C";
            temperatureText.setText(temperatureTextString);

            // Millivolts become volts, e.g. 4123 gives "4.123 V".
            String voltageText1 = (voltage / 1000.0f) + " V";
            voltageText.setText(voltageText1);

            // Starts as "Unknown" so a status code with no case below still shows text.
            String status1 ="Unknown";
            switch(status) {
                case BatteryManager.BATTERY_STATUS_CHARGING:
                    status1 = "Charging";
                    break;
                case BatteryManager.BATTERY_STATUS_DISCHARGING:
                    status1 = "Discharging";
                    break;
                case BatteryManager.BATTERY_STATUS_FULL:
                    status1 = "Full";
                    break;
                case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                    status1 = "Not Charging";
                    break;
            }
            statusText.setText(status1);

            // Later updates change the text but leave the progress bar where the first animation
            // put it.
            if (firstUpdate) {
                animateProgress(percent);
            }
        }
    }
    /**
     * Clears firstUpdate first, then animates the bar from 0 to the percentage over one second at
     * a constant rate.
     */
    private void animateProgress(int percent) {
        firstUpdate = false;
        percentText.setText(percent+"%");
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(batteryProgress, "progress", 0, percent);
        progressAnimator.setDuration(1000);
        progressAnimator.setInterpolator(new LinearInterpolator());
        progressAnimator.start();
    }

}
