/*
 * RecyclerView adapter for a list of MediaInfo storage entries, shown with the item_app layout
 * through StorageItemHolder. Binding picks an icon from the entry's album text, builds an HTML
 * detail line from the track number, mime type and progress, and wires the checkbox and long-press
 * listeners with the holder as tag. Photo thumbnails that are not cached load through an
 * ImageLoadTask. The adapter keeps one pending task per ImageView so that rebinding the view
 * cancels the old load. StorageItemHolder updates the anySelected flag on taps, and this adapter
 * keeps it.
 */
package app.ui.adapter;

import app.chip.ChipGroupCheckListener;
import app.model3.MediaInfo;
import app.ui.folder.LongClickHandler;
import app.ui3.FileBrowserFragment;
import app.util3.AppUtils;
import androidx.core.content.ContextCompat;
import app.core.StringUtils;

import landatro.device.manager.R;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StorageListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter
{
    /**
     * A single checked-change listener, built in mode 9, is shared by every row's checkbox.
     */
    public final ChipGroupCheckListener checkListener = new ChipGroupCheckListener(this, 9);
    public final FileBrowserFragment alternateFragment;
    public final LongClickHandler longClickListener;
    public final androidx.fragment.app.FragmentActivity context;
    public boolean anySelected = false;
    public List items;
    public final FileBrowserFragment fragment;
    public final String colorizedLabel;
    public final FileBrowserFragment trashFragment;
    /**
     * Maps each icon view to its running thumbnail load, so a recycled view can cancel a load
     * started for the entry it showed before.
     */
    private final Map<ImageView, ImageLoadTask> pendingLoads = new HashMap<>();
    public StorageListAdapter(androidx.fragment.app.FragmentActivity context, List list, FileBrowserFragment fragment, FileBrowserFragment fileBrowserFragment, FileBrowserFragment folderBrowserFragment) {
        super();
        this.longClickListener = new LongClickHandler(this, 3);

        this.items = list;
        this.context = context;

        this.fragment = fragment;

        this.alternateFragment = fileBrowserFragment;

        this.trashFragment = folderBrowserFragment;

        // Built once: the item_s text wrapped as HTML in the blue picker colour. It is reused
        // between the fields of every detail line.
        this.colorizedLabel = AppUtils.toColoredHtml(context.getResources().getString(R.string.item_s),""+ ContextCompat.getColor(context, R.color.blue_color_picker));

    }

    public final void updateItems(List newItems) {
        // An empty list is ignored, and the current items and views stay as they were.
        if(!newItems.isEmpty()) {
            items = newItems;
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        StorageItemHolder holder = (StorageItemHolder)viewHolder;
        // Any old load for this icon view is cancelled before the rebind so it can be dropped in
        // favour of the new entry; cancel(false) does not interrupt a task that is already
        // running.
        ImageLoadTask pendingLoad = pendingLoads.remove(holder.icon);
        if (pendingLoad != null) pendingLoad.cancel(false);
        if(!items.isEmpty()) {
            MediaInfo mediaInfo = (MediaInfo) items.get(i);
            String album = mediaInfo.album;
            Context ctx = context;
            // Albums are checked in order and the first match wins. The starred check is reached
            // only when no album matches, and an entry that matches nothing and is not starred
            // gets the warning icon.
            if (album.equalsIgnoreCase(ctx.getResources().getString(R.string.answers))) {
                AppUtils.loadImageUrl(ctx, mediaInfo.name, holder.icon);
            }else if (mediaInfo.album.equalsIgnoreCase(ctx.getResources().getString(R.string.contacts))) {
                holder.icon.setImageBitmap( com.bumptech.glide.AppHelpers.getAppIconBitmap(ctx, ((MediaInfo) items.get(i)).artist));
            } else if (mediaInfo.album.equalsIgnoreCase(ctx.getResources().getString(R.string.photos))) {
                // A cached thumbnail is used directly. Otherwise a background task loads it for
                // this entry and view, and the task is recorded so a later rebind can cancel it.
                if (((MediaInfo) items.get(i)).thumbnail != null) {
                    holder.icon.setImageBitmap(((MediaInfo) items.get(i)).thumbnail);
                } else {
                    MediaInfo model = (MediaInfo) items.get(i);
                    ImageView view = holder.icon;
                    ImageLoadTask imageLoadTask = (new ImageLoadTask());
                    ((ImageLoadTask)imageLoadTask).bitmap = null;
                    ((ImageLoadTask)imageLoadTask).data = ctx;
                    ((ImageLoadTask)imageLoadTask).source = model;
                    ((ImageLoadTask)imageLoadTask).imageView = view;
                    ((ImageLoadTask)imageLoadTask).execute(new Void[0]);
                    pendingLoads.put(view, imageLoadTask);
                }
            } else if (mediaInfo.album.equalsIgnoreCase(ctx.getResources().getString(R.string.phone_documents))) {
                holder.icon.setImageResource(R.drawable.ic_menu_manage);
            } else if (mediaInfo.album.equalsIgnoreCase(ctx.getResources().getString(2131952144))) {
                holder.icon.setImageResource(R.drawable.outline_pressed);
            } else if (mediaInfo.album.equalsIgnoreCase(ctx.getResources().getString(R.string.bookmarks))) {
                holder.icon.setImageResource(R.drawable.outline_edit_document_24);
            } else if (mediaInfo.album.equalsIgnoreCase(ctx.getResources().getString(2131952562))) {
                holder.icon.setImageResource(R.drawable.baseline_drive_file_move_24);
            } else if (mediaInfo.starred) {
                holder.icon.setImageResource(2131231375);
            } else {
                holder.icon.setImageResource(R.drawable.ic_warning);
            }


            int trackNumber = mediaInfo.trackNumber;
            // Progress is shown with two decimals, so 42.5 becomes "42.50". The decimal mark
            // follows the default locale because no locale is given.
            String totalItems = String.format("%.2f", mediaInfo.progress);

            // If trackNumber != -1, prepend the item count
            String finalDisplay;
            // -1 marks an entry without an item count. For example, trackNumber 3, mimeType
            // "video" and progress 42.5 give "3 item(s) <label> video <label> 42.50%" before HTML
            // parsing.
            if (trackNumber != -1) {
                finalDisplay = trackNumber + " item(s) " + colorizedLabel + " " + mediaInfo.mimeType + " " + colorizedLabel + " " + totalItems + "%";
            } else {
                finalDisplay = mediaInfo.mimeType + " " + colorizedLabel + " " + totalItems + "%";
            }

            Spanned spanned = (Spanned) Html.fromHtml(
                    finalDisplay,
                    Html.FROM_HTML_MODE_LEGACY
            );
            holder.size.setText(spanned);

            // Set file name
            holder.name.setText(mediaInfo.path);



            // Update progress
            int progress = (int) mediaInfo.progress;
            // The bar gets only the integer part, so 42.5 sets it to 42.
            holder.progress.setProgress(progress);

// Show/hide divider based on position
            if (i == items.size() - 1)
                holder.divider.setVisibility(View.GONE);
            else
                holder.divider.setVisibility(View.VISIBLE);

// Handle checkbox visibility
            if (mediaInfo.encrypted) {
                holder.checkBox.setVisibility(View.VISIBLE);
            } else {
                holder.checkBox.setVisibility(View.INVISIBLE);
            }

// Remove previous listener
            holder.checkBox.setOnCheckedChangeListener(null);
            // The listener was removed just before, so restoring the stored hidden state on a
            // recycled checkbox does not reach the shared listener as a change.
            holder.checkBox.setChecked(mediaInfo.hidden);

// Attach tag and re-add listener
            holder.checkBox.setTag(holder);
            holder.checkBox.setOnCheckedChangeListener(checkListener);
            // StorageItemHolder.onClick reads this tag to find the row's holder.
            holder.container.setTag(holder);
            holder.container.setOnLongClickListener(longClickListener);

        }
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = StringUtils.inflate(parent, R.layout.item_app, parent, false);
        return new StorageItemHolder(this, v);
    }


}
