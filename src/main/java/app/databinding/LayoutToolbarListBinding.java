package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.IncludedLayouts;

/**
 * Parent of an included toolbar, header, plus list views. The header's dirty state counts as this
 * binding's.
 */
public final class LayoutToolbarListBinding extends ContentListBinding2 {
    /**
     * All bits stay set until the constructor's T assigns 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // header is flushed after this binding clears its own flags.
        header.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in header makes this binding pending even when its own flags are clear.
        if (header.R()) {
            return true;
        }
        return false;
    }

    public LayoutToolbarListBinding(View root) {
        // The array has 6 slots: 0 is the root, 1 is the header include, and 2 to 5 come from
        // sViewsWithIds.
        this(root, androidx.databinding.h_2.V(root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarListBinding(View root, Object[] bindings) {
        // Slots go in out of order: 5 before 4, and 3 before 2.
        super(null, root
        , (ToolbarBinding) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        );
        if (header != null) {
            // Links header back to this binding, only when slot 1 held it.
            header.n_3 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(root);
        T();
    }

    @Override
    public final void T() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // A full rebind also invalidates header before Y runs.
        header.T();
        Y();
    }

    @Override
    public final void Z(androidx.lifecycle.D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        // header gets the same lifecycle owner.
        header.Z(lifecycleOwner);
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is header.
                return onChangeHeader((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarBinding Header, int fieldId) {
        // Only field id 0 sets bit 1. Other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // layout_toolbar, included under root slot 0, lands in slot 1.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}
            , new int[] {1}, new int[] {2131558785});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363376, 2);
        sViewsWithIds.put(2131363029, 3);
        sViewsWithIds.put(2131362868, 4);
        sViewsWithIds.put(2131362862, 5);
    }
}
