/*
 * Binding for a search screen with a frame, a divider, a search icon, an AppCompatEditText, an
 * included ConstraintTextBinding toolbar, an empty-state text and two RecyclerViews. Toolbar
 * changes reported in slot 0 set bit 1 of dirtyFlags, and invalidateAll sets bit 2.
 * executeBindings clears both and then runs the toolbar's pending bindings. The toolbar is also
 * invalidated, checked for pending work and given the lifecycle owner together with this binding,
 * so the parent and child are rebound together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public final class ToolbarContentBinding extends ScreenSearchBinding {
    public static final ViewDataBinding.IncludedLayouts TOOLBAR_INCLUDES;
    public static final SparseIntArray VIEW_IDS;
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }

        // This executes the toolbar's pending bindings within this pass, outside the lock.
        executeBindingsOn(this.includedToolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }

        // A dirty toolbar makes this binding report pending work even with dirtyFlags at 0.
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites any header bit, and bit 2 alone forces the full pass.
            dirtyFlags = 2L;
        }

        // The toolbar's own flags are set too, so the next pass covers it.
        this.includedToolbar.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0, the toolbar, is handled. Any other id returns false.
                return toolbarBinding((ConstraintTextBinding) object, fieldId);
        }

        return false;
    }

    private boolean toolbarBinding(ConstraintTextBinding object, int fieldId) {
        // field id 0 stands for a change of every property
        if (fieldId == 0) {
            synchronized (this) {
                // For example, flags of 2 after invalidateAll become 2 | 1 = 3 when the whole
                // toolbar changes, and executeBindings sets them back to 0.
                this.dirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // The toolbar gets the same owner, so both observe under one lifecycle.
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;

    }

    public ToolbarContentBinding(DataBindingComponent bindingComponent, View root, FrameLayout frameContainer, View dividerView, AppCompatImageView searchIcon, AppCompatEditText searchInput, ConstraintTextBinding includedToolbar, TextView emptyStateText, RecyclerView resultsList, RecyclerView suggestionsList) {
        // The arguments are passed straight on in the order ScreenSearchBinding declares them.
        super(bindingComponent, root, frameContainer, dividerView, searchIcon, searchInput, includedToolbar, emptyStateText, resultsList, suggestionsList);
    }

    static {
        // There are 12 slots: the view in slot 0 holds the layout_new_toolbar include, whose
        // binding goes in slot 1, and VIEW_IDS fills slots 2 to 11.
        TOOLBAR_INCLUDES = new ViewDataBinding.IncludedLayouts(12);

        TOOLBAR_INCLUDES.setIncludes(0, new String[] {"layout_new_toolbar"}, new int[] {1}, new int[] {2131558780});

        VIEW_IDS = new SparseIntArray();

        // This maps view resource ids to slots 2 to 11 in the order of the puts.
        VIEW_IDS.put(2131362772, 2);
        VIEW_IDS.put(2131362771, 3);
        VIEW_IDS.put(2131362949, 4);
        VIEW_IDS.put(2131362025, 5);
        VIEW_IDS.put(2131362804, 6);
        VIEW_IDS.put(2131362568, 7);
        VIEW_IDS.put(2131363405, 8);
        VIEW_IDS.put(2131363407, 9);
        VIEW_IDS.put(2131362056, 10);
        VIEW_IDS.put(2131361981, 11);
    }

    /** Set by the app's mapper as it builds this binding; the rebinding steps keep dirtyFlags. */
    public long mDirtyFlags;
    /**
     * These are declared after the static block, so they capture the filled tables rather than
     * null.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = TOOLBAR_INCLUDES;
    public static final SparseIntArray sViewsWithIds = VIEW_IDS;
    /** The included layout's binding (includedToolbar), under the name the app's mapper reads. */
    public final ConstraintTextBinding toolbar = includedToolbar;
}
