/*
 * Binds the advance search list screen on top of ListScreenBinding and reacts only to local field
 * 0, the included header binding. A change reported by that header sets bit 0x1 of mDirtyFlags,
 * and invalidateAll sets bit 0x2. Either bit makes hasPendingBindings true, so the library's
 * scheduled pass reaches executeBindings, which clears the bits and then runs the header's own
 * bindings. Lifecycle owners and invalidation are passed down to the header the same way. No
 * variables are stored, so the flags only drive the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class AdvanceSearchBinding extends ListScreenBinding {
    /**
     * Include table sized for 12 slots: the include found inside the slot 0 view is bound into
     * slot 1, and the last array gives the layout that include inflates.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to the bindings slot that mapBindings fills with that view; here slots 2
     * to 11.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits, guarded by this object's lock: 0x1 for a header change, 0x2 after
     * invalidateAll, and zero when nothing is left to bind.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"advance_search_header"}, new int[] {1}, new int[] {2131558507});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362667, 2);
        sViewsWithIds.put(2131364074, 3);
        sViewsWithIds.put(2131361908, 4);
        sViewsWithIds.put(2131363207, 5);
        sViewsWithIds.put(2131363290, 6);
        sViewsWithIds.put(2131363378, 7);
        sViewsWithIds.put(2131362464, 8);
        sViewsWithIds.put(2131362091, 9);
        sViewsWithIds.put(2131362153, 10);
        sViewsWithIds.put(2131361981, 11);
    }

    public AdvanceSearchBinding(final DataBindingComponent bindingComponent, final View root,
            final RecyclerView recyclerView, final FrameLayout backButton, final TextView count,
            final TextView viewName, final TextView footerText, final ToolbarActionBinding headerLayout,
            final RelativeLayout progressBar, final TextView selectMediaText, final ProgressBar toolbar,
            final ConstraintLayout cancelButton, final View closeButton) {
            // Passes every view unchanged to ListScreenBinding; this constructor adds no state of
            // its own.
            super(bindingComponent, root, recyclerView, backButton, count, viewName, footerText, headerLayout, progressBar, selectMediaText, toolbar, cancelButton, closeButton);
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the included header binding.
        switch (localFieldId) {
            case 0 :
                // A true result tells the library to request a rebind of this binding.
                return onChangeEmptyStateLayout((ToolbarActionBinding) object, fieldId);
        }
        // Unknown local field ids are ignored, so no rebind follows from them.
        return false;
    }
    private boolean onChangeEmptyStateLayout(final ToolbarActionBinding EmptyStateLayout, final int fieldId) {
        // Field id 0 stands for any change of the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a full invalidation that is still pending: flags of 0x2 become 0x3,
                    // not 0x1.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids report no change and leave the flags as they are.
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the header, so its bindings observe under the same owner as this
        // one.
        this.emptyStateLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before any binding runs, so a change that arrives during the
            // pass sets a bit again and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings as part of this same pass.
        executeBindingsOn(emptyStateLayout);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header alone counts as pending here, because this pass is what runs
        // the header through executeBindingsOn.
        if (emptyStateLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any 0x1 bit is replaced by 0x2, which still reads as
                // pending.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated first, so it still has pending work when the requested pass
        // reaches it.
        emptyStateLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean setVariable(final int variableId, final Object boundValue) {
        // Returns true for every id without storing the value or requesting a rebind.
        return true;
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View advanceSearchedDataActivity = getRoot();
    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
    /** The included layout's binding (includedLayout), under the name the app's mapper reads. */
    public final ToolbarActionBinding toolbarInc = includedLayout;
    /** The included header's binding (includedLayout), under the name this binding's steps use. */
    public final ToolbarActionBinding emptyStateLayout = includedLayout;
}
