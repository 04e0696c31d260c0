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
        /* Not compiled: ItemTouchHelper.Callback's private cached scroll speed, which its own
           constructor already sets to -1
        this.a = -1;
        */
        this.adapter = multiItemAdapter;
    }

    /** Rows are dragged up and down; there is no swipe. */
    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    /**
     * Moves the dragged tab in the adapter's list (type 4 keeps it in callback, the screen in
     * arrayListList) and stores the new order, which the screen and MainActivity read.
     */
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int from = viewHolder.getBindingAdapterPosition();
        int to = target.getBindingAdapterPosition();
        java.util.Collections.swap((java.util.List) this.adapter.callback, from, to);
        this.adapter.notifyItemMoved(from, to);
        ((landatro.device.manager.activity.CustomizeDashboardActivity) this.adapter.arrayListList).getPrefs().editor
                .putString("DASHBOARD_BOTTOM_NAVIGATION_SORTING", new com.google.gson.Gson().toJson(this.adapter.callback)).apply();
        return true;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    /**
     * Returns the item view to rest: it restores the saved elevation, clears the translation and
     * clears the row's background color.
     */
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        View view = viewHolder.itemView;
        // Restores the elevation saved on the item view and resets its translation.
        Object tag = view.getTag(R.id.bot_saved_elevation);
        if (tag instanceof Float) {
            float floatValue = ((Float) tag).floatValue();
            /* Not compiled: ViewCompat's private map of view animators, read and unused
            WeakHashMap weakHashMap = U.O.a;
            */
            androidx.core.view.ViewCompat.setElevation(view, floatValue);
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
