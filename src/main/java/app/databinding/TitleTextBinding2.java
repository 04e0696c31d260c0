/*
 * Builds a title binding from an inflated root. mapBindings fills two slots, the root in 0 and the
 * title text in 1. The binding then attaches itself to the root and queues a pass that only clears
 * its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TitleTextBinding2 extends TitleTextBaseBinding {

    public static final SparseIntArray viewIdMap;
    /**
     * All bits are set at creation, so work shows as pending until the constructor's invalidateAll
     * sets 1 and a pass clears it.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363880, 1);
    }

    public TitleTextBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewIdMap));
    }

    private TitleTextBinding2(View view, Object[] objArr) {
        super(null, view, (MaterialTextView) objArr[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        // Records this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
