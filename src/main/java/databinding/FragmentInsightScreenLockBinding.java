package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout fragment_insight_screen_lock as the app's data-binder mapper builds it (view9).
 * The layout has no variables; its views are found through their binding tags.
 */
public class FragmentInsightScreenLockBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;
    public final View view9;

    public FragmentInsightScreenLockBinding(DataBindingComponent bindingComponent, View root, View view9) {
        super(bindingComponent, root, 0);
        this.view9 = view9;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
