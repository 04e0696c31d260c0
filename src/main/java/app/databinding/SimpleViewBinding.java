package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.databinding.h_2;

/**
 * A binding with no variables and no observed fields. Every value of constant takes the same path
 * in each override below.
 */
public final class SimpleViewBinding extends h_2 {
    public long mDirtyFlags;
    public final int constant;

    public final View root;

    public SimpleViewBinding(c_2 bindingComponent, View layoutRoot, View root, int constant) {
        super(0, layoutRoot, bindingComponent);
        this.constant = constant;
        this.root = root;
    }

    /**
     * Clears the dirty flags under the lock and writes nothing to any view.
     */
    @Override
    public final void O() {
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
    public final boolean R() {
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

    /**
     * Setting bit 1 is enough, since O() only clears the flags.
     */
    @Override
    public final void T() {
        switch (constant) {
            case 0:
                synchronized (this) {
                    mDirtyFlags = 1L;
                }
                Y();
                return;
            default:
                synchronized (this) {
                    mDirtyFlags = 1L;
                }
                Y();
                return;
        }
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        switch (constant) {
            case 0:
                return false;
            default:
                return false;
        }
    }

    /**
     * Reports every variable id as handled but stores no value.
     */
    @Override
    public final boolean b0(int variableId, Object variable) {
        switch (constant) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
