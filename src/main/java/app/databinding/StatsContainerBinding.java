/*
 * Wraps one included stats layout. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner cast includedBinding to CardListBinding and forward to it, while a long of
 * dirty bits records this wrapper's own state. A field change with id 0 from the child sets bit 0.
 * invalidateAll sets 2 and invalidates the child, and executeBindings clears the bits and runs the
 * child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.ViewDataBinding;

public final class StatsContainerBinding extends StatsContainerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    // Bit 0: included stats layout changed, bit 1: everything invalidated.
    public long dirtyFlags;

    static {
        // Six slots: the include sits inside the view in slot 1, its binding goes to slot 2, and
        // ids map to slots 3 to 5.
        ViewDataBinding.IncludedLayouts layoutIncludes = new ViewDataBinding.IncludedLayouts(6);
        includes = layoutIncludes;
        layoutIncludes.setIncludes(1, new String[]{"layout_app_stats"}, new int[]{2}, new int[]{2131558771});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(2131363355, 3);
        sparseIntArray.put(2131363586, 4);
        sparseIntArray.put(2131362549, 5);
    }

    /**
     * includedBinding must be a CardListBinding (layout_app_stats). Every override below casts it, and any other
     * binding throws ClassCastException.
     */
    public StatsContainerBinding(DataBindingComponent component, View view, ViewDataBinding binding) {
        // This constructor neither registers the child nor calls invalidateAll. Flags start at 0,
        // so until a caller invalidates, only the child's own pending state is reported.
        super(component, view, binding);
    }

    private boolean onChangeIncludedBinding(CardListBinding appStats, int i) {
        // Other field ids are ignored, and the method returns false so no rebind is requested.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn((CardListBinding) this.includedBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so the included binding decides the
        // answer.
        return ((CardListBinding) this.includedBinding).hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        ((CardListBinding) this.includedBinding).invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        return onChangeIncludedBinding((CardListBinding) obj, i2);
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        ((CardListBinding) this.includedBinding).setLifecycleOwner(owner);
    }
}
