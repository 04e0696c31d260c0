/*
 * Offers a ListView-style API on a RecyclerView. The count methods read the FileListAdapter stored
 * by setAdapterView. The remaining ListView-like methods return fixed values.
 */
package landatro.device.manager.filemanager.view;

import app.adapter.FileListAdapter;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileItem;

import java.util.Iterator;

public class ListRecyclerView extends RecyclerView {
    public FileListAdapter adapter;

    public ListRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public void setChoiceMode(int i) {

    }

    @Override
    public FileListAdapter getAdapter() {
        return adapter;
    }

    public void setAdapterView(FileListAdapter adapter) {
        this.adapter = adapter;
    }

    public long[] getCheckItemIds() {
        return new long[] { 0 };
    }

    /**
     * Counts items in the adapter's current list whose selected flag is set; with five items and
     * two selected it returns 2.
     */
    public int getCheckedItemCount() {
        int count = 0;
        Iterator iterator = adapter.differ.getCurrentList().iterator();

        while(iterator.hasNext()) {
            FileItem item = (FileItem)iterator.next();
            if (item.selected) {
                ++count;
            }
        }

        return count;
    }

    public long[] getCheckedItemIds() {
        return new long[] { 0 };
    }

    public int getFirstVisiblePosition() {
        return 0;
    }

    public int getSelectedItemPosition() {
        return 0;
    }

    /**
     * Requires setAdapterView to have been called first.
     */
    public int getCount() {
        return this.adapter.getItemCount();
    }
}
