/*
 * Row holder for FileListAdapter built on an ImageTextBaseBinding2. The binding's root becomes the
 * item view, and the binding is kept for reaching the row's views.
 */
package app.adapter;

import app.databinding.ImageTextBaseBinding2;

import androidx.recyclerview.widget.RecyclerView;

public final class ViewHolderBindingJ extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final ImageTextBaseBinding2 binding;

    public ViewHolderBindingJ(FileListAdapter adapter, ImageTextBaseBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
