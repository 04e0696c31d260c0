/*
 * Row holder for view type 1 of AppsAdapter. A tap flips the app's selected flag in adapter.apps,
 * redraws that row and reports its index to selectionListener.
 */
package app.ui.adapter;

import app.databinding.DetailCardBindingBase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.room.main.tables.AppsModel;

public final class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final DetailCardBindingBase binding;
    public final AppsAdapter adapter;

    public AppViewHolder(AppsAdapter adapter, DetailCardBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        binding.getRoot().setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        int position = getAdapterPosition();
        AppsModel model = (AppsModel) adapter.apps.get(position);
        // The flag is changed on the model in the adapter's list, so the next onBindViewHolder
        // reads it into container.setSelected.
        model.setSelected(!model.isSelected());
        adapter.notifyItemChanged(position);
        adapter.selectionListener.onIndexSelected(position);
    }
}
