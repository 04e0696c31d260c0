/*
 * A grid row holder that toggles an item's selection when its row is tapped. The constructor finds
 * the row's views and keeps the preview's original background. onClick finds the row through the
 * view's tag, which MediaAdapter sets when binding. In selection mode it flips the model's
 * isSelected flag and updates the highlight and check mark. It then reports the position and the
 * recomputed selection flag to the folder activity.
 */
package app.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.room.main.tables.mediaModel;

public final class MediaGridHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final ImageView btnPlayVideo;
    public final ImageView iconView;
    public final TextView nameView;
    public final ImageView checkView;
    public final ConstraintLayout preview;
    public final View itemView;
    private final Drawable.ConstantState previewBackground;

    public MediaGridHolder(MediaAdapter adapter, View view) {
        super(view);

        this.adapter = adapter;

        this.nameView = (TextView) view.findViewById(R.id.tvTitle);
        this.iconView = (ImageView) view.findViewById(R.id.iconView);
        this.checkView = (ImageView) view.findViewById(R.id.img_check);
        this.btnPlayVideo = (ImageView) view.findViewById(R.id.btnPlayVideo);
        this.preview = (ConstraintLayout) view.findViewById(R.id.preview);
        Drawable background = this.preview.getBackground();
        // Keeping the ConstantState lets deselection build a fresh copy of the original
        // background. A null background is restored as null.
        this.previewBackground = background == null ? null : background.getConstantState();
        this.itemView = view;
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        MediaGridHolder mediaItemHolder = (MediaGridHolder) view.getTag();
        // A missing tag, or a holder no longer in the adapter, gives -1 and the click is ignored.
        int position = mediaItemHolder == null ? -1 : mediaItemHolder.getAbsoluteAdapterPosition();
        if (position == -1) {
            return;
        }
        MediaAdapter myMusicAdapter = this.adapter;
        mediaModel absFile = (mediaModel) myMusicAdapter.items.get(position);

        // Outside selection mode nothing is toggled, but the activity is still told about the tap
        // below.
        if (myMusicAdapter.selectionMode) {
            boolean booleanValue = absFile.isSelected;
            if (booleanValue) {
                absFile.isSelected = false;
                mediaItemHolder.preview.setBackground(mediaItemHolder.previewBackground == null
                        ? null : mediaItemHolder.previewBackground.newDrawable());
                mediaItemHolder.checkView.setVisibility(View.GONE);
            } else {
                absFile.isSelected = true;
                // Selecting also sets a highlight colour on the preview area. Deselecting restores
                // the preview's original background.
                mediaItemHolder.preview.setBackgroundColor(myMusicAdapter.context.getResources().getColor(R.color.nativeAd3));
                mediaItemHolder.checkView.setVisibility(View.VISIBLE);
            }
        }

        // The flag is recomputed over all items after the toggle, so turning off the last
        // selection reports false.
        this.adapter.activity.updateSelectionUi(position,
                MediaAdapter.updateSelectionFlag(this.adapter, this.adapter.items));
    }
}
