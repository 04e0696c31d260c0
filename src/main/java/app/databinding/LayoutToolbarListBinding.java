/*
 * Builds a list screen binding straight from an inflated root view. The public constructor maps
 * the view tree into six slots using the static tables, and the private one casts each slot and
 * hands them to ContentListBinding2. The included toolbar binding, header, is the only bound part.
 * Invalidation, execution, pending checks and the lifecycle owner are forwarded to it, and its
 * changes return through onFieldChange as local field 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class LayoutToolbarListBinding extends ContentListBinding2 {
    /**
     * The -1 is replaced, because the constructor ends with invalidateAll, which assigns 2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(header);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }

        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public LayoutToolbarListBinding(View root) {
        // mapBindings fills an array of 6: slot 0 is the root ConstraintLayout, 1 the included
        // toolbar binding, and 2 to 5 the views found by the ids in sViewsWithIds.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutToolbarListBinding(View root, Object[] bindings) {
        super(null, root
        , (ToolbarBinding) bindings[1]
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[4]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[2]
        );
        if (header != null) {
            setContainedBinding(header);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding after the root's own tag was cleared.
        setRootTag(root);
        // Schedules the first full bind, and it comes after the header is linked because
        // invalidateAll also invalidates header.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ToolbarBinding Header, int fieldId) {
        // fieldId 0 means all of the header's properties changed, so bit 1 is marked and true is
        // returned.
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
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_toolbar"}
            , new int[] {1}, new int[] {2131558785});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363376, 2);
        sViewsWithIds.put(2131363029, 3);
        sViewsWithIds.put(2131362868, 4);
        sViewsWithIds.put(2131362862, 5);
    }
}
