/*
 * Concrete binding for ItemIconBinding's two images and its included footerBinding, built from
 * views passed to the constructor. The footer is its only bound part. invalidateAll marks bit 2
 * and invalidates the footer, executeBindings clears this binding's flags and then runs the
 * footer's, and hasPendingBindings is true while either is dirty. The lifecycle owner is handed to
 * the footer, and footer changes come in through onFieldChange as local field 0 with fieldId 0,
 * setting bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarContentBinding3 extends ItemIconBinding {
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(footerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public ToolbarContentBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppCompatImageView firstImage, AppCompatImageView secondImage, ConstraintTextBinding footerBinding) {
        super(bindingComponent, root, firstImage, secondImage, footerBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFooterBinding((ConstraintTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFooterBinding(ConstraintTextBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 6 slots: the include sits under the root (slot 0) and fills slot 1, and slots
        // 2 to 5 are id-mapped views. The constructor here takes views directly and does not read
        // these tables.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}
            , new int[] {1}, new int[] {2131558780});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362915, 2);
        sViewsWithIds.put(2131363840, 3);
        sViewsWithIds.put(2131362096, 4);
        sViewsWithIds.put(2131362126, 5);
    }

    /** The included layout's binding (footerBinding), under the name the app's mapper reads. */
    public final ConstraintTextBinding toolbar = footerBinding;
}
