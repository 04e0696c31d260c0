package app.core;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.security.snapshot.MultiItemAdapter;
import app.ui.adapter.BindingViewHolder4;

import landatro.device.manager.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.WeakHashMap;

public final class SwipeCallback extends ItemTouchHelper.Callback {
    public final MultiItemAdapter adapter;

    public SwipeCallback(MultiItemAdapter multiItemAdapter) {
        this.a = -1;
        this.adapter = multiItemAdapter;
    }

    /**
     * Returns the item view to rest: it restores the saved elevation, clears the translation and
     * clears the row's background color.
     */
    public final void e(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // Restores the elevation saved on the item view and resets its translation.
        Object tag = view.getTag(R.id.bot_saved_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            WeakHashMap weakHashMap = U.O.a;
            androidx.core.view.ViewCompat.k(view, floatValue);
        }
        // The tag is cleared even when it held no Float, so a later call has no stale elevation to
        // restore.
        view.setTag(R.id.bot_saved_elevation, null);
        view.setTranslationX(0.0f);
        view.setTranslationY(0.0f);
        if (viewHolder instanceof BindingViewHolder4) {
            BindingViewHolder4 bindingViewHolder4 = (BindingViewHolder4) viewHolder;
            this.adapter.getClass();
            ViewDataBinding binding = bindingViewHolder4.binding;
            if (binding != null) {
                View root = binding.getRoot();
                if (root != null) {
                    // Color 0 is fully transparent.
                    root.setBackgroundColor(0);
                }
            }
        }
    }
}
