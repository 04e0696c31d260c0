/*
 * Caches the image, title, subtitle and container views of one list row. A tap anywhere on the row
 * goes to the owning AppListAdapter4's listener, along with the index stored in the row view's
 * tag.
 */
package app.ui.adapter;

import landatro.device.manager.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppListAdapter4 adapter;
    public final RelativeLayout container;
    public final View rootView;
    public final ImageView thumbnail;
    public final TextView subtitleView;

    public final TextView titleView;

    public ItemClickHolder(final AppListAdapter4 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        thumbnail = itemView.findViewById(R.id.image);
        titleView = itemView.findViewById(R.id.title);
        subtitleView = itemView.findViewById(R.id.text);
        container = itemView.findViewById(R.id.container);
        rootView = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The tag must be an Integer set by whoever binds the row; a tag of any other type throws
        // ClassCastException here.
        Integer v = (Integer) view.getTag();
        this.adapter.listener.onIndexSelected(v);
    }
}
