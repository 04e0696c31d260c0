package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.shared.core.model.AntiTheftOption;
import app.shared.core.ui.antitheft.PickPocketItemBinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import landatro.device.manager.R;

/**
 * One row of the anti-theft screen (layout item_anti_pick_pocket_options): the protection
 * (variable 7) shown as its title, description and switch; the row's listener (variable 4)
 * stores a flip of the switch.
 */
public final class ItemAntiPickPocketOptionsBinding extends ViewDataBinding {
    public long dirtyFlags;
    public final TextView titleText;
    public final TextView descriptionText;
    public final SwitchMaterial optionSwitch;
    public AntiTheftOption option;
    public PickPocketItemBinder listener;

    public ItemAntiPickPocketOptionsBinding(View root) {
        super(null, root, 0);
        this.titleText = root.findViewById(R.id.anti_theft_option_title);
        this.descriptionText = root.findViewById(R.id.anti_theft_option_desc);
        this.optionSwitch = root.findViewById(R.id.anti_theft_option_switch);
        root.setTag(null);
        setRootTag(root);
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 7) {
            this.option = (AntiTheftOption) variable;
        } else if (variableId == 4) {
            this.listener = (PickPocketItemBinder) variable;
        } else {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= variableId == 7 ? 1L : 2L;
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
        synchronized (this) {
            dirtyFlags = 0;
        }
        AntiTheftOption current = this.option;
        // The old listener goes before the state is set, so binding does not store anything.
        optionSwitch.setOnCheckedChangeListener(null);
        if (current == null) {
            return;
        }
        titleText.setText(current.titleRes);
        descriptionText.setText(current.descriptionRes);
        optionSwitch.setChecked(Boolean.TRUE.equals(current.enabled.getValue()));
        PickPocketItemBinder rowListener = this.listener;
        if (rowListener != null) {
            optionSwitch.setOnCheckedChangeListener((button, on) -> rowListener.onToggle(button.getContext(), current, on));
        }
    }
}
