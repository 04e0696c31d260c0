/*
 * Binds a clock card layout to the view fields of ContentCardBinding. The public constructor has
 * ViewDataBinding.mapBindings walk the root into an 18-slot array: slot 0 is the root
 * ConstraintLayout, and slots 1–17 follow the id table below. The private constructor casts those
 * slots into the base class's fields, clears the root's tag, tags the root with this binding and
 * schedules a first rebind. Rebinding keeps only a one-bit dirty flag: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reports it. No variables or observed fields
 * exist, so a rebind changes no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.github.glomadrian.grav.GravView;
import com.google.android.material.textview.MaterialTextView;

import landatro.device.manager.R;

public final class AnimatedClockCardBinding extends ContentCardBinding {

    /**
     * Maps each view id to its slot in the bindings array, and mapBindings stores the view with
     * that id at that index. The slot numbers must match the casts in the private constructor; for
     * example, R.id.appBarLayout goes to slot 17, which becomes frameLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.block_fourth, 2);
        sViewsWithIds.put(R.id.clockText, 3);
        sViewsWithIds.put(R.id.clockDate, 4);
        sViewsWithIds.put(R.id.imageView, 5);
        sViewsWithIds.put(R.id.block_third, 6);
        sViewsWithIds.put(R.id.block_last, 7);
        sViewsWithIds.put(R.id.block_zero, 8);
        sViewsWithIds.put(R.id.block_first, 9);
        sViewsWithIds.put(R.id.block_second, 10);
        sViewsWithIds.put(R.id.hour_layout, 11);
        sViewsWithIds.put(R.id.minute_layout, 12);
        sViewsWithIds.put(R.id.vertical50, 13);
        sViewsWithIds.put(R.id.horizontal50, 14);
        sViewsWithIds.put(2131363586, 15);
        sViewsWithIds.put(2131362549, 16);
        sViewsWithIds.put(R.id.appBarLayout, 17);
    }
    /**
     * Pending-rebind bitmask: -1 during construction, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long dirtyFlags;

    public AnimatedClockCardBinding(View root) {
        // 18 is the slot count: the root at index 0 plus the 17 ids mapped above.
        this(root, ViewDataBinding.mapBindings(null, root, 18, null, sViewsWithIds));
    }

    private AnimatedClockCardBinding(View root, Object[] bindings) {
        // Positional base-class order: slot 17 is frameLayout, slots 7, 8, 2 and 9 are the four
        // images, 10 is layoutContainer, 5 is titleText and 11 is subtitleText. A view of another
        // type in any slot throws ClassCastException here.
        super(null, root, (FrameLayout) bindings[17], (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[9],
                (ConstraintLayout) bindings[10], (MaterialTextView) bindings[5], (TextView) bindings[11]);
        // Views without a field in the base binding are still checked against their expected types
        Guideline firstGuideline = (Guideline) bindings[13];
        Guideline secondGuideline = (Guideline) bindings[14];
        TextClock firstClock = (TextClock) bindings[4];
        Guideline thirdGuideline = (Guideline) bindings[16];
        GravView gravView = (GravView) bindings[1];
        AppCompatImageView fifthImage = (AppCompatImageView) bindings[6];
        Guideline fourthGuideline = (Guideline) bindings[15];
        TextClock secondClock = (TextClock) bindings[3];
        TextView secondText = (TextView) bindings[12];
        dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then stores this binding on the
        // root view so it can be looked up from the view.
        constraintLayout.setTag(null);
        setRootTag(root);
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The reset is locked on this so that it cannot interleave with a concurrent invalidateAll
        // writing the same field.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The base passes 0 local observable fields, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Accepts every variable index without storing anything.
        return true;
    }
}
