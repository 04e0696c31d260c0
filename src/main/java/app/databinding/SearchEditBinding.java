/*
 * Binds a search field inside a ConstraintLayout. Mapping fills two slots: 0 for the root and 1
 * for R.id.editSearch, which is handed to InputBindingBase. Construction clears the root's tag,
 * tags the root with this binding and invalidates once. After that the binding only toggles a
 * dirty bit, since no variables or observed fields exist.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import landatro.device.manager.R;

public final class SearchEditBinding extends InputBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editSearch, 1);
    }
    public long dirtyFlags;

    public SearchEditBinding(View root) {
        // 2 is the slot count: the root plus the single mapped id.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private SearchEditBinding(View root, Object[] bindings) {
        // Throws ClassCastException if the view with R.id.editSearch is not an AppCompatEditText.
        super(null, root, (AppCompatEditText) bindings[1]);
        // -1 marks everything dirty until the invalidateAll below narrows it to 1.
        dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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

        return false;
    }

    @Override
    public boolean setVariable(int index, Object value) {
        // Returns true for any index; nothing is stored.
        return true;
    }
}
