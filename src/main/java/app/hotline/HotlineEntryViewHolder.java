/*
 * View holder for one helpline entry row; it keeps the row's binding and the owning adapter whose
 * handlers the buttons call.
 */
package app.hotline;

import app.databinding.ButtonTextPanelBinding;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HotlineEntryViewHolder extends RecyclerView.ViewHolder {
    public final HotlineAdapter adapter;
    public final ButtonTextPanelBinding binding;

    public HotlineEntryViewHolder(HotlineAdapter adapter, ButtonTextPanelBinding binding) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }

    /**
     * An empty string hides the view (8 is View.GONE) and anything else shows it; str must be
     * non-null.
     */
    public static void setTextOrHide(TextView textView, String str) {
        textView.setText(str);
        textView.setVisibility(str.length() == 0 ? 8 : 0);
    }
}
