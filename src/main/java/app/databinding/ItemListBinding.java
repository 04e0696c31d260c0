package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding with one LinearLayout and no variables. This class writes only 0 or 1 to mDirtyFlags.
 */
public final class ItemListBinding extends androidx.databinding.h_2 {

    public static final int DEFAULT_VALUE;

    public long mDirtyFlags;

    public final LinearLayout listContainer;

    public ItemListBinding(androidx.databinding.c_2 component, View root, LinearLayout listContainer
            ) {
        super(0, root, component);
        this.listContainer = listContainer;
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void T() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        Y();
    }

    @Override
    public boolean W(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change notification returns false.
        return false ;
    }

    @Override
    public void O() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean b0(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    static {
        // DEFAULT_VALUE is final and stays 0.
        DEFAULT_VALUE = 0;
    }
}
