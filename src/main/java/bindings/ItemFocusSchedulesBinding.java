package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.focus.ModelActionHandler;
import app.model2.FocusModeScheduleModel;

import com.google.android.material.switchmaterial.SwitchMaterial;

import listeners.ClickListener;
import listeners.ItemClickListener;

/**
 * Binding of layout item_focus_schedules, a row of the focus screen's schedules: variable 7 the
 * schedule (its name, days and times, its switch), 4 the handler; a tap on the row opens the
 * schedule in the editor, a tap on the switch turns it on or off.
 */
public class ItemFocusSchedulesBinding extends ViewDataBinding implements ItemClickListener {

    public long dirtyFlags;
    public FocusModeScheduleModel item;
    public ModelActionHandler callback;
    public final View root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final SwitchMaterial switchModeToggle;
    private final ClickListener rowClick;
    private final ClickListener switchClick;

    public ItemFocusSchedulesBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, null));
    }

    private ItemFocusSchedulesBinding(View root, Object[] bindings) {
        super(null, root, 0);
        this.root = root;
        this.titleText = (TextView) bindings[1];
        this.subtitleText = (TextView) bindings[2];
        this.valueText = (TextView) bindings[3];
        this.switchModeToggle = (SwitchMaterial) bindings[4];
        root.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        valueText.setTag(null);
        switchModeToggle.setTag(null);
        setRootTag(root);
        rowClick = new ClickListener(1, 0, this);
        switchClick = new ClickListener(2, 0, this);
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
            item = (FocusModeScheduleModel) variable;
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
            switchModeToggle.setOnClickListener(switchClick);
        }
        if ((flags & 5L) != 0) {
            FocusModeScheduleModel schedule = item;
            TextViewBindingAdapter.setText(titleText, schedule == null ? null : schedule.getScheduleName());
            TextViewBindingAdapter.setText(subtitleText, schedule == null ? null : schedule.formatDays(root.getContext()));
            TextViewBindingAdapter.setText(valueText, schedule == null ? null : schedule.formatTimeRange(root.getContext()));
            CompoundButtonBindingAdapter.setChecked(switchModeToggle, schedule != null && schedule.isActivated());
        }
    }

    @Override
    public void onClick(int sourceId) {
        if (callback == null) {
            return;
        }
        if (sourceId == 2) {
            if (item != null) {
                callback.handleSelectionChange(item, item.isActivated());
            }
        } else {
            callback.launchEditor(item);
        }
    }
}
