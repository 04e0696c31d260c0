package app.core;

import androidx.databinding.h_2;
import androidx.recyclerview.widget.w0_2;

import kotlin.jvm.internal.Intrinsics;

public final class BindingViewHolder extends w0_2 {
    public final h_2 binding;

    public BindingViewHolder(h_2 binding) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Keeps the binding so BindingAdapter can pass it to bind for every position.
        super(binding.i);
        this.binding = binding;
    }
}
