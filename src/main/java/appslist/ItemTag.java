package appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderRowBinding;

/**
 * Row of the password list's label (category) list, item_password_category.
 */
public final class ItemTag extends RecyclerView.ViewHolder {
    public final HeaderRowBinding binding;

    public ItemTag(HeaderRowBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
