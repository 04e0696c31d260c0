package app.shared.core.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import landatro.device.manager.R;

/**
 * Views of the anti-theft screen (layout activity_anti_theft): the toolbar and the list of
 * protections.
 */
public final class ActivityAntiTheftBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;

    private ActivityAntiTheftBinding(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static ActivityAntiTheftBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_anti_theft, null, false);
        return new ActivityAntiTheftBinding(root, root.findViewById(R.id.recyclerView));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
