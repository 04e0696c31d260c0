package bindings;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_focus_schedules as the app's data-binder mapper builds it (no views kept as fields).
 * The layout has no variables; its views are found through their binding tags.
 */
public class ItemFocusSchedulesBinding extends ViewDataBinding {

    public long dirtyFlags;

    public ItemFocusSchedulesBinding(View root) {
        super(null, root, 0);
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
