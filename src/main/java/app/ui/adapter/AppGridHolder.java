/*
 * Row holder for AppGridAdapter that keeps the IconTwoLineBinding whose root is the row view,
 * along with the owning adapter, so click listeners built at bind time can reach both.
 */
package app.ui.adapter;

import app.databinding.IconTwoLineBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AppGridHolder extends RecyclerView.ViewHolder {
    public final AppGridAdapter adapter;
    public final IconTwoLineBinding binding;

    public AppGridHolder(AppGridAdapter adapter, IconTwoLineBinding iconTwoLineBinding) {
        super(
                iconTwoLineBinding.getRoot()
        );

        this.adapter = adapter;
        this.binding = iconTwoLineBinding;
    }
}
