/*
 * Keeps an inflated icon-and-two-line row binding together with the AppListAdapter2 that made it,
 * so binding can hand both to the row's click handler.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IconTwoLineBinding;

public final class AppListViewHolder extends RecyclerView.ViewHolder {

    public final AppListAdapter2 owner;
    public final IconTwoLineBinding binding;

    public AppListViewHolder(AppListAdapter2 appListAdapter2, IconTwoLineBinding iconTwoLineBinding2) {
        super(iconTwoLineBinding2.getRoot());
        owner = appListAdapter2;
        binding = iconTwoLineBinding2;
    }

}
