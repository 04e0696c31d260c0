/*
 * Binds a layout whose root includes two child layouts, at slots 1 and 2, plus nine views at slots
 * 3 to 11. The ten views and bindings are forwarded to the base, and the two nested bindings,
 * toolbarInclude and footerInclude, are driven alongside this one. invalidateAll invalidates both,
 * hasPendingBindings checks this binding first and then each child, executeBindings clears its own
 * bits before running the toolbar and then the footer, and setLifecycleOwner hands the owner to
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.ViewDataBinding;

public final  class FragmentVaultBinding extends SwitchPagerBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdToIndex;

    static {
        // Twelve slots: 0 for the root, 1 and 2 for the two includes in the order listed, and 3 to
        // 11 for the id table.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, 
            new String[] {"layout_toolbar", "vault_action_butons"},
            new int[] {1, 2},
            new int[] {2131558785, 2131558921});
        // Nine ids fill slots 3 to 11, after the two include slots.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131361909, 3);
        viewIdToIndex.put(2131363635, 4);
        viewIdToIndex.put(2131363730, 5);
        viewIdToIndex.put(2131363946, 6);
        viewIdToIndex.put(2131364017, 7);
        viewIdToIndex.put(2131363808, 8);
        viewIdToIndex.put(2131363848, 9);
        viewIdToIndex.put(2131362000, 10);
        viewIdToIndex.put(2131364082, 11);
    }

    /**
     * The bits are 0x1 for a toolbar change, 0x2 for a footer change and 0x4 for a full
     * invalidation. For example, a toolbar change followed by a footer change leaves 0x3 until
     * executeBindings resets it to 0.
     */
    public long dirtyFlags;
    public FragmentVaultBinding(androidx.databinding.DataBindingComponent c, View root, 
            FabMotionBinding actionButtons,
            MaterialTextView emptyView,
            ConstraintLayout root2,
            ToolbarBinding toolbar,
            SwitchMaterial vaultSwitch,
            MaterialTextView vaultSwitchAddDeksription,
            MaterialTextView vaultSwitchAddLabel,
            MaterialTextView vaultSwitchDeksription,
            MaterialTextView vaultSwitchLabel,
            ViewPager viewPager) {
        super(c, root, actionButtons, emptyView,
                root2, toolbar, vaultSwitch,
                vaultSwitchAddDeksription, vaultSwitchAddLabel, vaultSwitchDeksription,
                vaultSwitchLabel, viewPager);
        
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The children run after this binding's bits are cleared, with the toolbar first.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.footerInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding report pending even when its own bits are
        // 0.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.footerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses 0x4 so a full invalidation stays distinct from the two per-child bits.
            this.dirtyFlags = 0x4L;
        }
        this.toolbarInclude.invalidateAll();
        this.footerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the footer. The object must match the cast
        // for its id, or a ClassCastException follows.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarInclude((ToolbarBinding) obj, fieldId);
            case 1 :
                return onChangeFooterInclude((FabMotionBinding) obj, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarInclude(ToolbarBinding toolbarInclude, int fieldId) {
        // Field id 0 means the whole toolbar binding changed: it sets 0x1 and returns true so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterInclude(FabMotionBinding footerInclude, int fieldId) {
        // Field id 0 means the whole footer binding changed: it sets 0x2 and returns true so a
        // rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Both children get the same owner as this binding.
        this.toolbarInclude.setLifecycleOwner(owner);
        this.footerInclude.setLifecycleOwner(owner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and drops the value.
        return true;
    }

    /**
     * These alias the same static instances under the s-prefixed names; no copy is made.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = includedLayouts;
    public static final SparseIntArray sViewsWithIds = viewIdToIndex;

    /** The included toolbar and upload button bindings, under the names the app's mapper reads. */
    public final ToolbarBinding toolbarInc = footerInclude;
    public final FabMotionBinding uploadFabInc = toolbarInclude;
}
