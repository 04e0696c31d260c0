/*
 * Binds a layout whose root is a ConstraintLayout holding a text input. The public constructor
 * maps a four-slot array, the private one passes slot 3 to ViewBaseBinding and tags the root, and
 * afterwards only a dirty flag is kept.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class TextInputBinding extends ViewBaseBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Three keys fill slots 1 through 3; with root slot 0 this gives the size 4 used below.
        sparseIntArray.put(2131363705, 1);
        viewIds.put(2131362575, 2);
        viewIds.put(2131363740, 3);
    }

    public TextInputBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
    }

    private TextInputBinding(View view, Object[] bindings) {
        // Only slot 3 is stored, typed as a plain View.
        super(null, view, (View) bindings[3]);
        // The input layout and edit text are cast but kept only as locals, so they stay reachable
        // only through the view tree.
        TextInputEditText editText = (TextInputEditText) bindings[2];
        TextInputLayout inputLayout = (TextInputLayout) bindings[1];
        // Every bit is set until invalidateAll below replaces it with 1.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on the root view.
        setRootTag(view);
        invalidateAll();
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
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, so no observed change ever schedules a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
