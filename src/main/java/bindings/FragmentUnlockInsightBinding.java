package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.databinding.BaseBinding;

/**
 * Binding of layout fragment_unlock_insight as the app's data-binder mapper builds it (includedLayout, divider).
 * The layout has no variables; its views are found through their binding tags.
 */
public class FragmentUnlockInsightBinding extends BaseBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = null;

    public long dirtyFlags;
    public UnlockInsightIncludeBinding includedLayout;
    public View divider;

    public FragmentUnlockInsightBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        if (includedLayout != null) {
            includedLayout.invalidateAll();
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (includedLayout != null && includedLayout.hasPendingBindings()) {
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
        if (includedLayout != null) {
            includedLayout.setLifecycleOwner(lifecycleOwner);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change anywhere in an included layout marks this binding dirty.
        if (localFieldId < 1 && fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        if (includedLayout != null) {
            executeBindingsOn(includedLayout);
        }
    }

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
}
