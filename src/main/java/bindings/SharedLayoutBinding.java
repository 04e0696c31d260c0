package bindings;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_files_info_insight_new (kind 1) and item_navigation_drawer (kind 2) as the app's data-binder mapper builds it (no views kept as fields).
 * One class serves both layouts; kind tells them apart. The layouts have no variables; their views are found through their binding tags.
 */
public class SharedLayoutBinding extends ViewDataBinding {

    public final int kind;
    public long dirtyFlags;

    public SharedLayoutBinding(View root, int kind) {
        super(null, root, 0);
        this.kind = kind;
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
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
            dirtyFlags = 0L;
        }
    }
}
