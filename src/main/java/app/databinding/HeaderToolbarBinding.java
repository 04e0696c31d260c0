/*
 * Binds a header whose only dynamic part is an included toolbar layout. The static tables describe
 * that include at slot 1 under the root and six views by id at slots 2 to 7. The rebinding methods
 * only track and forward changes of the included binding: dirtyFlags bit 1 records a change
 * reported by the include, bit 2 a full invalidation, and executeBindings clears both and runs the
 * include.
 */
package app.databinding;

import landatro.device.manager.BR;
import landatro.device.manager.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public final class HeaderToolbarBinding extends IconHeaderBinding2 {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;


    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(8);
        includedLayouts.setIncludes(0,
                new String[]{"layout_new_toolbar"},
                new int[]{1},
                new int[]{R.layout.layout_new_toolbar});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.backButton, 2);
        viewIdIndex.put(R.id.headerTitleText, 3);
        viewIdIndex.put(R.id.rightActions, 4);
        viewIdIndex.put(R.id.toolbarMenuText, 5);
        viewIdIndex.put(R.id.actionButton2, 6);
        viewIdIndex.put(R.id.actionButton3, 7);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound here, so a pass only clears the flags and runs the included
        // binding.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(header);

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation; the include is invalidated as well and a rebind is
            // requested.
            this.dirtyFlags = 2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object object, int mLocalFieldId_) {
        switch (mLocalFieldId) {
            case 0:
                return onChangeHeader((ConstraintTextBinding) object, mLocalFieldId_);
        }
        return false;
    }

    private boolean onChangeHeader(ConstraintTextBinding Header, int mLocalFieldId) {
        // Only a whole-object change (BR._all) counts; returning true has the base class schedule
        // a rebind.
        if (mLocalFieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public HeaderToolbarBinding(DataBindingComponent mBindingComponent, View mRoot,
            AppCompatImageView backButton, AppCompatImageView imageView11, ConstraintTextBinding Header, MaterialTextView headerTitleText) {
        super(mBindingComponent, mRoot, backButton, imageView11, Header, headerTitleText);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /**
     * These are the same objects as the tables above. Static initializers run in text order, so
     * the static block has already filled them by this point.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts;
    public static final SparseIntArray sViewsWithIds = viewIdIndex;
    /** The included layout's binding (header), under the name the app's mapper reads. */
    public final ConstraintTextBinding toolbar = header;
}
