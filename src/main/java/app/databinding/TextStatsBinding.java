package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.c_2;

import com.google.android.material.textview.MaterialTextView;

public final class TextStatsBinding extends TextStatsBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Six slots are mapped here, but the constructor takes only four views, passed in
        // ready-made.
        sparseIntArray.put(2131364002, 1);
        sparseIntArray.put(2131363917, 2);
        sparseIntArray.put(2131362119, 3);
        sparseIntArray.put(2131362137, 4);
        sparseIntArray.put(2131363586, 5);
        sparseIntArray.put(2131362549, 6);
    }

    /**
     * No T() call here, so dirtyFlags starts at 0. R() reports nothing pending until T() runs.
     */
    public TextStatsBinding(c_2 component, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, TextView textView, MaterialTextView materialTextView3) {
        super(component, view, materialTextView, materialTextView2, textView, materialTextView3);
    }

    @Override
    public final void O() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void T() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        Y();
    }

    @Override
    public final boolean W(int i, int i2, Object obj) {
        // There are no observed fields, so every change event is ignored.
        return false;
    }

    @Override
    public final boolean b0(int i, Object obj) {
        return true;
    }
}
