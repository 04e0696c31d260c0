/*
 * Plain view holder whose title, subtitle and divider fields stay null until other code assigns
 * them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

public final class InfoHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public TextView title;
    public TextView subtitle;
    public View divider;

    public InfoHolder(View itemView) {
        super(itemView);
    }
}
