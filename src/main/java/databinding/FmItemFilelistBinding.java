package databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Layout fm_item_filelist's binding under the mapper's first name; the mapper builds app.databinding.ItemHeaderBinding2 for it, so nothing uses this class.
 * The layout has no variables; its views are found through their binding tags.
 */
public class FmItemFilelistBinding extends ViewDataBinding {

    public long dirtyFlags;

    public FmItemFilelistBinding(View root) {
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
