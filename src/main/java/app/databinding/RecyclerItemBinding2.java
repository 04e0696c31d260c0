package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.c_2;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerItemBinding2 extends RecyclerListBinding2 {

    /**
     * Default 0; the constructor does not call T(), so nothing is pending at first.
     */
    public long dirtyFlags;


    public RecyclerItemBinding2(@Nullable c_2 bindingComponent, @NonNull View root, RecyclerView itemList) {
        super(bindingComponent, root, itemList);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slot 1 is mapped, and it holds the single RecyclerView.
        sViewsWithIds.put(2131363376, 1);
    }

    @Override
    public final void O() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized(this) {
            // With no included binding, bit 0 is the only flag used.
            dirtyFlags = 1;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        // Nothing is observed, so every change is reported as not handled.
        return false;
    }

    @Override
    public final boolean b0(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
