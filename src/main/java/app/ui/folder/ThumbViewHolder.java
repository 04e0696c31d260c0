/*
 * Holds the image slot of FolderAdapter's mode-0 grid. Click, long-click and touch listeners go on
 * the container only when the adapter's ThemeSettings is enabled and displayLimit is positive;
 * otherwise the slot stays inert. This matches onBindViewHolder, which hides the image under the
 * same condition. The adapter's settings must already be a ThemeSettings when this holder is
 * built, because the constructor casts it.
 */
package app.ui.folder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.review.ClickHandler;

import app.ui.touch.TouchListener;

import app.theme.ThemeSettings;

public final class ThumbViewHolder extends RecyclerView.ViewHolder {
    public final FolderAdapter adapter;
    public final ImageView thumbnail;

    public ThumbViewHolder(FolderAdapter folderAdapter, View view) {
        super(view);
        this.adapter = folderAdapter;
        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131362176);
        this.thumbnail = (ImageView) view.findViewById(2131362179);
        if (((ThemeSettings) folderAdapter.settings).enabled && folderAdapter.displayLimit > 0) {
            linearLayout.setOnClickListener(new ClickHandler(this, 2));
            linearLayout.setOnLongClickListener(new LongClickHandler(this, 0));
            linearLayout.setOnTouchListener(new TouchListener(this));
        }
    }
}
