package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import landatro.device.manager.R;

/**
 * Binding of layout fragment_file_options as the app's data-binder mapper builds it (includedBinding).
 * The layout has no variables; its views are found through their binding tags.
 */
public class FragmentFileOptionsBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"options_included"}, new int[]{2}, new int[]{R.layout.options_included});
    }

    public long mDirtyFlags;
    public final OptionsIncludedBinding includedBinding;

    public FragmentFileOptionsBinding(DataBindingComponent bindingComponent, View root, OptionsIncludedBinding includedBinding) {
        super(bindingComponent, root, 1);
        this.includedBinding = includedBinding;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        if (includedBinding != null) {
            includedBinding.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (includedBinding != null && includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        if (includedBinding != null) {
            includedBinding.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change anywhere in an included layout marks this binding dirty.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        if (includedBinding != null) {
            executeBindingsOn(includedBinding);
        }
    }
}
