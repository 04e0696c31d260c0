/*
 * Binds the onboarding layout. mapBindings fills a five-slot array from the root, and the
 * constructor casts the slots into the base class's views. It then tags the root and requests one
 * rebind. There are no bound variables, so a rebind only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding extends OnboardingBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each value is a slot index that the constructor's casts rely on: 1 is the text view, 2
        // the pager, 3 the indicator and 4 the button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363988, 1);
        sViewsWithIds.put(2131364078, 2);
        sViewsWithIds.put(2131362514, 3);
        sViewsWithIds.put(2131362120, 4);
    }

    public long mDirtyFlags;

    public OnboardingBinding(View view) {
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private OnboardingBinding(View view, Object[] views) {
        // Arguments follow the base constructor's order, not slot order, so slot 4 comes first. A
        // slot holding another view type fails the cast with ClassCastException.
        super(null, view, (MaterialButton) views[4], (DotsIndicator) views[3], (MaterialTextView) views[1], (ViewPager2) views[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }


    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
