/*
 * Row holder for FileListAdapter built on a ListItemBinding2. The binding's root becomes the item
 * view, and the binding is kept for reaching the row's views.
 */
package app.adapter;

import app.databinding.ListItemBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingM extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ListItemBinding2 binding;

    public ViewHolderBindingM(FileListAdapter adapter, ListItemBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
