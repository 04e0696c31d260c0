/*
 * Row holder for FileListAdapter built on an ItemAvatarBinding. The binding's root becomes the
 * item view, and the binding is kept for reaching the row's views.
 */
package app.adapter;

import app.databinding.ItemAvatarBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingK extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ItemAvatarBinding binding;

    public ViewHolderBindingK(FileListAdapter adapter, ItemAvatarBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
