package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import landatro.device.manager.R;

/**
 * View binding of the lock-groups list (fragment_lock_groups): the groups and the button that
 * applies the picked one.
 */
public final class LockGroupsBinding implements ViewBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final FloatingActionButton fab;

    public LockGroupsBinding(View root) {
        this.root = root;
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.fab = root.findViewById(R.id.fab);
    }

    public static LockGroupsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new LockGroupsBinding(inflater.inflate(R.layout.fragment_lock_groups, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
