/*
 * Row holder for an AppsAdapter that caches a checkbox and title and hides the subtitle. On a
 * click it reports the row's position to the adapter's callback, cast to
 * WhatsSpecificCategoryActivity. The position comes from a holder stored as the clicked view's
 * tag, so binding must tag the item view with its holder.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.apps.AppsAdapter;
import app.model3.TaskRecord;

import landatro.device.manager.activity.WhatsSpecificCategoryActivity;

public final class WhatsCategoryHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final AppsAdapter adapter;
    public final CheckBox checkBox;
    public final TextView subtitleView;
    public final View rootView;
    public final TextView titleView;

    public WhatsCategoryHolder(AppsAdapter appsAdapter, View view) {
        super(view);
        this.adapter = appsAdapter;
        this.checkBox = (CheckBox) view.findViewById(2131363494);
        this.titleView = (TextView) view.findViewById(2131362669);
        TextView textView = (TextView) view.findViewById(2131363517);
        this.subtitleView = textView;
        this.rootView = view;
        textView.setVisibility(8);
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // A missing tag gives -1, and the click is then ignored. The same happens when the tagged
        // holder has no adapter position, because getAbsoluteAdapterPosition also returns -1 then.
        WhatsCategoryHolder whatsCategoryHolder = (WhatsCategoryHolder) view.getTag();
        int i;
        if (whatsCategoryHolder == null) {
            i = -1;
        } else {
            i = whatsCategoryHolder.getAbsoluteAdapterPosition();
        }
        // Guarding against -1 keeps items.get from being called with an invalid index, for example
        // while the row is being removed.
        if (i != -1) {
            AppsAdapter appsAdapter = this.adapter;
            boolean enabled = ((TaskRecord) appsAdapter.items.get(i)).selected;
            ((WhatsSpecificCategoryActivity) appsAdapter.callback).onIndexSelected(i);
        }
    }
}
