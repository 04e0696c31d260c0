/*
 * Caches the icon, title, subtitle and extra layout views of one AppListAdapter3 row, and turns a
 * tap on the row into an index callback. The constructor finds each child view once, so binding
 * does not search the view tree again. onClick reads the row's position from the view tag and
 * passes it to the adapter's primaryParam, cast to SpecificCategoryApps.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;
import landatro.device.manager.activity.SpecificCategoryApps;

public final class CategoryAppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppListAdapter3 owner;
    public final View rootView;
    public final ImageView iconView;
    public final RelativeLayout extraLayout;
    public final TextView titleView;
    public final TextView subtitleView;

    public CategoryAppViewHolder(AppListAdapter3 owner, View itemView) {
        super(itemView);
        this.owner = owner;
        View v = itemView.findViewById(R.id.icon);
        iconView = (ImageView) v;

        v = itemView.findViewById(2131361945);
        titleView = (TextView) v;

        v = itemView.findViewById(R.id.subtitle);
        subtitleView = (TextView) v;

        v = itemView.findViewById(R.id.layout_permission);
        extraLayout = (RelativeLayout) v;

        rootView = itemView;
        itemView.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        // The tag must be an Integer set during binding; a missing tag gives null, which fails
        // when unboxed for onIndexSelected.
        Integer position = (Integer) v.getTag();
        SpecificCategoryApps callback = (SpecificCategoryApps) owner.primaryParam;
        callback.onIndexSelected(position);
    }
}
