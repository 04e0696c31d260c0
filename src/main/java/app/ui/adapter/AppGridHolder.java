package app.ui.adapter;

import app.databinding.IconTwoLineBinding;

import androidx.recyclerview.widget.w0_2;

/**
 * Holder for AppGridAdapter rows. It keeps the binding so the row can be rebound without view
 * lookups.
 */
public final class AppGridHolder extends w0_2 {
    public final AppGridAdapter adapter;
    public final IconTwoLineBinding binding;

    public AppGridHolder(AppGridAdapter adapter, IconTwoLineBinding iconTwoLineBinding) {
        super(
                iconTwoLineBinding.i
        );

        this.adapter = adapter;
        this.binding = iconTwoLineBinding;
    }
}
