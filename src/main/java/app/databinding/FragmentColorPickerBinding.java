package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the fragment_color_picker layout (ColorPickerDialogFragment): a ConstraintLayout root
 * holding the palette's RecyclerView, tagged binding_1. DataBinderMapperImpl builds it.
 */
public final class FragmentColorPickerBinding extends RecyclerListBinding2 {
    /**
     * No view is found by id; the list is bound by its tag.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags;

    public FragmentColorPickerBinding(DataBindingComponent bindingComponent, View root, RecyclerView itemList) {
        super(bindingComponent, root, itemList);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
