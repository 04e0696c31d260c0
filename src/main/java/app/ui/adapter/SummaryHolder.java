/*
 * Holds the ImageTextBinding2 that roots the item view, together with the MultiItemAdapter that
 * created it, so bind code can reach both.
 */
package app.ui.adapter;

import app.databinding.ImageTextBinding2;
import app.security.snapshot.MultiItemAdapter;

public final class SummaryHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder
{
    public final ImageTextBinding2 binding;

    public final MultiItemAdapter owner;

    public SummaryHolder( MultiItemAdapter caller,  ImageTextBinding2 binding) {
        super(binding.getRoot());
        this.owner = caller;

        this.binding = binding;
    }
}
