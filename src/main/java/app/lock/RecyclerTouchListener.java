package app.lock;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only the interception callback does anything. The other two are empty.
 */
public final class RecyclerTouchListener implements androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {
    public final LockOverlay owner;

    @Override // androidx.recyclerview.widget.k0_2
    public final void a(MotionEvent motionEvent) {
    }

    @Override // androidx.recyclerview.widget.k0_2
    public final void e(boolean disallow) {
    }

    public RecyclerTouchListener(LockOverlay lockOverlay) {
        this.owner = lockOverlay;
    }

    @Override // androidx.recyclerview.widget.k0_2
    public final boolean c(RecyclerView recyclerView, MotionEvent motionEvent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "rv");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(motionEvent, "e");
        // Interception follows isDimmed alone. List touches are intercepted exactly while the
        // overlay is dimmed.
        return this.owner.isDimmed;
    }
}
