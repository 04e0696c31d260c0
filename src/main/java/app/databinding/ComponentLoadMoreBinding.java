package app.databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout component_load_more as the app's data-binder mapper builds it (clLoadMore).
 * The layout has no variables; its views are found through their binding tags.
 */
public class ComponentLoadMoreBinding extends ViewDataBinding {

    public long dirtyFlags;
    public final ConstraintLayout clLoadMore;

    public ComponentLoadMoreBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout clLoadMore, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.clLoadMore = clLoadMore;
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
