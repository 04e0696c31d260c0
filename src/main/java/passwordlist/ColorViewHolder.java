package passwordlist;

import app.adapter.MultiTypeAdapter;
import app.databinding.CardBinding2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A color swatch row of MultiTypeAdapter's mode 2. The item view is the binding's root.
 */
public final class ColorViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final CardBinding2 binding;

    public ColorViewHolder(MultiTypeAdapter adapter, CardBinding2 binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
