/*
 * Row holder for FileListAdapter built on an AbstractImageTripleTextBinding. The binding's root
 * becomes the item view, and the binding is kept so callers can reach the row's views.
 */
package app.adapter;

import app.databinding.AbstractImageTripleTextBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingN extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final AbstractImageTripleTextBinding binding;

    public ViewHolderBindingN(FileListAdapter adapter, AbstractImageTripleTextBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
