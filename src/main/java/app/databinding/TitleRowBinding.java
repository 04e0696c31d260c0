package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.h_2;

public final class TitleRowBinding extends TitleIconBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the icon and slot 2 the title. The constructor passes slot 2 first because the
        // superclass takes the title before the icon.
        sViewsWithIds.put(2131362852, 1);
        sViewsWithIds.put(2131362712, 2);
    }

    /**
     * All bits are set until the constructor's T() narrows the flags to 1.
     */
    public long mDirtyFlags = -1L;

    public TitleRowBinding(View root) {
        this(root, h_2.V(root, 3, null, sViewsWithIds));
    }

    private TitleRowBinding(View root, Object[] bindings) {
        super(null, root
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        a0(root);
        T();
    }

    @Override
    public final void O() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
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

    @Override
    public final void T() {
        synchronized (this) {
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
