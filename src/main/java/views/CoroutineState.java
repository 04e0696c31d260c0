package views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import databinding.ToolbarTitleBinding;
import landatro.device.manager.R;

/**
 * The app-group screen's view binding (layout activity_apps_group): its title bar, the search
 * field, the group's app list and the action button under it.
 */
public final class CoroutineState implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ToolbarTitleBinding toolbarBinding;
    public final TextInputLayout searchLayout;
    public final TextInputEditText searchInput;
    public final RecyclerView recyclerView;
    public final MaterialButton actionButton;

    private CoroutineState(ConstraintLayout rootView, ToolbarTitleBinding toolbarBinding, TextInputLayout searchLayout,
            TextInputEditText searchInput, RecyclerView recyclerView, MaterialButton actionButton) {
        this.rootView = rootView;
        this.toolbarBinding = toolbarBinding;
        this.searchLayout = searchLayout;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
    }

    public static CoroutineState inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_apps_group, null, false));
    }

    public static CoroutineState bind(View root) {
        return new CoroutineState((ConstraintLayout) root,
                ToolbarTitleBinding.bind(root.findViewById(R.id.apps_group_toolbar)),
                root.findViewById(R.id.searchLayout),
                root.findViewById(R.id.searchInput),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.action_button));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
