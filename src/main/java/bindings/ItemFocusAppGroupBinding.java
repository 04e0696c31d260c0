package bindings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.focus.ModelActionHandler;
import app.group.AppGroup;

import listeners.ClickListener;
import listeners.ItemClickListener;

/**
 * Binding of layout item_focus_app_group, an app group's row on the schedule form: variable 7 the
 * group (its name, its check when the schedule uses it), 4 the handler; a tap on the row opens the
 * group, a tap on its check adds it to the schedule or takes it out.
 */
public class ItemFocusAppGroupBinding extends ViewDataBinding implements ItemClickListener {

    public long dirtyFlags;
    public AppGroup item;
    public ModelActionHandler callback;
    public final View root;
    public final TextView nameText;
    public final CheckBox check;
    private final ClickListener rowClick;
    private final ClickListener checkClick;

    public ItemFocusAppGroupBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private ItemFocusAppGroupBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.root = root;
        this.nameText = (TextView) bindings[1];
        this.check = (CheckBox) bindings[2];
        root.setTag(null);
        nameText.setTag(null);
        check.setTag(null);
        setRootTag(root);
        rowClick = new ClickListener(1, 0, this);
        checkClick = new ClickListener(2, 0, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            item = (AppGroup) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
        } else if (variableId == 4) {
            callback = (ModelActionHandler) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
        } else {
            return false;
        }
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 4L) != 0) {
            root.setOnClickListener(rowClick);
            check.setOnClickListener(checkClick);
        }
        if ((flags & 5L) != 0) {
            TextViewBindingAdapter.setText(nameText, item == null ? null : item.groupName);
            CompoundButtonBindingAdapter.setChecked(check, item != null && item.selected);
        }
    }

    @Override
    public void onClick(int sourceId) {
        if (callback == null || item == null) {
            return;
        }
        if (sourceId == 2) {
            item.selected = check.isChecked();
            callback.handleSelectionChange(item, check.isChecked());
        } else {
            callback.launchEditor(item);
        }
    }
}
