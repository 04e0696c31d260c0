package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout item_heading as the app's data-binder mapper builds it (headingText).
 * The layout has no variables; its views are found through their binding tags.
 */
public class ItemHeadingBinding extends ViewDataBinding {

    public long dirtyFlags;
    public final TextView headingText;

    public ItemHeadingBinding(DataBindingComponent bindingComponent, View root, TextView headingText) {
        super(bindingComponent, root, 0);
        this.headingText = headingText;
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
