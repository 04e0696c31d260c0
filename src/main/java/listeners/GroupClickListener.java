package listeners;

import android.view.View;

import app.databinding.JunkItemBinding;
import models.JunkGroup;

/**
 * Clicks on a junk group's row. Kind 16 (the check box; first: the group): the group's selection
 * follows the box. Kind 17 (the row; first: the row's binding, second: the group): the group's
 * app list opens or closes.
 */
public final class GroupClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public GroupClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        if (kind == 16) {
            JunkGroup group = (JunkGroup) first;
            group.setChecked(!group.getChecked());
            return;
        }
        JunkItemBinding itemBinding = (JunkItemBinding) first;
        JunkGroup group = (JunkGroup) second;
        boolean open = itemBinding.recyclerView.getVisibility() != View.VISIBLE;
        group.setExpanded(open);
        itemBinding.recyclerView.setVisibility(open ? View.VISIBLE : View.GONE);
        itemBinding.expandIcon.setRotation(open ? 180f : 0f);
    }
}
