/*
 * Fragment showing a vertical RecyclerView. onCreateView inflates the layout, attaches a
 * LinearLayoutManager, starts BackgroundTask type 6 with this fragment, and queries every sensor
 * from SensorManager.
 */
package app.callbacks2;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.tasks.BackgroundTask;

public class SensorListFragment extends Fragment {
    public View rootView;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public final ArrayList items = new ArrayList();
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2131558619, container, false);

        layoutManager = new LinearLayoutManager(getContext());
        // findViewById returns null if the inflated layout lacks this id, and the next line then
        // throws NullPointerException.
        recyclerView = (RecyclerView) rootView.findViewById(2131362655);
        recyclerView.setLayoutManager(layoutManager);

        final BackgroundTask bt = new BackgroundTask(this, 6);
        bt.execute(new Void[0]);

        final Object service = this.requireActivity().getSystemService("sensor");
        final SensorManager manager = (SensorManager) service;
        // -1 is Sensor.TYPE_ALL, so every sensor is listed; requireActivity throws if the fragment
        // is not attached.
        final List sensorList = manager.getSensorList(-1);

        for (int i = 0; i < sensorList.size(); i++) {
            final Object get = sensorList.get(i);
            ((Sensor) get).getName();
        }

        return rootView;
    }
}
