package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Binds five views through the base constructor. Nothing is observed here, so W() never marks a
 * change and b0() accepts any variable id.
 */
public final class ItemRecentBinding extends IconTwoLineBinding {
    public static final SparseIntArray viewIdToIndex;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(2131362852, 1);
        viewIdToIndex.put(2131363803, 2);
        viewIdToIndex.put(2131363840, 3);
        viewIdToIndex.put(2131362771, 4);
        viewIdToIndex.put(2131362506, 5);
    }

    /**
     * Starts at 0 because the constructor never calls T(). T() sets only bit 0x1 and O() clears
     * it.
     */
    public long dirtyFlags;

    public ItemRecentBinding(androidx.databinding.c_2 c, View root, View divider, AppCompatImageView recentIcon, TextView recentTitle, TextView recentDetail) {
        super(c, root, divider, recentIcon, recentTitle, recentDetail);
    }

    @Override
    public final void O() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean R() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void T() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean b0(int localFieldId, Object obj) {
        return true;
    }

}
