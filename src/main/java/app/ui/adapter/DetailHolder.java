/*
 * Plain view holder whose title, subtitle, divider and footer fields stay null until other code
 * assigns them.
 */
package app.ui.adapter;

import android.view.View;
import android.widget.TextView;

public final class DetailHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public TextView title;
    public View divider;
    public TextView subtitle;
    public View footer;

    public DetailHolder(View itemView) {
        super(itemView);
    }
}
