/*
 * Adapter that shows mediaModel entries as captioned images and keeps its list in an
 * AsyncListDiffer. Each row's caption is the entry's file path. The adapter-wide viewType selects
 * the view: 2, or any entry of type 9, uses the zoomable PhotoView, and 6 uses a plain image view,
 * with the other view hidden.
 */
package app.ui.adapter;

import app.adapter.ItemDiffCallback;
import app.databinding.PhotoItemBaseBinding;

import landatro.device.manager.room.main.tables.mediaModel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;

import app.dialog3.DialogUtils;

import java.util.ArrayList;

public final class MediaAdapter extends RecyclerView.Adapter {
    public final AsyncListDiffer differ;
    public final int viewType;

    public MediaAdapter(ArrayList arrayList, int i) {
        super();
        this.differ = new AsyncListDiffer(this, new ItemDiffCallback(7));
        this.viewType = i;
        // The input is copied before it is submitted, because AsyncListDiffer expects a submitted
        // list never to be changed afterwards. The caller can keep editing its own list.
        ArrayList arrayList2 = new ArrayList();
        arrayList2.addAll(arrayList);
        this.differ.submitList(arrayList2);
    }

    @Override
    public final int getItemCount() {
        // The count comes from the differ's current list, which changes only once a submitted diff
        // has been applied.
        return this.differ.getCurrentList().size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MediaItemHolder holder = (MediaItemHolder) viewHolder;
        Object obj = this.differ.getCurrentList().get(position);
        mediaModel listModal = (mediaModel) obj;
        PhotoItemBaseBinding photoItemBaseBinding = holder.binding;
        photoItemBaseBinding.captionView.setText(listModal.filePath);
        int i2 = holder.adapter.viewType;
        PhotoView photoView = photoItemBaseBinding.photoView;
        AppCompatImageView appCompatImageView = photoItemBaseBinding.imageView;
        // The first test wins. So with viewType 6, an entry of type 9 still shows in the
        // PhotoView.
        if (i2 == 2 || listModal.type == 9) {
            photoView.setVisibility(0);
            appCompatImageView.setVisibility(8);
            DialogUtils.postImage(photoView, listModal.filePath, null, null);
        } else if (i2 == 6) {
            appCompatImageView.setVisibility(0);
            photoView.setVisibility(8);
            DialogUtils.postImage(appCompatImageView, listModal.filePath, null, null);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        PhotoItemBaseBinding photoItemBaseBinding = (PhotoItemBaseBinding) DataBindingUtil.inflate(layoutInflaterFrom, 2131558705, parent, false);
        return new MediaItemHolder(this, photoItemBaseBinding);
    }
}
