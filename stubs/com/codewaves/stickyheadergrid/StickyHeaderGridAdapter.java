// Stand-in for com.codewaves.stickyheadergrid.StickyHeaderGridAdapter (StickyHeaderGrid, not served
// here): an adapter of sections, each a header followed by its items. Subclasses give the section
// and item counts and create and bind header and item holders; the adapter maps them onto plain
// RecyclerView positions.
package com.codewaves.stickyheadergrid;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class StickyHeaderGridAdapter extends RecyclerView.Adapter<StickyHeaderGridAdapter.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    private static final int TYPE_SHIFT = 8;

    public abstract int getSectionCount();

    public abstract int getSectionItemCount(int section);

    public abstract HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerType);

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType);

    public abstract void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int section);

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int section, int offset);

    public int getSectionHeaderViewType(int section) {
        return 0;
    }

    public int getSectionItemViewType(int section, int offset) {
        return 0;
    }

    @Override
    public final int getItemCount() {
        int count = 0;
        for (int section = 0, sections = getSectionCount(); section < sections; section++) {
            count += 1 + getSectionItemCount(section);
        }
        return count;
    }

    /** The section that holds the adapter position, or -1 when it is out of range. */
    public int getAdapterPositionSection(int position) {
        if (position < 0) {
            return -1;
        }
        int start = 0;
        for (int section = 0, sections = getSectionCount(); section < sections; section++) {
            int end = start + 1 + getSectionItemCount(section);
            if (position < end) {
                return section;
            }
            start = end;
        }
        return -1;
    }

    /** The item's index in its section, or -1 for the section header (or a position out of range). */
    public int getItemSectionOffset(int section, int position) {
        int start = 0;
        for (int s = 0; s < section; s++) {
            start += 1 + getSectionItemCount(s);
        }
        int offset = position - start - 1;
        return offset >= 0 && offset < getSectionItemCount(section) ? offset : -1;
    }

    /** The adapter position of the section's header. */
    public int getSectionHeaderPosition(int section) {
        int position = 0;
        for (int s = 0; s < section; s++) {
            position += 1 + getSectionItemCount(s);
        }
        return position;
    }

    public boolean isHeaderPosition(int position) {
        int section = getAdapterPositionSection(position);
        return section >= 0 && getItemSectionOffset(section, position) < 0;
    }

    public void notifyAllSectionsDataSetChanged() {
        notifyDataSetChanged();
    }

    /** Redraws the section's header and items. */
    public void notifySectionDataSetChanged(int section) {
        notifyItemRangeChanged(getSectionHeaderPosition(section), 1 + getSectionItemCount(section));
    }

    /** Redraws the item at position (its index in the section). */
    public void notifySectionItemChanged(int section, int position) {
        notifyItemChanged(getSectionHeaderPosition(section) + 1 + position);
    }

    @Override
    public final int getItemViewType(int position) {
        int section = getAdapterPositionSection(position);
        int offset = getItemSectionOffset(section, position);
        if (offset < 0) {
            return (getSectionHeaderViewType(section) << TYPE_SHIFT) | TYPE_HEADER;
        }
        return (getSectionItemViewType(section, offset) << TYPE_SHIFT) | TYPE_ITEM;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int internalType = viewType & ((1 << TYPE_SHIFT) - 1);
        int externalType = viewType >> TYPE_SHIFT;
        return internalType == TYPE_HEADER
                ? onCreateHeaderViewHolder(parent, externalType)
                : onCreateItemViewHolder(parent, externalType);
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        int section = getAdapterPositionSection(position);
        int offset = getItemSectionOffset(section, position);
        if (offset < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, section);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, section, offset);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isHeader() {
            return false;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
