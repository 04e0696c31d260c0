/*
 * Plain row holder whose container, title and subtitle fields start null; the constructor sets
 * none of them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

public final class SimpleViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public View containerView;
    public TextView subtitleView;
    public TextView titleView;

    public SimpleViewHolder2(View view) {
        super(view);
    }
}
