/*
 * Row holder for FileListAdapter built on a BaseCardBinding. The binding's root becomes the item
 * view, and the binding is kept for reaching the row's views.
 */
package app.adapter;

import app.databinding.BaseCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingI extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final BaseCardBinding binding;

    public ViewHolderBindingI(FileListAdapter adapter, BaseCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
