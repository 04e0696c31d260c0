/*
 * Row holder for AppsAdapter that toggles selection on tap. It flips the isSelected flag of the
 * AppsModel at the holder's adapter position, redraws that row, and then reports the position to
 * the adapter's selectionListener. The flag is flipped before the redraw, so the row shows the new
 * state.
 */
package app.ui.adapter;

import app.databinding.ItemInfoBinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.room.main.tables.AppsModel;

public final class AppRowHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final ItemInfoBinding binding;
    public final AppsAdapter adapter;

    public AppRowHolder(AppsAdapter adapter, ItemInfoBinding itemInfoBinding) {
        super(itemInfoBinding.getRoot());
        this.adapter = adapter;
        this.binding = itemInfoBinding;
        itemView.setOnClickListener(this);
    }

    @Override
    public final void onClick(View p0) {
        AppsAdapter appsAdapter = this.adapter;

        AppsModel appsModel = (AppsModel) appsAdapter.apps.get(getAdapterPosition());

        appsModel.setSelected(!appsModel.isSelected());
        appsAdapter.notifyItemChanged(getAdapterPosition());
        appsAdapter.selectionListener.onIndexSelected(getAdapterPosition());
    }
}
