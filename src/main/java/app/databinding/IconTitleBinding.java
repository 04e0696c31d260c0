package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

public final class IconTitleBinding extends TitleBindingBase {

    /**
     * -1 makes R() true until O() runs.
     */
    public long dirtyFlags = -1;


    public IconTitleBinding(@NonNull View root) {
        // 3 covers slots 0 to 2, and null means there are no includes.
        this(root, h_2.V(root, 3, null, sViewsWithIds));
    }

    // receives the views already mapped from the root
    private IconTitleBinding(@NonNull View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1]);
        AppCompatImageView itemIcon = (AppCompatImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        a0(root);
        T();
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Value 1 feeds titleText and 2 feeds the AppCompatImageView cast in the constructor.
        sViewsWithIds.put(2131363712, 1);
        sViewsWithIds.put(2131361942, 2);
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
            // Only bit 0 is used, with no include.
            dirtyFlags = 1;
        }
        Y();
    }

    @Override
    public final boolean W(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean b0(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
