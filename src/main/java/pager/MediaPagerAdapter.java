package pager;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import landatro.device.manager.room.main.tables.mediaModel;

import java.io.File;
import java.util.ArrayList;

/**
 * The media folder's single-item pager: one full-size page per file of the folder, in list order,
 * showing the file's picture (or a video's first frame) from its path.
 */
public final class MediaPagerAdapter extends RecyclerView.Adapter<MediaPagerAdapter.PageHolder> {
    public final ArrayList<mediaModel> items;
    // The folder type the screen was opened with (MediaFolderActivity.folderType).
    public final int type;

    public MediaPagerAdapter(ArrayList<mediaModel> items, int type) {
        this.items = items;
        this.type = type;
    }

    public static final class PageHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public PageHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    @Override
    public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewPager2 requires pages that fill the pager.
        ImageView image = new ImageView(parent.getContext());
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        return new PageHolder(image);
    }

    @Override
    public void onBindViewHolder(PageHolder holder, int position) {
        Glide.with(holder.image.getContext()).load(new File(items.get(position).filePath)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
