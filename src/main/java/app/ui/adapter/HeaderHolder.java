/*
 * Header row holder for a MultiItemAdapter. It finds its title and separator views and sends
 * clicks, as absolute positions, to the adapter's callback, which must be a SensorListFragment.
 */
package app.ui.adapter;

import app.security.snapshot.MultiItemAdapter;
import app.ui3.SensorListFragment;

import landatro.device.manager.R;

import android.view.View;
import android.widget.TextView;

public final class HeaderHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener
{
    public final TextView title;
    public final View divider;
    public final View rootView;

    public final MultiItemAdapter listener;

    public HeaderHolder(MultiItemAdapter listener, View rootView) {
        super(rootView);

        this.listener = listener;

        title = rootView.findViewById(2131363467);
        divider = rootView.findViewById(R.id.separator);
        this.rootView = itemView;
        this.rootView.setOnClickListener(this);
    }

    public final void onClick(View view)
    {
        // The holder is read from the clicked view's tag rather than taken from this object. With
        // no tag the index is -1 and the click is ignored, the same as for an unbound holder.
        HeaderHolder holder = (HeaderHolder) view.getTag();
        int index = holder == null ? -1 : holder.getAbsoluteAdapterPosition();
        if (index == -1)
            return;

        ((SensorListFragment) listener.callback).onIndexSelected(index);
    }
}
