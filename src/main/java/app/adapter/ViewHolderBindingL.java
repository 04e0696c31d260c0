/*
 * Row holder for FileListAdapter built on an ItemIconTextBinding2. The binding's root becomes the
 * item view, and the binding is kept for reaching its views.
 */
package app.adapter;

import app.databinding.ItemIconTextBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingL extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ItemIconTextBinding2 binding;

    public ViewHolderBindingL(FileListAdapter adapter, ItemIconTextBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
