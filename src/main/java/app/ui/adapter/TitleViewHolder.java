/*
 * Row holder with title and subtitle text views that the creator assigns after construction.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TextView subtitleView;
    public TextView titleView;

    public TitleViewHolder(View itemView) {
        super(itemView);
    }
}
