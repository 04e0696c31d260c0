/*
 * Long-click listener shared by expandable list holders, where mode picks the adapter and holder
 * types that the stored references are cast to. Mode 0 expects a DuplicateContactsAdapter and a
 * GroupHolder, mode 1 expects a MediaAdapter2 and a ChildHolder, and any other mode expects a
 * MediaAdapter2 and a HeaderViewHolder2. In the media modes the flat adapter position is mapped to
 * a group index and a child index, and the File at that spot is passed to the adapter's media
 * listener.
 */
package app.ui.adapter;

import app.model3.BackupSnapshot;
import app.model3.FileGroup;
import app.model3.ListDisplayState;
import expandable.ExpandableGroupAdapter;
import expandable.ExpandableViewHolder;

import android.view.View;

import java.io.File;
import java.util.ArrayList;

public final class ClickDispatcher implements View.OnLongClickListener {
    public final int mode;
    public final ExpandableGroupAdapter groupAdapter;
    public final ExpandableViewHolder viewHolder;

    public ClickDispatcher(ExpandableGroupAdapter groupAdapter, ExpandableViewHolder viewHolder, int mode) {
        this.mode = mode;
        this.groupAdapter = groupAdapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
    // Starts true so a handled long press is consumed, and is set false when the position maps
    // past the last group.
    boolean adapter = true;
        switch (this.mode) {
            case 0:
                DuplicateContactsAdapter duplicateContactsAdapter = (DuplicateContactsAdapter) this.groupAdapter;
                GroupHolder groupViewHolder = (GroupHolder) this.viewHolder;
                ArrayList arrayList = duplicateContactsAdapter.groups;
                // groupIndexOf turns the flat position into a group index, which picks the
                // FileGroup; childIndexOf then takes that group index and the same flat position
                // to find the entry within the group's items.
                int groupPosition = duplicateContactsAdapter.groupIndexOf(groupViewHolder.getAbsoluteAdapterPosition());
                Object obj = arrayList.get(groupPosition);
                int groupIndex = duplicateContactsAdapter.groupIndexOf(groupViewHolder.getAbsoluteAdapterPosition());
                int childIndex = duplicateContactsAdapter.childIndexOf(groupIndex, groupViewHolder.getAbsoluteAdapterPosition());
                Object obj2 = ((FileGroup) obj).items.get(childIndex);

                BackupSnapshot duplicateContact = (BackupSnapshot) obj2;
                int duplicateIndex = duplicateContactsAdapter.contactGroups.indexOf(duplicateContact);
                duplicateContactsAdapter.deleteHost.getClass();
                // Returning false leaves the long press unconsumed, so other handling on the view
                // can still run.
                return false;
            case 1:
                ChildHolder fileListFragment = (ChildHolder) this.viewHolder;
                int b = fileListFragment.getBindingAdapterPosition();
                MediaAdapter2 mediaAdapter = (MediaAdapter2) this.groupAdapter;
                // Guards against a position that maps beyond the groups list. For example, with 3
                // groups (indexes 0 to 2), a result of 3 means nothing is dispatched and false is
                // returned.
                if (mediaAdapter.groupIndexOf(b) > mediaAdapter.groups.size() - 1) {
                    adapter = false;
                } else {
                    Object obj3 = mediaAdapter.groups.get(mediaAdapter.groupIndexOf(fileListFragment.getBindingAdapterPosition()));
                    // The group must be a ListDisplayState whose entries hold File objects, or the
                    // casts fail.
                    Object obj4 = ((ListDisplayState) obj3).entries.get(mediaAdapter.childIndexOf(mediaAdapter.groupIndexOf(fileListFragment.getBindingAdapterPosition()), fileListFragment.getBindingAdapterPosition()));
                    mediaAdapter.mediaListener.onFileSaved((File) obj4);
                }
                return adapter;
            default:
                // Repeats the mode 1 lookup with a HeaderViewHolder2, so every mode other than 0
                // and 1 lands here.
                HeaderViewHolder2 headerViewHolder = (HeaderViewHolder2) this.viewHolder;
                int b2 = headerViewHolder.getBindingAdapterPosition();
                MediaAdapter2 mediaAdapter2 = (MediaAdapter2) this.groupAdapter;
                if (mediaAdapter2.groupIndexOf(b2) > mediaAdapter2.groups.size() - 1) {
                    adapter = false;
                } else {
                    Object obj5 = mediaAdapter2.groups.get(mediaAdapter2.groupIndexOf(headerViewHolder.getBindingAdapterPosition()));
                    Object obj6 = ((ListDisplayState) obj5).entries.get(mediaAdapter2.childIndexOf(mediaAdapter2.groupIndexOf(headerViewHolder.getBindingAdapterPosition()), headerViewHolder.getBindingAdapterPosition()));
                    mediaAdapter2.mediaListener.onFileSaved((File) obj6);
                }
                return adapter;
        }
    }
}
