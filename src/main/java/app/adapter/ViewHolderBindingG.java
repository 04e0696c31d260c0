/*
 * Row holder for FileListAdapter built on a SimpleCardBinding. The binding's root becomes the item
 * view, and the binding is kept for reaching its views.
 */
package app.adapter;

import app.databinding.SimpleCardBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingG extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final SimpleCardBinding binding;

    public ViewHolderBindingG(FileListAdapter adapter, SimpleCardBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
