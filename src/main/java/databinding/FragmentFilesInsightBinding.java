package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.ViewDataBinding;
import app.databinding.BaseBinding;

/**
 * Binding of layout fragment_files_insight as the app's data-binder mapper builds it (no views kept as fields).
 * The layout has no variables; its views are found through their binding tags.
 */
public class FragmentFilesInsightBinding extends BaseBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;

    public FragmentFilesInsightBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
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
