/*
 * Variable-free binding for the four stats texts. It publishes a six-entry view-id table and keeps
 * one dirty flag, which invalidateAll sets to 1 and executeBindings clears, so rebinding touches
 * no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

public final class TextStatsBinding extends TextStatsBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Maps six view ids to binding slots 1 to 6.
        sparseIntArray.put(2131364002, 1);
        sparseIntArray.put(2131363917, 2);
        sparseIntArray.put(2131362119, 3);
        sparseIntArray.put(2131362137, 4);
        sparseIntArray.put(2131363586, 5);
        sparseIntArray.put(2131362549, 6);
    }

    public TextStatsBinding(DataBindingComponent component, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, TextView textView, MaterialTextView materialTextView3) {
        super(component, view, materialTextView, materialTextView2, textView, materialTextView3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Schedules a pass whose only effect is resetting the flag.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // There are no observed fields, so no change marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Stores nothing and answers true for every variable id.
        return true;
    }
}
