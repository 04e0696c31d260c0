package expandable;

import android.view.View;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

/** Holder of a child row in an ExpandableGroupAdapter. */
public class ChildViewHolder extends StickyHeaderGridAdapter.ItemViewHolder {
    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
