/*
 * Binds a screen built from a card, lists, texts, a switch and an included toolbar layout. The
 * constructor maps 22 slots, with slot 1 holding the nested toolbar binding, and passes the views
 * to CardToolbarBinding. It then registers the toolbar as contained and invalidates. Every
 * lifecycle, invalidate, pending and execute call is also sent to the toolbar, so parent and child
 * stay in step: invalidateAll marks both, hasPendingBindings is true if either has work, and
 * executeBindings clears this binding's flags and then runs the toolbar. No variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import landatro.device.manager.R;

public final class MainScreenBinding4 extends CardToolbarBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts2 = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        includedLayouts = includedLayouts2;
        // The include sits inside the root, index 0, and takes slot 1, inflated from
        // layout_toolbar; its binding arrives as objs[1].
        includedLayouts2.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{1}, new int[]{R.layout.layout_toolbar});

        viewIds = new SparseIntArray();
        viewIds.put(R.id.card, 2);
        viewIds.put(R.id.textSubtitle, 3);
        viewIds.put(R.id.recyclerSecondary, 4);
        viewIds.put(R.id.textCaption, 5);
        viewIds.put(R.id.expandedBottomSheet, 6);
        viewIds.put(R.id.switchToggle, 7);
        viewIds.put(R.id.emptyStateGroup, 8);
        viewIds.put(R.id.divider, 9);
        viewIds.put(R.id.bottomSheetHandle, 10);
        viewIds.put(R.id.recyclerPrimary, 11);
        viewIds.put(R.id.textTitle, 12);
        viewIds.put(R.id.headerLayout, 13);
        viewIds.put(R.id.amenitiesTitle, 14);
        viewIds.put(R.id.testIn, 15);
        viewIds.put(R.id.hostelAmenitiesGroup, 16);
        viewIds.put(R.id.area, 17);
        viewIds.put(R.id.hostelLocation, 18);
        viewIds.put(R.id.empty, 19);
        viewIds.put(R.id.testOut, 20);
        viewIds.put(R.id.bottomArrowHandle, 21);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2, which is distinct from the bit 1 that onFieldChange sets for the
            // toolbar. The toolbar is marked before this binding schedules itself, so the
            // scheduled pass finds the child pending.
            this.dirtyFlags = 2;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    public MainScreenBinding4(View root) {
        // 22 = root slot 0 + include slot 1 + ids in slots 2 through 21.
        this(root, ViewDataBinding.mapBindings(null, root, 22, includedLayouts, viewIds));
    }

    private MainScreenBinding4(View root, Object[] objs) {
        // The casts are preconditions on the layout. For example, the view with id empty (slot 19)
        // must be a SwitchMaterial, or construction throws ClassCastException.
        super(null, root, (FrameLayout) objs[21], (MaterialCardView) objs[2], (View) objs[16], (ToolbarBinding) objs[1], (LinearLayout) objs[4], (RecyclerView) objs[6], (RecyclerView) objs[10], (TextView) objs[14], (TextView) objs[15], (TextView) objs[13], (SwitchMaterial) objs[19], (TextView) objs[18], (TextView) objs[20], (TextView) objs[7], (TextView) objs[9], (TextView) objs[5]);
        // Slots reach fields by position, not by id name. For example, slot 21 becomes frameLayout
        // and slot 16 becomes divider. Slots 3, 8, 11, 12 and 17 are not passed on.
        // -1 sets every bit until T() below narrows it to 2.
        this.dirtyFlags = -1;
        if (this.toolbar != null) {
            // Registering the toolbar makes this binding its container, so the toolbar's own
            // rebind requests run through this binding.
            setContainedBinding(this.toolbar);
        }
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Only localFieldId 0, the one slot CardToolbarBinding reserves, and fieldId 0 set bit 1.
        // For example, fieldId 3 returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                ToolbarBinding toolbarBinding = (ToolbarBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is given to the nested binding, so it observes with this screen's
        // lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings inside this pass; without this call the toolbar's
        // views would not update when the screen rebinds.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so the toolbar's own lock is never taken while this
        // one is held.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Returns true for every id and keeps nothing.
        return true;
    }

}
