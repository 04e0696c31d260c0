package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import binding.IncludedLayouts;

/**
 * Parent of one included toolbar, footerBinding. Its pending work counts as this binding's.
 */
public final class ToolbarContentBinding3 extends ItemIconBinding {
    /**
     * Bit 1 means the include changed, and bit 2 means a full rebind set by T.
     */
    public long mDirtyFlags;

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The include is flushed after this binding clears its own flags.
        footerBinding.P();
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the include makes this binding pending too.
        if (footerBinding.R()) {
            return true;
        }
        return false;
    }

    public ToolbarContentBinding3(androidx.databinding.c_2 bindingComponent, View root,
            AppCompatImageView firstImage, AppCompatImageView secondImage, CardBinding footerBinding) {
        super(bindingComponent, root, firstImage, secondImage, footerBinding);
    }

    @Override
    public final void T() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // A full rebind reaches the include before Y runs.
        footerBinding.T();
        Y();
    }

    @Override
    public final void Z(androidx.lifecycle.D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        // The include shares this binding's lifecycle owner.
        footerBinding.Z(lifecycleOwner);
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is footerBinding.
                return onChangeFooterBinding((CardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(CardBinding FooterBinding, int fieldId) {
        // Only field id 0 sets bit 1. Other ids report no change.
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
        // The array has 6 slots: the root, the include at slot 1, and views at slots 2 to 5.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}
            , new int[] {1}, new int[] {2131558780});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362915, 2);
        sViewsWithIds.put(2131363840, 3);
        sViewsWithIds.put(2131362096, 4);
        sViewsWithIds.put(2131362126, 5);
    }
}
