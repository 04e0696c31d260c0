/*
 * Row holder for the first view type of MultiTypeAdapter2. It looks up the name, thumbnail and
 * divider views once. A click passes the Integer position tag set during binding to the adapter's
 * listener.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import landatro.device.manager.R;

public final class CategoryViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;
    public final View dividerView;
    public final ImageView iconView;
    public final View rootView;
    public final TextView titleView;

    public CategoryViewHolder2(MultiTypeAdapter2 adapter, View rootView) {
        super(rootView);
        ImageView imageView;
        this.adapter = adapter;
        this.titleView = (TextView) rootView.findViewById(R.id.nameTxt);
        imageView = (ImageView) rootView.findViewById(R.id.titleThumbnail);
        this.iconView = imageView;
        this.dividerView = rootView.findViewById(R.id.divider);
        this.rootView = rootView;
        // Registers the click on the same view that onBindViewHolder tags. If a click came before
        // any bind, the tag would be null.
        this.itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // Reads the position from the tag, not from getAbsoluteAdapterPosition, so the index is
        // the one set at the last bind.
        this.adapter.listener.onIndexSelected((Integer) view.getTag());
    }
}
