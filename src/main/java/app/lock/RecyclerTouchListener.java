package app.lock;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stops list items from receiving touches while the owning LockOverlay is dimmed.
 */
public final class RecyclerTouchListener implements androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
    public final LockOverlay owner;

    @Override // androidx.recyclerview.widget.k0_2
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override // androidx.recyclerview.widget.k0_2
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }

    public RecyclerTouchListener(LockOverlay lockOverlay) {
        this.owner = lockOverlay;
    }

    @Override // androidx.recyclerview.widget.k0_2
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
        return this.owner.isDimmed;
    }
}
