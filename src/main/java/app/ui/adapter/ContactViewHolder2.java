/*
 * Row holder for ContactsAdapter. A tap and a long press go to the adapter's two listeners, each
 * with the row's absolute position at the moment of the event.
 */
package app.ui.adapter;

import app.databinding.ItemSelectableBinding;

import android.view.View;

public final class ContactViewHolder2 extends androidx.recyclerview.widget.RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public final ContactsAdapter adapter;
    public final ItemSelectableBinding binding;

    public ContactViewHolder2(ContactsAdapter contactsAdapter, ItemSelectableBinding binding) {
        super(binding.getRoot());
        this.adapter = contactsAdapter;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        this.adapter.itemListener.onIndexSelected(Integer.valueOf(getAbsoluteAdapterPosition()));
    }

    @Override
    public final boolean onLongClick(View view) {
        // The long press sends the position with the "itemselected" marker. Returning true
        // consumes the event, so no click follows it.
        this.adapter.positionListener.onItemChanged(Integer.valueOf(getAbsoluteAdapterPosition()), "itemselected");
        return true;
    }
}
