/*
 * RecyclerView adapter that runs in one of two modes, fixed by the constructor. In mode 0 it shows
 * at most limit files as FileViewHolder cards, and the last shown card carries a count of the
 * hidden files. In mode 1 it inflates limit as a layout resource and binds each item through
 * data-binding variables. The no-argument constructor leaves files, limit and listener for the
 * caller to assign before use. Holders read files, limit and listener back through their owner
 * reference.
 */
package app.ui.adapter;

import app.databinding.AbstractAvatarCardBinding;
import app.review.ItemClickHandler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class FileListAdapter extends RecyclerView.Adapter {
    /**
     * In mode 0 this is the maximum number of rows shown; in mode 1 it is the layout resource
     * inflated for each row.
     */
    public int limit;
    public List<File> files;
    public final int mode;
    public Object listener;

    public FileListAdapter() {
        mode = 1;
    }

    public FileListAdapter(int limit, List<File> arrayList, FileSelectionState fileSelectionState) {
        mode = 0;
        this.limit = limit;
        files = arrayList;
        listener = fileSelectionState;
    }



    @Override
    public int getItemCount() {
        switch (mode) {
            case 0:
                int result = 0;
                int size;
                List<File> list = files;
                if (list == null) return result;
                size = list != null ? list.size() : 0;
                // Caps the count: 12 files with limit 5 gives 5 rows, and 3 files gives 3.
                if (size > limit) result = limit;
                else if (list != null) result = list.size();
                return result;
            default:
                ArrayList list2 = (ArrayList) files;
                return list2 == null ? 0 : list2.size();
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        switch (mode)  {
            case 0:
                FileViewHolder viewHolder2 = (FileViewHolder) viewHolder;

                File file = (File) files.get(i);

                // Rows at or past index limit - 1 get the count, so with limit 5, index 4 is
                // flagged.
                if (i >= limit - 1) {
                    viewHolder2.bindFile(file, true);
                } else {
                    viewHolder2.bindFile(file, false);
                }
                return;
            default:
                if (viewHolder instanceof DataBindingViewHolder) {
                    DataBindingViewHolder bindingViewHolder = (DataBindingViewHolder) viewHolder;
                    Object item = (Object) ((ArrayList) files).get(i);
                    ViewDataBinding dataBinding = bindingViewHolder.binding;
                    // setVariable takes data-binding variable ids: 7 receives the item, and 4
                    // receives the adapter's listener as an ItemClickHandler.
                    i = 7;
                    dataBinding.setVariable(i, item);
                    i = 4;
                    ItemClickHandler callback = (ItemClickHandler) bindingViewHolder.owner.listener;
                    dataBinding.setVariable(i , callback);
                    // executePendingBindings applies the values at once, so a recycled row does
                    // not briefly show its previous item.
                    dataBinding.executePendingBindings();

                }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (mode) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                AbstractAvatarCardBinding itemBinding = (AbstractAvatarCardBinding) DataBindingUtil.inflate(from, 2131558727, viewGroup, false);
                return new FileViewHolder(this, itemBinding);
                default:
                    ViewDataBinding e9 = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), limit, viewGroup, false);
                    return new DataBindingViewHolder(this, e9);

        }
    }
}
