/*
 * Turns a click on a view-options control into one action on its DisplayOptionsFragment, chosen by
 * the integer given at construction: a layout mode, a sort key, or selecting or clearing every
 * file. Sort actions first store the key in the static FileBrowserFragment.sortMode, so every
 * fragment sees the choice, then sort with the same string.
 */
package app.filebrowser;

import android.view.View;

import java.util.Iterator;

import app.files.FileItem;

public final class ViewOptionClickListener implements View.OnClickListener {
    public final DisplayOptionsFragment owner;
    /**
     * Picks the case in onClick. Values 0 to 17 each have their own action; any other value sets
     * "medium_list".
     */
    public final int switching_field;

    public ViewOptionClickListener(DisplayOptionsFragment owner, int i) {
        this.switching_field = i;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.switching_field) {
            case 0:
                this.owner.setLayoutMode("small_list");
                return;
            case 1:
                this.owner.setLayoutMode("large_details");
                return;
            case 2:
                this.owner.setLayoutMode("medium_details");
                return;
            case 3:
                this.owner.setLayoutMode("small_details");
                return;
            case 4:
                FileBrowserFragment.sortMode = "name_asc";
                this.owner.sortFiles("name_asc");
                return;
            case 5:
                FileBrowserFragment.sortMode = "name_desc";
                this.owner.sortFiles("name_desc");
                return;
            case 6:
                FileBrowserFragment.sortMode = "size_asc";
                this.owner.sortFiles("size_asc");
                return;
            case 7:
                FileBrowserFragment.sortMode = "size_desc";
                this.owner.sortFiles("size_desc");
                return;
            case 8:
                FileBrowserFragment.sortMode = "modified_date_asc";
                this.owner.sortFiles("modified_date_asc");
                return;
            case 9:
                // The double underscore is the exact key that FileBrowserFragment.sortFiles
                // matches for its newest-first order.
                FileBrowserFragment.sortMode = "modified__date_desc";
                this.owner.sortFiles("modified__date_desc");
                return;
            case 10:
                FileBrowserFragment.sortMode = "type_asc";
                this.owner.sortFiles("type_asc");
                return;
            case 11:
                FileBrowserFragment.sortMode = "type_desc";
                this.owner.sortFiles("type_desc");
                return;
            case 12:
                DisplayOptionsFragment displayOptionsFragment = this.owner;
                // Marks every entry selected. notifyDataSetChanged then redraws all rows, because
                // no single changed position is reported, and the popup is closed.
                Iterator it = displayOptionsFragment.files.iterator();
                while (it.hasNext()) {
                    ((FileItem) it.next()).selected = true;
                }
                displayOptionsFragment.adapter.notifyDataSetChanged();
                displayOptionsFragment.optionsPopup.dismiss();
                return;
            case 13:
                DisplayOptionsFragment displayOptionsFragment2 = this.owner;
                // Same as case 12, but clears every selection.
                Iterator it2 = displayOptionsFragment2.files.iterator();
                while (it2.hasNext()) {
                    ((FileItem) it2.next()).selected = false;
                }
                displayOptionsFragment2.adapter.notifyDataSetChanged();
                displayOptionsFragment2.optionsPopup.dismiss();
                return;
            case 14:
                // These three strings are the ones FileBrowserFragment.setLayoutMode turns into
                // grids of 4, 5 and 6 columns.
                this.owner.setLayoutMode("large_icon");
                return;
            case 15:
                this.owner.setLayoutMode("medium_icon");
                return;
            case 16:
                this.owner.setLayoutMode("small_icon");
                return;
            case 17:
                this.owner.setLayoutMode("large_list");
                return;
            default:
                this.owner.setLayoutMode("medium_list");
                return;
        }
    }
}
