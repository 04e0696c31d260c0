package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.D_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import layouts.IncludedLayoutSet;

/**
 * Binds a tabbed pager layout: the included toolbar in slot 1, the ViewPager in slot 2 and the
 * TabLayout in slot 3.
 */
public final class TabbedPagerBinding extends TabbedPagerBase {
    public static final IncludedLayoutSet sIncludes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        IncludedLayoutSet includes = new IncludedLayoutSet(4);
        sIncludes = includes;
        includes.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{2131558785});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131364078, 2);
        viewIds.put(2131363646, 3);
    }

    public TabbedPagerBinding(View view) {
        // Size 4 covers slots 0 to 3. The include set is built with the same size.
        Object[] bindings = h_2.V(view, 4, sIncludes, viewIds);
        super(null, view, (ToolbarBinding) bindings[1], (TabLayout) bindings[3], (ViewPager) bindings[2]);
        // All bits stay set until T() below replaces them with 2. bindings[0] must be a
        // ConstraintLayout, or the cast that follows throws ClassCastException.
        this.dirtyFlags = -1;
        // The included toolbar binding refers back to this binding.
        h_2 includedToolbar = this.toolbar;
        if (includedToolbar != null) {
            includedToolbar.n_3 = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(view);
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.toolbar.P();
    }

    /**
     * The toolbar binding is polled after the lock is released. Only this binding's own flags are
     * read under it.
     */
    @Override
    public final boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.R()) {
            return true;
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            // Value 2 leaves bit 1 for onToolbarChange. For example, T() gives 2, a fieldId 0
            // toolbar change makes it 3, and O() returns it to 0.
            this.dirtyFlags = 2;
        }
        this.toolbar.T();
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarChange(fieldId, (ToolbarBinding) object);
    }

    @Override
    public final void Z(D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        this.toolbar.Z(lifecycleOwner);
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }

    // Marks the included toolbar layout as changed.
    private boolean onToolbarChange(int fieldId, ToolbarBinding toolbarBinding) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
