package handler;

import androidx.databinding.InverseBindingListener;

import com.google.android.material.switchmaterial.SwitchMaterial;

import app.databinding.SwitchItemBinding;

/**
 * The switch row's two-way binding listener (SwitchItemBinding attaches it through
 * CheckedChangeDelegate after its own ChipGroupCheckListener): on a checked change it reads the
 * switch back for the row's model. Variable 7, the model, only ever holds null, so the state read
 * here has no LiveData to go into and the observed field stays unregistered.
 */
public final class CheckedChangeHandler implements InverseBindingListener {
    public final SwitchItemBinding binding;
    public final int kind;

    public CheckedChangeHandler(SwitchItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public final void onChange() {
        boolean checked = ((SwitchMaterial) binding.contentView).isChecked();
    }
}
