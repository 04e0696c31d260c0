/*
 * Holds one share-target row's icon and name views and forwards a click on the row to the owning
 * adapter's callback activity.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.security.snapshot.MultiItemAdapter;

import landatro.device.manager.activity.Support_App_Developer_Activity;

public final class SupportItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final View itemRoot;
    public final ImageView icon;
    // The share target's name, under its icon.
    public final TextView name;
    public final MultiItemAdapter owner;

    public SupportItemViewHolder(MultiItemAdapter multiItemAdapter, View view) {
        super(view);
        this.owner = multiItemAdapter;
        this.icon = (ImageView) view.findViewById(2131361943);
        this.name = (TextView) view.findViewById(landatro.device.manager.R.id.support_share_target_name);
        this.itemRoot = view;
        // The holder itself listens for clicks on the whole row.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The clicked view's tag must be an Integer index, and it is passed on to onIndexSelected
        // even if it is null.
        Integer num = (Integer) view.getTag();
        ((Support_App_Developer_Activity) this.owner.callback).onIndexSelected(num);
    }
}
