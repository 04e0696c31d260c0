/*
 * Holds one category row and turns a tap on it into an index selection on the hosting activity.
 * The constructor caches the row's icon, title and container views and registers the holder as the
 * row's click listener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.activity.AppSpecificCategoryActivity;

public final class CategoryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public final AppListAdapter3 host;
    public final ImageView icon;
    public final TextView title;
    public final RelativeLayout container;
    public final View rootView;


    public CategoryViewHolder(AppListAdapter3 categoryAdapter, View view) {
        super(view);
        host = categoryAdapter;
        icon = (ImageView) view.findViewById(R.id.img_icon);
        title = (TextView) view.findViewById(R.id.txt_strg_title);
        container = (RelativeLayout) view.findViewById(R.id.container);
        rootView = view;
        itemView.setOnClickListener(this);
    }

    /**
     * The adapter's context must be an AppSpecificCategoryActivity and the row must carry an
     * Integer tag; otherwise the cast or the unboxing throws.
     */
    @Override
    public final void onClick(View view) {
        ((AppSpecificCategoryActivity) host.context).onIndexSelected(
                (Integer)view.getTag()
        );
    }

}
