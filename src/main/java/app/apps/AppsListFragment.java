package app.apps;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A plain list of apps. Its observer (LiveDataObserver type 3) replaces the adapter's items.
 */
public class AppsListFragment extends Fragment {
    public final Lazy adapter = LazyKt.lazy(AppsAdapter::new);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter((AppsAdapter) adapter.getValue());
        return list;
    }
}
