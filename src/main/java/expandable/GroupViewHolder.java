package expandable;

import android.view.View;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

/** Holder of a group's header row in an ExpandableGroupAdapter. */
public class GroupViewHolder extends StickyHeaderGridAdapter.HeaderViewHolder {
    public GroupViewHolder(View itemView) {
        super(itemView);
    }
}
