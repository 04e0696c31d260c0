/*
 * Binds a dashboard layout that has no variables. It hands 22 already-found views to
 * MainScreenBinding3 and keeps only a dirtyFlags word. invalidateAll sets bit 1 and asks for a
 * rebind; executeBindings clears the flags without touching any view; hasPendingBindings reports
 * whether any bit is set. viewIds maps 29 ids to slots 1 through 29 and is also exposed as
 * sViewsWithIds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import landatro.device.manager.R;

public final class DashboardBinding2 extends MainScreenBinding3 {

    public static final SparseIntArray viewIds;

    static {
        // Each of the 29 ids gets its own slot from 1 to 29, so an array holding them needs 30
        // entries once slot 0 is counted.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.btnCall, 1);
        viewIds.put(R.id.headerTitle, 2);
        viewIds.put(R.id.playPause, 3);
        viewIds.put(R.id.totalTimeText, 4);
        viewIds.put(R.id.iv, 5);
        viewIds.put(R.id.ivDel, 6);
        viewIds.put(R.id.ivLike, 7);
        viewIds.put(R.id.ivShare, 8);
        viewIds.put(R.id.ivSP, 9);
        viewIds.put(R.id.totalText, 10);
        viewIds.put(R.id.gridHeight, 11);
        viewIds.put(R.id.coordinator, 12);
        viewIds.put(R.id.headerLayoutContainer, 13);
        viewIds.put(R.id.headerTitleContainer, 14);
        viewIds.put(R.id.head, 15);
        viewIds.put(R.id.totalTimeTextContainer, 16);
        viewIds.put(R.id.headerTitleContainer2, 17);
        viewIds.put(R.id.headerTitleContainer3, 18);
        viewIds.put(R.id.foHead, 19);
        viewIds.put(R.id.totalTimeTextContainer2, 20);
        viewIds.put(R.id.incomeGraphContainer, 21);
        viewIds.put(R.id.expenseGraphContainer, 22);
        viewIds.put(R.id.foHead2, 23);
        viewIds.put(R.id.btnCallCOntainer, 24);
        viewIds.put(R.id.incomeGraph, 25);
        viewIds.put(R.id.expenseGraph, 26);
        viewIds.put(R.id.finCardIncome, 27);
        viewIds.put(R.id.HeaderAvg, 28);
        viewIds.put(R.id.pay, 29);
    }

    public long dirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets rather than ORs; with no variables there is only this one bit to track.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Forwards all 22 views, together with the component and root, unchanged and in the same
     * order. No invalidateAll call is made here, so dirtyFlags stays 0 until something
     * invalidates.
     */
    public DashboardBinding2(DataBindingComponent bindingComponent, View root, TextView headerTitle, MaterialButton btnCall, AppCompatImageView iv, AppCompatImageView ivDel, AppCompatImageView ivLike, LinearLayout ivShare, LinearLayout ivSP, LinearLayout top13, LinearLayout total, CoordinatorLayout totalText, RelativeLayout headerTitleContainer, View totalTimeTextContainer, TextView announcementContainer, TextView guideContainer, TextView appProgressTextContainer, TextView headerTitleContainer2, TextView headerTitleContainer3, TextView top1, TextView gridHeightContainer, TextView foHeadContainer, TextView totalTimeText, TextView checkBtn) {
        super(bindingComponent, root, headerTitle, btnCall, iv, ivDel, ivLike, ivShare, ivSP, top13, total, totalText, headerTitleContainer, totalTimeTextContainer, announcementContainer, guideContainer, appProgressTextContainer, headerTitleContainer2, headerTitleContainer3, top1, gridHeightContainer, foHeadContainer, totalTimeText, checkBtn);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No field is observed, so every change report is declined with false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Clears the flags under the lock; there are no expressions to evaluate, so no view
        // changes.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View coordinatorLayout = getRoot();
    /**
     * This is the same array object as viewIds, so a change made through either name shows in
     * both.
     */
    public static final SparseIntArray sViewsWithIds = viewIds;
}
