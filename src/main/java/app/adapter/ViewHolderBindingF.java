/*
 * Row holder for FileListAdapter built on an ItemHeaderBinding4. The binding's root becomes the
 * item view, and the binding is kept for reaching the row's views.
 */
package app.adapter;

import app.databinding.ItemHeaderBinding4;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingF extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ItemHeaderBinding4 binding;

    public ViewHolderBindingF(FileListAdapter adapter, ItemHeaderBinding4 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
