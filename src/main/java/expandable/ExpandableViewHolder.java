package expandable;

import android.view.View;

/** Holder of a child row that its click listeners map back to its group and child index. */
public class ExpandableViewHolder extends ChildViewHolder {
    public ExpandableViewHolder(View itemView) {
        super(itemView);
    }
}
