/*
 * Card holder for MultiTypeAdapter2 that toggles the clicked ShortcutEntry's enabled flag and
 * recolours the card to match. It then reports the card's position to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DetailCardBindingBase;
import app.model3.ShortcutEntry;

import com.google.android.material.card.MaterialCardView;

public final class SelectableCardHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;
    public final DetailCardBindingBase binding;

    public SelectableCardHolder(MultiTypeAdapter2 multiTypeAdapter2, DetailCardBindingBase detailCardBindingBase) {
        super(detailCardBindingBase.getRoot());
        this.adapter = multiTypeAdapter2;
        this.binding = detailCardBindingBase;
    }

    @Override
    public final void onClick(View view) {
        MultiTypeAdapter2 multiTypeAdapter2 = this.adapter;
        // The position is read at click time, so the entry matches the card's current place in the
        // list.
        Object obj = multiTypeAdapter2.items.get(this.getAbsoluteAdapterPosition());
        ShortcutEntry shortcutEntry = (ShortcutEntry) obj;
        boolean enabled = shortcutEntry.enabled;
        DetailCardBindingBase detailCardBindingBase = this.binding;
        // The colour follows the new flag. A card going from enabled to disabled gets the first
        // colour, and one going from disabled to enabled gets the second.
        if (enabled) {
            shortcutEntry.enabled = false;
            MaterialCardView materialCardView = detailCardBindingBase.card;
            materialCardView.setCardBackgroundColor(materialCardView.getResources().getColor(2131099836, null));
        } else {
            shortcutEntry.enabled = true;
            MaterialCardView materialCardView2 = detailCardBindingBase.card;
            materialCardView2.setCardBackgroundColor(materialCardView2.getResources().getColor(2131099842, null));
        }
        // Reported after the flag and colour change, so the listener sees the entry's new state.
        multiTypeAdapter2.listener.onIndexSelected(this.getAdapterPosition());
    }
}
