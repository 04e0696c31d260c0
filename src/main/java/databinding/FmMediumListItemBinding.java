package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Layout fm_medium_list_item's binding under the mapper's first name; the mapper builds app.databinding.ImageTextBinding for it and reads only this id table.
 * The layout has no variables; its views are found through their binding tags.
 */
public class FmMediumListItemBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = null;

    public long mDirtyFlags;
    public final View view1;
    public final AppCompatImageView view2;
    public final TextView view3;

    public FmMediumListItemBinding(DataBindingComponent bindingComponent, View root, View view1, AppCompatImageView view2, TextView view3) {
        super(bindingComponent, root, 0);
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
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
