package passwordlist;

import app.adapter.MultiTypeAdapter;
import app.databinding.InputBindingBase;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An editable field row of MultiTypeAdapter's mode 3. The item view is the binding's root.
 */
public final class InputViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final InputBindingBase binding;

    public InputViewHolder(MultiTypeAdapter adapter, InputBindingBase binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
