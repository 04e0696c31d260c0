/*
 * Binding for a layout with nothing to bind: it keeps one dirty flag, which invalidateAll sets to
 * 1 and executeBindings clears, and accepts any variable without storing it. Each method switches
 * on constant, and in every method the 0 case and the default case do the same thing, so constant
 * does not change behavior. The constructor stores a separate root view next to the layout root it
 * gives to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleViewBinding extends ViewDataBinding {
    /**
     * Starts at 0, and the constructor does not call invalidateAll, so hasPendingBindings is false
     * until invalidateAll runs.
     */
    public long mDirtyFlags;
    /**
     * Fixed at construction and read only by the switches below.
     */
    public final int constant;

    /**
     * Distinct from the layout root passed to super, which boundView holds.
     */
    public final View root;

    public SimpleViewBinding(DataBindingComponent bindingComponent, View layoutRoot, View root, int constant) {
        super(bindingComponent, layoutRoot, 0);
        this.constant = constant;
        this.root = root;
    }

    @Override
    public final void executeBindings() {
        switch (constant) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 0L;
                    return;
                }
            default:
                synchronized (this) {
                    mDirtyFlags = 0L;
                    return;
                }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (constant) {
            case 0: {
                boolean pending;
                synchronized (this) {
                    if (mDirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
            default: {
                boolean pending;
                synchronized (this) {
                    if (mDirtyFlags != 0L) {
                        pending = true;
                    } else {
                        pending = false;
                    }
                }
                return pending;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (constant) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 1L;
                }
                requestRebind();
                return;
            default:
                synchronized (this) {
                    mDirtyFlags = 1L;
                }
                requestRebind();
                return;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (constant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        switch (constant) {
            case 0:
                return true;
            default:
                return true;
        }
    }

    /** The layout's root view, under the name the app's mapper reads. */
    public final View boundView = getRoot();
    /** Set by the app's mapper as it builds this binding; the rebinding steps keep mDirtyFlags. */
    public long dirtyFlags;
}
