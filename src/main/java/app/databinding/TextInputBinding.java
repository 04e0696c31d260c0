package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding extends ViewBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131363705, 1);
        viewIds.put(2131362575, 2);
        viewIds.put(2131363740, 3);
    }

    public TextInputBinding(View view) {
        // Size 4 covers slots 0 to 3, and 3 is the highest slot in viewIds.
        Object[] bindings = h_2.V(view, 4, null, viewIds);
        // Slots 2 and 1 are cast but not stored. The casts still throw ClassCastException if those
        // slots hold other types.
        TextInputEditText editText = (TextInputEditText) bindings[2];
        TextInputLayout inputLayout = (TextInputLayout) bindings[1];
        super(null, view, (View) bindings[3]);
        // All bits stay set until T() below replaces them with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(view);
        T();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }
}
