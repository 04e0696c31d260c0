/*
 * A list row holder that toggles an item's selection on tap, the same way as MediaGridHolder but
 * with no highlight. It finds the row through the view's tag, flips isSelected while selection
 * mode is on, and shows or hides the check mark. It then reports the position and the recomputed
 * selection flag to the folder activity.
 */
package app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.mediaModel;

public final class MediaItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final ImageView iconView;
    public final View itemView;

    public MediaItemHolder(MediaAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        TextView textView = (TextView) view.findViewById(R.id.tvDate);
        TextView tvSize = (TextView) view.findViewById(R.id.tvSize);
        ImageView iconView = (ImageView) view.findViewById(R.id.iconView);
        // Despite its name, this field holds the img_check view and is used as the selection check
        // mark. The other views found here are local only.
        this.iconView = (ImageView) view.findViewById(R.id.img_check);
        RelativeLayout relSelected = (RelativeLayout) view.findViewById(R.id.rel_selected);
        this.itemView = view;
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The view's tag must be this holder type. A missing tag gives -1 and the click is
        // ignored.
        MediaItemHolder mediaItemHolder = (MediaItemHolder) view.getTag();
        int position = mediaItemHolder == null ? -1 : mediaItemHolder.getAbsoluteAdapterPosition();
        if (position == -1) {
            return;
        }
        MediaAdapter myMusicAdapter = this.adapter;
        mediaModel absFile = (mediaModel) myMusicAdapter.items.get(position);

        if (myMusicAdapter.selectionMode) {
            boolean booleanValue = absFile.isSelected;
            if (booleanValue) {
                absFile.isSelected = false;
                mediaItemHolder.iconView.setVisibility(View.GONE);
            } else {
                absFile.isSelected = true;
                mediaItemHolder.iconView.setVisibility(View.VISIBLE);
            }
        }

        // The activity gets the tapped position and whether any item is still selected.
        this.adapter.activity.updateSelectionUi(position,
                MediaAdapter.updateSelectionFlag(this.adapter, this.adapter.items));
    }
}
