/*
 * Shows a single row built from a data binding. onCreateViewHolder inflates through the subclass's
 * createBinding and wraps the result in a BindingViewHolder, and onBindViewHolder passes that
 * holder's binding back to the subclass's bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BindingAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at one, so getItemCount always reports exactly one row whatever the subclass binds.
     */
    public final int itemCount = 1;

    public abstract void bind(ViewDataBinding binding);

    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup parent);

    @Override
    public final int getItemCount() {
        return this.itemCount;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder is final here and only ever creates
        // BindingViewHolder instances.
        bind(((BindingViewHolder) viewHolder).binding);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        ViewDataBinding binding = createBinding(from, parent);
        return new BindingViewHolder(binding);
    }
}
