/*
 * Binds one control-panel row and turns taps into fragment callbacks. The edit layout id reports
 * the row's absolute position through the owner adapter's index callback, and the delete layout id
 * reports it through the item callback with the "delete" action. Both callbacks are cast to
 * UninstallerFilesFragment, so the owner adapter must be given that fragment.
 */
package app.ui.adapter;

import app.databinding.ControlPanelBinding;

import android.view.View;

import app.ui3.UninstallerFilesFragment;

import landatro.device.manager.R;

public final class ActionHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener
{
    public final AppListAdapter3 owner;

    public final ControlPanelBinding binding;

    public ActionHolder(AppListAdapter3 categoryAdapter, ControlPanelBinding binding) {
        super(binding.getRoot());

        this.owner = categoryAdapter;
        this.binding = binding;

        // The listener is set only on the binding's root, so onClick receives the root view, and
        // the switch acts only when that root's id is one of the two action ids.
        binding.getRoot().setOnClickListener(this);
    }

    public final void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.layout_action_edit:
            {
                int index = getAbsoluteAdapterPosition();
                ((UninstallerFilesFragment)owner.indexCallback).onIndexSelected(index);
                break;
            }
            case R.id.layout_action_delete:
            {
                int index = getAbsoluteAdapterPosition();
                ((UninstallerFilesFragment)owner.itemCallback).onItemChanged(index,"delete");
                break;
            }
        }
    }
}
