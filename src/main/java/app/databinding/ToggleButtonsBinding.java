/*
 * Builds a dialog button binding from an inflated root. mapBindings fills seven slots from the
 * static tables, and the private constructor casts them into DialogButtonsBinding's two frames,
 * two buttons and included footerBinding. It then links the footer, tags the root and schedules a
 * full bind. The footer is the only bound part: invalidation, execution, pending checks and the
 * lifecycle owner are forwarded to it, and its changes arrive through onFieldChange as local field
 * 0, setting dirty bit 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.databinding.ViewDataBinding;

public final class ToggleButtonsBinding extends DialogButtonsBinding {
    /**
     * Replaced with 2 by invalidateAll at the end of the constructor.
     */
    public long mDirtyFlags = -1L;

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

    public ToggleButtonsBinding(View root) {
        // The slots are 0 for the root ConstraintLayout, 1 for the included footer binding, 2 for
        // the toggle group, 3 and 4 for the buttons, and 5 and 6 for the frames.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, sIncludes, sViewsWithIds));
    }

    private ToggleButtonsBinding(View root, Object[] bindings) {
        super(null, root
        , (FrameLayout) bindings[6]
        , (MaterialButton) bindings[3]
        , (MaterialButton) bindings[4]
        , (FrameLayout) bindings[5]
        , (ConstraintTextBinding) bindings[1]
        );
        MaterialButtonToggleGroup toggleGroup = (MaterialButtonToggleGroup) bindings[2];
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after footerBinding is linked, because invalidateAll also calls
        // footerBinding.invalidateAll().
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // Invalidating the footer too keeps hasPendingBindings true until executeBindings has run
        // on both sides.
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
        // fieldId 0 stands for all of the footer's properties, and any other id is ignored.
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
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_new_toolbar"}
            , new int[] {1}, new int[] {2131558780});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363716, 2);
        sViewsWithIds.put(2131362063, 3);
        sViewsWithIds.put(2131362113, 4);
        sViewsWithIds.put(2131362729, 5);
        sViewsWithIds.put(2131361981, 6);
    }
}
