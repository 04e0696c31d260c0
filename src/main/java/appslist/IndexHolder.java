package appslist;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RoundedImageBaseBinding;

/**
 * Row of the password list, item_password.
 */
public final class IndexHolder extends RecyclerView.ViewHolder {
    public final RoundedImageBaseBinding binding;

    public IndexHolder(RoundedImageBaseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
