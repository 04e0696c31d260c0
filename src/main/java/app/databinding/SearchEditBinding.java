package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import landatro.device.manager.R;

public final class SearchEditBinding extends InputBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 1);
    }
    public long dirtyFlags;

    public SearchEditBinding(View root) {
        // Two slots: 0 for the root ConstraintLayout and 1 for R.id.editSearch, which matches the
        // indices read below.
        this(root, h_2.V(root, 2, null, sViewsWithIds));
    }

    private SearchEditBinding(View root, Object[] bindings) {
        // The binding component passed is null. bindings[1] must be an AppCompatEditText, or the
        // cast throws.
        super(null, root, (AppCompatEditText) bindings[1]);
        dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        a0(root);
        // Runs last, after super and a0. It overwrites the -1 above with 1.
        T();
    }

    @Override
    public void O() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void T() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public boolean W(int localFieldId, int fieldId, Object object) {

        return false;
    }

    @Override
    public boolean b0(int index, Object value) {
        return true;
    }
}
