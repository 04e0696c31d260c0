package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import landatro.device.manager.R;

/**
 * Binding of junk_item, one junk group's row: its check box, title, total size, expand icon and
 * the list of the group's apps. It binds no variables.
 */
public final class JunkItemBinding extends androidx.databinding.ViewDataBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;
    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView sizeText;
    public final ImageView expandIcon;
    public final RecyclerView recyclerView;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.junk_item_check_box, 1);
        sparseIntArray.put(R.id.junk_item_title, 2);
        sparseIntArray.put(R.id.junk_item_size, 3);
        sparseIntArray.put(R.id.junk_item_expand_icon, 4);
        sparseIntArray.put(R.id.junk_item_recycler_view, 5);
    }

    public JunkItemBinding(DataBindingComponent component, View root, CheckBox checkBox, TextView titleText, TextView sizeText, ImageView expandIcon, RecyclerView recyclerView) {
        super(component, root, 0);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.sizeText = sizeText;
        this.expandIcon = expandIcon;
        this.recyclerView = recyclerView;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
