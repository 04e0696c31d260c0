/*
 * Row holder for FileListAdapter built on an IconLabelBinding. The binding's root becomes the item
 * view, and the binding is kept for reaching the row's views.
 */
package app.adapter;

import app.databinding.IconLabelBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingP extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final IconLabelBinding binding;

    public ViewHolderBindingP(FileListAdapter adapter, IconLabelBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
