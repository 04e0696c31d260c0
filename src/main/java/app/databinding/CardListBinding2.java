/*
 * Binds one Boolean, expanded, to a card list screen whose views and expanded field come from
 * ActivityDrawerBinding. setExpanded, or setVariable with id 3, stores the value, marks dirty bit
 * 1 and requests a rebind. executeBindings later pushes the value into two cards and three icons.
 * Flags are read and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.utils.MaskedCardView;

import com.google.android.material.textview.MaterialTextView;

import utils.AdUtils;

public final class CardListBinding2 extends ActivityDrawerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Maps three view ids to binding slots 6 to 8.
        sViewsWithIds.put(2131363876, 6);
        sViewsWithIds.put(2131363877, 7);
        sViewsWithIds.put(2131363348, 8);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean viewModelExpanded = expanded;
        // Bit 1 (set by setExpanded) and bit 2 (set by invalidateAll) both mean expanded must be
        // rebound, and mask 3 tests for either.
        long expandedDirty = dirtyFlags & 3L;

        int flagsHit = 0;
        int visibilityGone = 0;
        if (expandedDirty != 0L) {
            // A null expanded counts as false. For example, after setExpanded(null) flagsHit stays
            // 0, the views get bindExpanded(false), and iconThird becomes GONE.
            if (viewModelExpanded != null) {
                flagsHit = viewModelExpanded.booleanValue() ? 1 : 0;
            }
            if (expandedDirty != 0L) {
                // This is recorded only in the local copy, because mDirtyFlags was already cleared
                // above.
                dirtyFlags |= flagsHit != 0 ? 8L : 4L;
            }
            // true gives 0 (View.VISIBLE) for iconThird, while false or null gives View.GONE.
            visibilityGone = flagsHit != 0 ? 0 : View.GONE;
        }

        if ((dirtyFlags & 3L) != 0L) {
            AdUtils.bindExpanded(this.cardFirst, flagsHit != 0);
            AdUtils.bindExpanded(this.cardSecond, flagsHit != 0);
            AdUtils.bindExpanded(this.iconFirst, flagsHit != 0);
            AdUtils.bindExpanded(this.iconSecond, flagsHit != 0);
            this.iconThird.setVisibility(visibilityGone);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, but bit 2 alone still passes mask 3 in
            // executeBindings, so every view is rebound.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable accepted, and setExpanded sends the same id to
        // notifyPropertyChanged.
        if (3 == variableId) {
            setExpanded((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setExpanded(Boolean expanded) {
        this.expanded = expanded;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }

    public CardListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, MaskedCardView cardFirst,
            MaskedCardView cardSecond, AppCompatImageView iconFirst, AppCompatImageView iconSecond,
            AppCompatImageView iconThird, RecyclerView recyclerView, MaterialTextView firstText,
            MaterialTextView secondText) {
        super(bindingComponent, root, cardFirst, cardSecond, iconFirst, iconSecond, iconThird, recyclerView,
                firstText, secondText);
    }
}
