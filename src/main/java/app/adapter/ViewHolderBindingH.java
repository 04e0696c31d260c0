/*
 * Row holder for FileListAdapter built on an ItemHeaderBinding5. The binding's root becomes the
 * item view, and the binding is kept for reaching its views.
 */
package app.adapter;

import app.databinding.ItemHeaderBinding5;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingH extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ItemHeaderBinding5 binding;

    public ViewHolderBindingH(FileListAdapter adapter, ItemHeaderBinding5 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
