/*
 * Pairs an IconTwoLineBinding row with the NotificationCountAdapter that created it, using the
 * binding's root as the holder's item view.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTwoLineBinding;

public final class ListItemHolder2 extends RecyclerView.ViewHolder {
    public final NotificationCountAdapter owner;


    public final IconTwoLineBinding binding;

    public ListItemHolder2(NotificationCountAdapter owner, IconTwoLineBinding binding) {
        super(binding.getRoot());
        this.owner = owner;
        this.binding = binding;
    }

}
