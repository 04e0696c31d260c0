/*
 * Pairs a generic ViewDataBinding with the FileListAdapter that inflated it; that adapter's mode-1
 * binding sets variables on it.
 */
package app.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class DataBindingViewHolder extends RecyclerView.ViewHolder {

    public final ViewDataBinding binding;
    public final FileListAdapter owner;

    public DataBindingViewHolder(FileListAdapter owner, ViewDataBinding itemBinding) {
        super(itemBinding.getRoot());
        this.owner = owner;
        binding = itemBinding;
    }
}
