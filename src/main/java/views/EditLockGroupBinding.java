package views;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import databinding.ToolbarTitleBinding;
import landatro.device.manager.R;

/**
 * View binding of the edit-lock-group screen (activity_edit_lock_group): the title bar, the list of
 * apps to pick for the group and the done button.
 */
public final class EditLockGroupBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ToolbarTitleBinding toolbar;
    public final RecyclerView recyclerView;
    public final MaterialButton doneButton;

    private EditLockGroupBinding(ConstraintLayout root, ToolbarTitleBinding toolbar, RecyclerView recyclerView, MaterialButton doneButton) {
        this.root = root;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.doneButton = doneButton;
    }

    public static EditLockGroupBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_edit_lock_group, null, false);
        return new EditLockGroupBinding((ConstraintLayout) view,
                ToolbarTitleBinding.bind(view.findViewById(R.id.edit_lock_group_toolbar)),
                (RecyclerView) view.findViewById(R.id.edit_lock_group_recycler_view),
                (MaterialButton) view.findViewById(R.id.edit_lock_group_done_button));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
