/*
 * Row holder for FileListAdapter built on a CardHeaderBinding. The binding's root becomes the item
 * view, and the binding is kept for reaching the row's views.
 */
package app.adapter;

import app.databinding.CardHeaderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingO extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final CardHeaderBinding binding;

    public ViewHolderBindingO(FileListAdapter adapter, CardHeaderBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
