/*
 * View holder for the helpline list's header row; it keeps the adapter so binding can read the
 * query and expanded flag.
 */
package app.hotline;

import app.databinding.ButtonTextsBaseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class HotlineHeaderViewHolder extends RecyclerView.ViewHolder {
    public final HotlineAdapter adapter;
    public final ButtonTextsBaseBinding binding;

    public HotlineHeaderViewHolder(HotlineAdapter hotlineAdapter, ButtonTextsBaseBinding buttonTextsBaseBinding) {
        super(buttonTextsBaseBinding.getRoot());
        this.adapter = hotlineAdapter;
        this.binding = buttonTextsBaseBinding;
    }
}
