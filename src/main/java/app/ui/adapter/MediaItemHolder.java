/*
 * Holder that links a photo-row binding to its MediaAdapter, so binding can read the adapter-wide
 * view mode through the holder.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PhotoItemBaseBinding;

public final class MediaItemHolder extends RecyclerView.ViewHolder {
    public final MediaAdapter adapter;
    public final PhotoItemBaseBinding binding;

    public MediaItemHolder(MediaAdapter mediaAdapter, PhotoItemBaseBinding photoItemBaseBinding) {
        super(photoItemBaseBinding.getRoot());
        this.adapter = mediaAdapter;
        this.binding = photoItemBaseBinding;
    }
}
