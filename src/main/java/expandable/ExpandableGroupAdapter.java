package expandable;

import android.view.ViewGroup;

import com.codewaves.stickyheadergrid.StickyHeaderGridAdapter;

/**
 * Adapter of groups, each a header row followed by its child rows, laid out by
 * StickyHeaderGridLayoutManager: groups are the grid's sections and children its items.
 * Subclasses give the counts and create and bind the holders; for creating and binding they
 * override either name of each pair (createGroupViewHolder or onCreateGroupViewHolder, ...), and
 * the other one hands on to it.
 */
public abstract class ExpandableGroupAdapter extends StickyHeaderGridAdapter {

    public abstract int getGroupCount();

    public abstract int getChildCount(int group);

    public GroupViewHolder createGroupViewHolder(ViewGroup parent) {
        return onCreateGroupViewHolder(parent);
    }

    public GroupViewHolder onCreateGroupViewHolder(ViewGroup parent) {
        return createGroupViewHolder(parent);
    }

    public ChildViewHolder createChildViewHolder(ViewGroup parent) {
        return onCreateChildViewHolder(parent);
    }

    public ChildViewHolder onCreateChildViewHolder(ViewGroup parent) {
        return createChildViewHolder(parent);
    }

    public void bindGroupViewHolder(GroupViewHolder holder, int group) {
        onBindGroupViewHolder(holder, group);
    }

    public void onBindGroupViewHolder(GroupViewHolder holder, int group) {
        bindGroupViewHolder(holder, group);
    }

    public void bindChildViewHolder(ChildViewHolder holder, int group, int child) {
        onBindChildViewHolder(holder, group, child);
    }

    public void onBindChildViewHolder(ChildViewHolder holder, int group, int child) {
        bindChildViewHolder(holder, group, child);
    }

    /** The group that holds the adapter position, or -1 when it is out of range. */
    public final int getGroupIndex(int position) {
        return getAdapterPositionSection(position);
    }

    public final int groupIndexOf(int position) {
        return getAdapterPositionSection(position);
    }

    public final int sectionIndexOf(int position) {
        return getAdapterPositionSection(position);
    }

    public final int getSectionIndex(int position) {
        return getAdapterPositionSection(position);
    }

    public final int getGroupPosition(int position) {
        return getAdapterPositionSection(position);
    }

    /** The child's index in its group, or -1 for the group's header row. */
    public final int getChildPosition(int group, int position) {
        return getItemSectionOffset(group, position);
    }

    /** The child's index in its group, or -1 for the group's header row. */
    public final int getPositionInSection(int group, int position) {
        return getItemSectionOffset(group, position);
    }

    /** Redraws every group after the groups changed. */
    public final void notifyDataChanged() {
        notifyAllSectionsDataSetChanged();
    }

    /** Redraws one child row of a group. */
    public final void notifyChildChanged(int group, int child) {
        notifySectionItemChanged(group, child);
    }

    /** The child's index in its group, or -1 for the group's header row. */
    public final int getChildIndex(int group, int position) {
        return getItemSectionOffset(group, position);
    }

    public final int childIndexOf(int group, int position) {
        return getItemSectionOffset(group, position);
    }

    @Override
    public final int getSectionCount() {
        return getGroupCount();
    }

    @Override
    public final int getSectionItemCount(int section) {
        return getChildCount(section);
    }

    @Override
    public final HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType) {
        return onCreateGroupViewHolder(parent);
    }

    @Override
    public final ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        return onCreateChildViewHolder(parent);
    }

    @Override
    public final void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section) {
        onBindGroupViewHolder((GroupViewHolder) viewHolder, section);
    }

    @Override
    public final void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset) {
        onBindChildViewHolder((ChildViewHolder) viewHolder, section, offset);
    }
}
