/*
 * Row holder for an AppsAdapter that looks up its title, subtitle and image views once and sends
 * clicks to the adapter's selection listener as an index. The index is the clicked view's tag, so
 * binding code must put an Integer tag on the item view before any click arrives.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.AppsAdapter;

import landatro.device.manager.activity.AppCategoryActivity;

public final class AppCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppsAdapter adapter;
    public final ImageView imageView;
    public final View rootView;
    public final TextView subtitleView;
    public final TextView titleView;

    public AppCategoryHolder(AppsAdapter appsAdapter, View view) {
        super(view);
        this.adapter = appsAdapter;
        this.titleView = (TextView) view.findViewById(2131361945);
        this.subtitleView = (TextView) view.findViewById(2131362302);
        this.imageView = (ImageView) view.findViewById(2131362852);
        this.rootView = view;
        // The holder listens on itemView itself, so the view passed to onClick, and the tag read
        // from it, belong to itemView.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        ((AppCategoryActivity) this.adapter.selectionListener).onIndexSelected((Integer) view.getTag());
    }
}
