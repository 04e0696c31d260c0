/*
 * Row holder for an AppsAdapter that caches its image, title and subtitle views. When a row is
 * tapped, it sends the row's index to the adapter's selection listener, cast to
 * ApplicationFolderActivity. The index is read from the item view's Integer tag.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AppsAdapter;

import landatro.device.manager.activity.ApplicationFolderActivity;

public final class FolderItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppsAdapter adapter;
    public final ImageView imageView;
    public final View rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    public FolderItemHolder(AppsAdapter appsAdapter, View view) {
        super(view);
        this.adapter = appsAdapter;
        this.imageView = (ImageView) this.itemView.findViewById(2131361942);
        this.titleView = (TextView) this.itemView.findViewById(2131361940);
        this.subtitleView = (TextView) this.itemView.findViewById(2131362415);
        TextView textView = (TextView) this.itemView.findViewById(2131362447);
        CheckBox checkBox = (CheckBox) this.itemView.findViewById(2131363448);
        this.rootView = view;
        // Clicks land on itemView, so onClick reads the tag that bind code stored on itemView. A
        // missing or non-Integer tag makes the cast in onClick fail.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        ((ApplicationFolderActivity) this.adapter.selectionListener).onIndexSelected((Integer) view.getTag());
    }
}
