/*
 * Concrete header binding that builds itself from a root view. The public constructor maps the
 * views once and passes the array to a private constructor. That constructor hands the title,
 * subtitle and list to ListHeaderBinding and keeps the frame layout. No data is bound, so
 * rebinding is a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListHeaderImplBinding extends ListHeaderBinding {

    public static final SparseIntArray sViewIdMap;

    public long dirtyFlags;

    public final FrameLayout frameLayout;

    public ListHeaderImplBinding(View root) {
        // Five slots: the frame layout at 0, then an extra text, the list, the subtitle and the
        // title at 1 to 4, placed by the ids in sViewIdMap.
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, sViewIdMap));
    }

    // Views are mapped once and handed to the superclass constructor.
    private ListHeaderImplBinding(View root, Object[] bindings) {
        // The binding component is null, and the casts fail at runtime if a mapped slot holds a
        // view of another type.
        super(root, (TextView)bindings[4], (TextView)bindings[3], null, (RecyclerView)bindings[2]);
        // Overwritten by invalidateAll at the end of the constructor, which sets 1.
        this.dirtyFlags = -1L;
        AppCompatTextView extraText = (AppCompatTextView)bindings[1];
        this.frameLayout = (FrameLayout)bindings[0];
        this.frameLayout.setTag((Object)null);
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
        // Accepts every variable id and discards the value.
        return true;
    }

    static {
        // Keys are view ids and values are slot indices 1 to 4. Slot 0, the root, needs no entry.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(2131362930, 1);
        sViewIdMap.put(2131363376, 2);
        sViewIdMap.put(2131362165, 3);
        sViewIdMap.put(2131362122, 4);
    }
}
