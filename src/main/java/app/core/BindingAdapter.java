package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.X_2;
import androidx.recyclerview.widget.w0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * An adapter with exactly one item, so subclasses create and bind a single binding.
 */
public abstract class BindingAdapter extends X_2 {
    public final int itemCount = 1;

    public abstract void bind(h_2 binding);

    public abstract h_2 createBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final int d() {
        return this.itemCount;
    }

    @Override
    public final void r(w0_2 viewHolder, int i) {
        // The cast holds because s only ever creates BindingViewHolder.
        bind(((BindingViewHolder) viewHolder).binding);
    }

    @Override
    public final w0_2 s(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        h_2 binding = createBinding(from, parent);
        return new BindingViewHolder(binding);
    }
}
