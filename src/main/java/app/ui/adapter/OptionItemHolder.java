/*
 * Row holder for a MultiItemAdapter that caches one text view. It reports clicks to the adapter's
 * callback, cast to Option_Activity, as the item view's Integer tag.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.activity.Option_Activity;

import app.security.snapshot.MultiItemAdapter;

public final class OptionItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiItemAdapter callback;
    public final View rootView;
    public final TextView textView;

    public OptionItemHolder(MultiItemAdapter multiItemAdapter, View view) {
        super(view);
        this.callback = multiItemAdapter;
        this.textView = (TextView) view.findViewById(2131363308);
        this.rootView = view;
        // The listener sits on itemView, so bind code must set the Integer tag there, or the cast
        // in onClick fails.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        ((Option_Activity) this.callback.callback).onIndexSelected((Integer) view.getTag());
    }
}
