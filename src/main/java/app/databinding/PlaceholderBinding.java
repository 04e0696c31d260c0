package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

/**
 * Minimal concrete binding with no views or variables. The caller supplies the local field count.
 */
public final class PlaceholderBinding extends h_2 {
    public long mDirtyFlags;

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * bindingComponent is typed as Object here, not c_2.
     */
    public PlaceholderBinding(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    @Override
    public final void T() {
        synchronized (this) {
            // T sets 1, and R reports pending until O clears it.
            mDirtyFlags = 1L;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, Object variable) {
        return true;
    }

}
