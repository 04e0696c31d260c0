package listeners;

import app.chip.ChipGroupCheckListener;

import android.widget.CompoundButton;

import androidx.databinding.e_2;

/** Listener that forwards to a delegate. */
public final class CheckedChangeDelegate implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroupCheckListener delegate;
    public final e_2 binding;

    public CheckedChangeDelegate(ChipGroupCheckListener delegate, e_2 binding) {
        this.delegate = delegate;
        this.binding = binding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The delegate may be null. binding.f() still runs on every checked change.
        if (delegate != null) {
            delegate.onCheckedChanged(button, isChecked);
        }
        binding.f();
    }
}
