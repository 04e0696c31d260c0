package listeners;

import app.chip.ChipGroupCheckListener;

import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;

/** Listener that forwards to a delegate. */
public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroupCheckListener delegate;
    public final InverseBindingListener binding;

    public CheckedChangeDelegate(ChipGroupCheckListener delegate, InverseBindingListener binding) {
        this.delegate = delegate;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The delegate may be null. binding.onChange() still runs on every checked change.
        if (delegate != null) {
            delegate.onCheckedChanged(button, isChecked);
        }
        binding.onChange();
    }
}
