/*
 * Lists every sensor on the device with a count header and opens SensorDetailsActivity for the
 * tapped row. Each sensor's details are copied into a ProgressInfo, which MultiItemAdapter mode 14
 * renders.
 */
package app.ui3;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model3.ProgressInfo;
import app.security.snapshot.MultiItemAdapter;
import app.util3.StoragePaths;
import callbacks.IndexCallback;

import landatro.device.manager.R;
import landatro.device.manager.activity.SensorDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class SensorListFragment extends Fragment implements IndexCallback {

    /**
     * Set in onCreateView to the most recently created view's fragment.
     */
    public static SensorListFragment instance;
    public final ArrayList sensorItems = new ArrayList();
    public FragmentActivity hostActivity;
    public View rootView;
    public RecyclerView recyclerView;
    public TextView countView;
    public LinearLayoutManager layoutManager;
    public List<Sensor> sensors;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_simple_list, container, false);
        hostActivity = getActivity();
        instance = this;

        layoutManager = new LinearLayoutManager(hostActivity);
        recyclerView = rootView.findViewById(R.id.list_outer);
        recyclerView.setLayoutManager(layoutManager);
        countView = rootView.findViewById(R.id.item_count);
        countView.setVisibility(View.VISIBLE);
        // TYPE_ALL returns all sensors. The loop below keeps their order, so a row position equals
        // the sensor's index.
        sensors = ((SensorManager) hostActivity.getSystemService(Context.SENSOR_SERVICE)).getSensorList(Sensor.TYPE_ALL);
        sensorItems.clear();
        for (int i = 0; i < sensors.size(); i++) {
            final ProgressInfo appsInfoUser = new ProgressInfo();

            appsInfoUser.title = sensors.get(i).getName();
            appsInfoUser.subtitle = sensors.get(i).getVendor();
            // ProgressInfo fields are reused: width holds the version, height the type, scaleX the
            // maximum range, scaleY the resolution, and radius the power.
            appsInfoUser.width = sensors.get(i).getVersion();
            sensors.get(i).getMinDelay();
            appsInfoUser.height = sensors.get(i).getType();
            appsInfoUser.scaleX = sensors.get(i).getMaximumRange();
            appsInfoUser.scaleY = sensors.get(i).getResolution();
            appsInfoUser.radius = sensors.get(i).getPower();
            sensorItems.add(appsInfoUser);
        }
        // Example: with 12 sensors, the header reads "12 " followed by the sensors label.
        countView.setText((String.valueOf(sensorItems.size()) + " " + hostActivity.getResources().getString(R.string.label_sensors)));

        MultiItemAdapter adapter = new MultiItemAdapter(14);
        adapter.setArrayListList(sensorItems);
        adapter.setCallback(this);
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Passes the row position under StoragePaths.positionKey, which matches the order of the
     * sensor list above.
     */
    @Override
    public void onIndexSelected(int index) {
        Intent intent = new Intent(hostActivity, SensorDetailsActivity.class);
        intent.putExtra(StoragePaths.positionKey, index);
        startActivity(intent);
    }

}
