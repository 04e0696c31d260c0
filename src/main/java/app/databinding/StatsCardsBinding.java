/*
 * Binds two MaterialCardViews named for RAM and storage, each with a circular progress indicator
 * and value, suffix, percent and units texts, plus a HorizontalScrollView. The caller passes in
 * every view, and the class forwards them unchanged to the superclass. It adds a one-bit dirty
 * mask, a table that maps 14 view ids to slots 1 to 14, and a scrollRoot alias for the root.
 * Binding only resets the mask, and the class handles no variables or observed fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

public final class StatsCardsBinding extends StatsCardBinding {

    /**
     * invalidateAll sets it to 1, executeBindings sets it to 0, and hasPendingBindings reports
     * whether it is nonzero.
     */
    public long dirtyFlags;


    /**
     * Thirteen views follow the root. The eight MaterialTextView parameters share a type, so a
     * swapped argument still compiles but shows text in the wrong place.
     */
    public StatsCardsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, MaterialCardView freeRamView, MaterialCardView storageView, HorizontalScrollView scrollView, CircularProgressIndicator ramIndicator, CircularProgressIndicator storageIndicator, MaterialTextView ramValueText, MaterialTextView ramSuffixText, MaterialTextView ramPercentText, MaterialTextView ramUnitsText, MaterialTextView storageValueText, MaterialTextView storageSuffixText, MaterialTextView storagePercentText, MaterialTextView storageUnitsText) {
        super(bindingComponent, root, freeRamView, storageView, scrollView, ramIndicator, storageIndicator, ramValueText, ramSuffixText, ramPercentText, ramUnitsText, storageValueText, storageSuffixText, storagePercentText, storageUnitsText);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root, and the ids fill slots 1 to 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362273, 1);
        sViewsWithIds.put(2131363330, 2);
        sViewsWithIds.put(2131364028, 3);
        sViewsWithIds.put(2131363918, 4);
        sViewsWithIds.put(2131363921, 5);
        sViewsWithIds.put(2131363919, 6);
        sViewsWithIds.put(2131363920, 7);
        sViewsWithIds.put(2131362297, 8);
        sViewsWithIds.put(2131363332, 9);
        sViewsWithIds.put(2131364032, 10);
        sViewsWithIds.put(2131364021, 11);
        sViewsWithIds.put(2131364024, 12);
        sViewsWithIds.put(2131364022, 13);
        sViewsWithIds.put(2131364023, 14);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment, so a second call before a rebind still leaves exactly 1.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View scrollRoot = getRoot();
}
