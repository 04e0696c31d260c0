/*
 * A settings screen that inflates a switch row and wires its three controls. The switch saves its
 * state through ToggleCheckListener mode 0, and the two rows use OptionClickListener modes 0 and
 * 1. Those row listeners also save the switch state, swap which icon is selected and report a
 * choice to onOptionSelected. bindListeners reads binding, so it only works after onCreateView has
 * set it.
 */
package app.listeners2;

import app.databinding.SwitchRowBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import kotlin.jvm.functions.Function1;

public final class FingerprintSettingsFragment extends HiltFragmentBaseB {
    /**
     * Optional callback; the row listeners pass it 1 or 2 and skip it while it is null.
     */
    public Function1 onOptionSelected;
    public SwitchRowBinding binding;
    /** Set by HiltFragmentBaseB.inject from the singleton component; mode 0 of ToggleCheckListener writes the switch state here. */
    public app.core.AppPrefs prefs;

    @Override
    public final void initData() {}

    @Override
    public final void bindListeners() {
        SwitchRowBinding switchRowBinding = this.binding;
        switchRowBinding.toggleSwitch.setOnCheckedChangeListener(new ToggleCheckListener(this, 0));
        SwitchRowBinding switchRowBinding2 = this.binding;
        switchRowBinding2.secondRow.setOnClickListener(new OptionClickListener(this, 0));
        SwitchRowBinding switchRowBinding3 = this.binding;
        switchRowBinding3.firstRow.setOnClickListener(new OptionClickListener(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with the fragment's own inflater, ignoring the passed one and the container,
        // and does not attach the view.
        SwitchRowBinding switchRowBinding = (SwitchRowBinding) DataBindingUtil.inflate(getLayoutInflater(), 2131558531, null, false);
        this.binding = switchRowBinding;
        return switchRowBinding.getRoot();
    }
}
