/*
 * Pairs an IconRowBaseBinding row with the VideoFolderAdapter that created it, using the binding's
 * root as the item view.
 */
package app.ui.adapter;

import app.databinding.IconRowBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WrapperViewHolder extends RecyclerView.ViewHolder {
    public final IconRowBaseBinding binding;
    public final VideoFolderAdapter owner;

    public WrapperViewHolder(VideoFolderAdapter owner, IconRowBaseBinding itemBinding) {
        super(itemBinding.getRoot());
        this.owner = owner;
        binding = itemBinding;
    }
}
