/*
 * Shows the static properties of one sensor picked from the list held by
 * SensorListFragment.instance, then streams that sensor type's live readings into a text panel
 * while the screen is in the foreground. onCreate builds the views and fills a list of name/value
 * rows from the chosen Sensor, which a RecyclerView shows through MultiTypeAdapter. onResume looks
 * up the default sensor of the same type and registers this activity as its listener, and onPause
 * unregisters it. Each event is turned into one formatted string per sensor type. The text is
 * built from string resources and two-decimal numbers.
 */
package landatro.device.manager.activity;

import app.ui.adapter.MultiTypeAdapter;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks2.ActivityDispatcher;
import app.callbacks2.BaseActivity;
import app.util3.StoragePaths;

import app.ui3.SensorListFragment;

import java.util.ArrayList;

import app.model3.NamedValue;

import landatro.device.manager.R;

/**
 * Acts as its own sensor listener and click listener, so registration in onResume and removal in
 * onPause both pass this instance.
 */
public class SensorDetailsActivity extends BaseActivity implements SensorEventListener, View.OnClickListener {
    /**
     * Type constant copied from the selected list entry in initViews and read later by
     * registerSensorListener, so initViews must run before the first onResume.
     */
    private int sensorType;
    private Context context;
    private RecyclerView recyclerView;
    private TextView titleText, detailsText;
    private ImageView sensorImage;
    private CardView cardView;
    private Sensor sensor = null;
    /**
     * Boxed so that null can mean no intent arrived; getIntExtra itself falls back to 0 when the
     * key is missing.
     */
    private Integer sensorIndex;
    private ImageButton backButton;
    private SensorManager sensorManager;
    private MultiTypeAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Row data for the property list. The adapter is handed this same list object in setupAdapter.
     */
    private ArrayList<NamedValue> featureModels = new ArrayList<>();

    //----------------Sensor Event Values ---------//
    private float lastX, lastY, lastZ;
    /**
     * Wall-clock time of the last accepted accelerometer event. Starting at 0 makes the first
     * event's gap far larger than 100 ms, so that event is always shown.
     */
    private long lastTimestamp = 0;

    public SensorDetailsActivity() {
        // Members are injected once the context is available, as for the other screens.
        addOnContextAvailableListener(new ActivityDispatcher(3, this));
    }

    /**
     * Layout must be set before initViews, since every findViewById there searches the content
     * view set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sensor_details_fragment);
        initViews();
    }

    /**
     * Binds the views, reads the list position from the intent, copies seven properties of the
     * sensor at that position into featureModels, and attaches the adapter. With no position, the
     * rows stay empty, but the adapter is still attached.
     */
    public void initViews() {
        context = this;
        layoutManager = new LinearLayoutManager(context);
        recyclerView = findViewById(R.id.sensorDetailsRv);
        recyclerView.setLayoutManager(layoutManager);
        titleText = findViewById(R.id.titleTxt);
        detailsText = findViewById(R.id.detailsTxt);
        sensorImage = findViewById(R.id.sensorImg);
        cardView = findViewById(R.id.topCV);
        backButton = findViewById(R.id.backImgBtn);
        // Only the back button is wired to onClick; the other views are display-only.
        backButton.setOnClickListener(this);
        if (getIntent() != null) {
            sensorIndex = getIntent().getIntExtra(StoragePaths.positionKey, 0);
        }
        if (sensorIndex != null) {
            // The index points into the list held by SensorListFragment.instance, so that list
            // must already be filled when this activity opens.
            sensorType = SensorListFragment.instance.sensors.get(sensorIndex).getType();
            titleText.setText(SensorListFragment.instance.sensors.get(sensorIndex).getName());
            // Rows show in the order they are added: name, type number, vendor, version,
            // resolution, power, maximum range. Numeric getters are turned into strings with
            // String.valueOf.
            NamedValue sensorFeature0 = new NamedValue();
            sensorFeature0.name = context.getResources().getString(R.string.sensor_name);
            sensorFeature0.value = SensorListFragment.instance.sensors.get(sensorIndex).getName();
            featureModels.add(sensorFeature0);

            NamedValue sensorFeature1 = new NamedValue();
            sensorFeature1.name = context.getResources().getString(R.string.int_type);
            sensorFeature1.value = String.valueOf(SensorListFragment.instance.sensors.get(sensorIndex).getType());
            featureModels.add(sensorFeature1);

            NamedValue sensorFeature2 = new NamedValue();
            sensorFeature2.name = context.getResources().getString(R.string.vendor);
            sensorFeature2.value = SensorListFragment.instance.sensors.get(sensorIndex).getVendor();
            featureModels.add(sensorFeature2);

            NamedValue sensorFeature3 = new NamedValue();
            sensorFeature3.name = context.getResources().getString(R.string.version);
            sensorFeature3.value = String.valueOf(SensorListFragment.instance.sensors.get(sensorIndex).getVersion());
            featureModels.add(sensorFeature3);

            NamedValue sensorFeature4 = new NamedValue();
            sensorFeature4.name = context.getResources().getString(R.string.resolution);
            sensorFeature4.value = String.valueOf(SensorListFragment.instance.sensors.get(sensorIndex).getResolution());
            featureModels.add(sensorFeature4);

            NamedValue sensorFeature5 = new NamedValue();
            sensorFeature5.name = context.getResources().getString(R.string.power);
            sensorFeature5.value = String.valueOf(SensorListFragment.instance.sensors.get(sensorIndex).getPower());
            featureModels.add(sensorFeature5);

            NamedValue sensorFeature6 = new NamedValue();
            sensorFeature6.name = context.getResources().getString(R.string.maximum_range);
            sensorFeature6.value = String.valueOf(SensorListFragment.instance.sensors.get(sensorIndex).getMaximumRange());
            featureModels.add(sensorFeature6);
        }
        // Runs after the rows are added, so the adapter sees a full list on first layout and needs
        // no change notice.
        setupAdapter();
    }

    /**
     * The 1 passed to MultiTypeAdapter is used as given.
     */
    private void setupAdapter() {
        adapter = new MultiTypeAdapter(1);
        adapter.items = featureModels;
        recyclerView.setAdapter(adapter);
    }

    /**
     * Switches on the clicked view's id. Any id other than the back button is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backImgBtn:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Picks a format by the event's sensor type. Only the accelerometer branch is rate-limited;
     * every other type rewrites detailsText on each event the system delivers.
     */
    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        Sensor mySensor = sensorEvent.sensor;
        if (mySensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            long currentTime = System.currentTimeMillis();
            // Accepts an accelerometer event only when more than 100 ms have passed since the last
            // accepted one. For example, with acceptances at 1000 ms, an event at 1050 ms is
            // dropped and one at 1101 ms is accepted, giving at most about ten updates a second.
            if ((currentTime - lastTimestamp) > 100) {
                long diffTime = (currentTime - lastTimestamp);
                lastTimestamp = currentTime;
                float speed = Math.abs(x + y + z - lastX - lastY - lastZ) / diffTime * 10000;
                if (speed > 600) {
                }
                // Stored axes are updated only for accepted events, so dropped events leave both
                // the text and the stored values as they were.
                lastX = x;
                lastY = y;
                lastZ = z;
                detailsText.setText("X : " + String.format("%.2f", lastX) + " " +
                        context.getResources().getString(R.string.ms2) + "\n" +
                        "Y : " + String.format("%.2f", lastY) + " " +
                        context.getResources().getString(R.string.ms2) + "\n" +
                        "Z : " + String.format("%.2f", lastZ) + " " +
                        context.getResources().getString(R.string.ms2));
            }
        } else if (mySensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            detailsText.setText("X : " + String.format("%.2f", sensorEvent.values[0]) + " " +
                    context.getResources().getString(R.string.ms2) + "\n" +
                    "Y : " + String.format("%.2f", sensorEvent.values[1]) + " " +
                    context.getResources().getString(R.string.ms2) + "\n" +
                    "Z : " + String.format("%.2f", sensorEvent.values[2]) + " " +
                    context.getResources().getString(R.string.ms2));
        } else if (mySensor.getType() == Sensor.TYPE_GYROSCOPE) {
            detailsText.setText(context.getResources().getString(R.string.angular_speed) + "\n" +
                    "  X : " + String.format("%.2f", sensorEvent.values[0]) + " " + context.getResources().getString(R.string.rads) + "\n" +
                    "  Y : " + String.format("%.2f", sensorEvent.values[1]) + " " + context.getResources().getString(R.string.rads) + "\n" +
                    "  Z : " + String.format("%.2f", sensorEvent.values[2]) + " " + context.getResources().getString(R.string.rads));
        } else if (mySensor.getType() == Sensor.TYPE_PRESSURE) {
            // Pressure uses four decimals and a single value, unlike the two-decimal axis formats
            // around it.
            detailsText.setText(context.getResources().getString(R.string.pressure) + "\n" + String.format("%.4f", sensorEvent.values[0]) + " " + context.getResources().getString(R.string.hpa));
        } else if (mySensor.getType() == Sensor.TYPE_PROXIMITY) {
            detailsText.setText(context.getResources().getString(R.string.proximity) + String.format("%.2f", sensorEvent.values[0]) + " " +
                    context.getResources().getString(R.string.cm));
        } else if (mySensor.getType() == Sensor.TYPE_LIGHT) {
            detailsText.setText(context.getResources().getString(R.string.illuminance) + String.format("%.2f", sensorEvent.values[0]) + " " +
                    context.getResources().getString(R.string.lx));
        } else if (mySensor.getType() == Sensor.TYPE_GAME_ROTATION_VECTOR) {
            detailsText.setText("X : " + String.format("%.2f", sensorEvent.values[0]) + "\n" +
                    "Y : " + String.format("%.2f", sensorEvent.values[1]) + "\n" +
                    "Z : " + String.format("%.2f", sensorEvent.values[2]));
        } else if (mySensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            detailsText.setText("X : " + String.format("%.2f", sensorEvent.values[0]) + "\n" +
                    "Y : " + String.format("%.2f", sensorEvent.values[1]) + "\n" +
                    "Z : " + String.format("%.2f", sensorEvent.values[2]));
        } else if (mySensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            // The step count is a float in values[0] and is shown with one decimal.
            detailsText.setText(context.getResources().getString(R.string.step) + " " + String.format("%.1f", sensorEvent.values[0]));
        } else if (mySensor.getType() == Sensor.TYPE_GRAVITY) {
            detailsText.setText("X : " + String.format("%.2f", sensorEvent.values[0]) + " " +
                    context.getResources().getString(R.string.ms2) + "\n" +
                    "Y : " + String.format("%.2f", sensorEvent.values[1]) + " " +
                    context.getResources().getString(R.string.ms2) + "\n" +
                    "Z : " + String.format("%.2f", sensorEvent.values[2]) + " " +
                    context.getResources().getString(R.string.ms2));
        } else if (mySensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {
            detailsText.setText("X : " + String.format("%.2f", sensorEvent.values[0]) + " " +
                    context.getResources().getString(R.string.ms2) + "\n" +
                    "Y : " + String.format("%.2f", sensorEvent.values[1]) + " " +
                    context.getResources().getString(R.string.ms2) + "\n" +
                    "Z : " + String.format("%.2f", sensorEvent.values[2]) + " " +
                    context.getResources().getString(R.string.ms2));
        } else if (mySensor.getType() == Sensor.TYPE_ORIENTATION) {
            detailsText.setText(context.getResources().getString(R.string.azimuth) + " : " + String.format("%.2f", sensorEvent.values[0]) + " " + context.getResources().getString(R.string.degree) + "\n" +
                    context.getResources().getString(R.string.pitch) + " : " + String.format("%.2f", sensorEvent.values[1]) + " " + context.getResources().getString(R.string.degree) + "\n" +
                    context.getResources().getString(R.string.degree) + " : " + String.format("%.2f", sensorEvent.values[2]) + " " + context.getResources().getString(R.string.degree));
        } else if (mySensor.getType() == Sensor.TYPE_MAGNETIC_FIELD_UNCALIBRATED) {
            // The uncalibrated types read six values: indexes 0 to 2 are the raw axes and 3 to 5
            // are the estimates shown under the second heading.
            detailsText.setText(context.getResources().getString(R.string.Geomagnetic_field) + "\n" +
                    "  X : " + String.format("%.2f", sensorEvent.values[0]) + " " + context.getResources().getString(R.string.mewt) + "\n" +
                    "  Y : " + String.format("%.2f", sensorEvent.values[1]) + " " + context.getResources().getString(R.string.mewt) + "\n" +
                    "  Z : " + String.format("%.2f", sensorEvent.values[2]) + " " + context.getResources().getString(R.string.mewt) + "\n" +
                    context.getResources().getString(R.string.iron_bias_estimation) + "\n" +
                    "  X : " + String.format("%.2f", sensorEvent.values[3]) + " " + context.getResources().getString(R.string.mewt) + "\n" +
                    "  Y : " + String.format("%.2f", sensorEvent.values[4]) + " " + context.getResources().getString(R.string.mewt) + "\n" +
                    "  Z : " + String.format("%.2f", sensorEvent.values[5]) + " " + context.getResources().getString(R.string.mewt));
        } else if (mySensor.getType() == Sensor.TYPE_GYROSCOPE_UNCALIBRATED) {
            detailsText.setText(context.getResources().getString(R.string.angular_speed) + "\n" +
                    "  X : " + String.format("%.2f", sensorEvent.values[0]) + " " + context.getResources().getString(R.string.rads) + "\n" +
                    "  Y : " + String.format("%.2f", sensorEvent.values[1]) + " " + context.getResources().getString(R.string.rads) + "\n" +
                    "  Z : " + String.format("%.2f", sensorEvent.values[2]) + " " + context.getResources().getString(R.string.rads) + "\n" +
                    context.getResources().getString(R.string.estimated_drift) + "\n" +
                    "  X : " + String.format("%.2f", sensorEvent.values[3]) + " " + context.getResources().getString(R.string.rads) + "\n" +
                    "  Y : " + String.format("%.2f", sensorEvent.values[4]) + " " + context.getResources().getString(R.string.rads) + "\n" +
                    "  Z : " + String.format("%.2f", sensorEvent.values[5]) + " " + context.getResources().getString(R.string.rads));
        } else {
            // Fallback for any other type: three axes when more than two values arrive, otherwise
            // two. An event with fewer than two values throws on the index, which the catch
            // reports to the stack trace, and the previous text stays on screen.
            try {
                if (sensorEvent.values.length > 2) {
                    detailsText.setText("X : " + String.format("%.2f", sensorEvent.values[0]) + "\n" +
                            "Y : " + String.format("%.2f", sensorEvent.values[1]) + "\n" +
                            "Z : " + String.format("%.2f", sensorEvent.values[2]));
                } else {
                    detailsText.setText("X : " + String.format("%.2f", sensorEvent.values[0]) + "\n" +
                            "Y : " + String.format("%.2f", sensorEvent.values[1]));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Accuracy changes are ignored; only values drive the display.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Stops delivery while the screen is not in the foreground. sensorManager is always set by the
     * onResume that runs before any onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(this);
    }

    /**
     * Registers again on every resume, pairing with the unregister in onPause, so events arrive
     * only while the screen is visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerSensorListener();
    }

    /**
     * Live values come from the default sensor of the chosen type, which can differ from the exact
     * list entry whose properties are shown. The card holding detailsText is shown only when
     * registration succeeds. If the device has no default sensor of that type, getDefaultSensor
     * returns null, registration reports failure and the card is hidden.
     */
    private void registerSensorListener() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        sensor = sensorManager.getDefaultSensor(sensorType);
        if (sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)) {
            cardView.setVisibility(View.VISIBLE);
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty along with the three overrides below; all setup for this screen happens in
     * initViews and registerSensorListener.
     */
    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void loadData() {
    }

    @Override
    public void setupObservers() {
    }
}
