/*
 * Binding for a header item with an icon and two texts that binds no data. The constructor maps
 * the views, tags the root and schedules one rebind. executeBindings then only clears the dirty
 * flag, and setVariable accepts anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class ItemHeaderBinding extends AbstractEmptyBinding {

    public static final SparseIntArray sViewIdMap;

    public long dirtyFlags;

    public ItemHeaderBinding(View root) {
        // Passes the field count, the root and a null binding component, in that order, to
        // AbstractEmptyBinding.
        super(0, root, null);
        // The constructor's final invalidateAll overwrites this with 1.
        this.dirtyFlags = -1L;
        // sViewIdMap places views in slots 1 to 3 by id, and the root container takes slot 0. Four
        // slots are requested to cover indices 0 to 3.
        Object[] bindings = ViewDataBinding.mapBindings(null, root, 4, null, sViewIdMap);
        AppCompatImageView iconImage = (AppCompatImageView)bindings[1];
        TextView titleText = (TextView)bindings[3];
        TextView subtitleText = (TextView)bindings[2];
        ConstraintLayout container = (ConstraintLayout)bindings[0];
        // Clears the container's binding tag before setRootTag attaches this binding to the root.
        container.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any id without storing the value.
        return true;
    }

    static {
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362807, 1);
        sViewIdMap.put(2131364002, 2);
        sViewIdMap.put(2131363993, 3);
    }
}
