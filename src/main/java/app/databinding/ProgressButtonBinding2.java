package app.databinding;

import android.view.View;

import androidx.databinding.c_2;
import androidx.lifecycle.D_2;

import landatro.device.manager.R;
import binding.IncludedLayouts;

public final class ProgressButtonBinding2 extends ContentBindingBase {

    public static final IncludedLayouts includedLayouts;
    static {
        // Two slots: the component_progress_button include goes in slot 1 under slot 0.
        includedLayouts = new IncludedLayouts(2);
        includedLayouts.setIncludes(0, new String[] { "component_progress_button" }, new int[] { 1 }, new int[] { R.layout.component_progress_button });
    }

    public long dirtyFlags;

    public ProgressButtonBinding2(c_2 bindingComponent, View root, ProgressButtonBinding3 content) {
        super(bindingComponent, root, content);

    }

    @Override
    public void O() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock and the copy is used afterwards, so
            // bits set after this point wait for the next call.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 2 comes only from T; bit 1 from W does not reset the text. After T the flags are 2,
        // 2 & 2 = 2, and the text is set. After only W they are 1, 1 & 2 = 0, and it is skipped.
        if ((dirtyFlags & 2) != 0) {
            content.setText(i.getResources().getString(2131952037));
        }
        this.content.P();
    }

    @Override
    public boolean R() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.content.R()) {
            return true;
        }
        return false;
    }

    @Override
    public void T() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        content.T();
        Y();
    }

    @Override
    public boolean W(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0:
            ProgressButtonBinding3 contentBinding = (ProgressButtonBinding3) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags = this.dirtyFlags | 1L;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public void Z(D_2 lifecycleOwner) {
        super.Z(lifecycleOwner);
        content.Z(lifecycleOwner);
    }

    @Override
    public boolean b0(int index, Object value) {
        return true;
    }
}
